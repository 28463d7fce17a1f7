/*
 * Creates the primary-stage promise only when the var has no root yet, so loading again keeps the
 * promise that earlier waiters already hold.
 */
package clojure.javafx.launcher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce primary-stage (promise)) */
public final class application$fn__31 extends AFunction {

    public static final Var promiseVar = (Var)RT.var("clojure.core", "promise");
    public static final Var primaryStageVar = (Var)RT.var("clojure.javafx.launcher.application", "primary-stage");

    public Object invoke() {
        // Returns null when a root already exists, otherwise the newly bound var.
        if (primaryStageVar.hasRoot())
            return null;
        primaryStageVar.bindRoot(((IFn) promiseVar.getRawRoot()).invoke());
        return primaryStageVar;
    }
}
