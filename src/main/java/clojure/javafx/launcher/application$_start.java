/*
 * Runs as the application's start callback: it fulfils the application and primary-stage promises
 * with this instance and the stage, then shows the stage, so a thread waiting on primary-stage may
 * receive it before it is visible.
 */
package clojure.javafx.launcher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import javafx.stage.Stage;

/** -start: delivers the application and its primary stage to their promises and shows the stage. */
public final class application$_start extends AFunction {

    public static final Var deliverVar = (Var)RT.var("clojure.core", "deliver");
    public static final Var applicationVar = (Var)RT.var("clojure.javafx.launcher.application", "application");
    public static final Var primaryStageVar = (Var)RT.var("clojure.javafx.launcher.application", "primary-stage");

    /**
     * this_ is the application object; deliver reads the function from the var's root, skipping
     * any thread binding.
     */
    public Object invoke(Object this_, Object stage) {
        ((IFn) deliverVar.getRawRoot()).invoke(applicationVar.get(), this_);
        ((IFn) deliverVar.getRawRoot()).invoke(primaryStageVar.get(), stage);
        ((Stage) stage).show();
        return null;
    }
}
