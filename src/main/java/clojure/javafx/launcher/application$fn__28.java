/*
 * Creates the application promise only when the var has no root yet, so loading again keeps the
 * promise that earlier waiters already hold.
 */
package clojure.javafx.launcher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce application (promise)) */
public final class application$fn__28 extends AFunction {

    public static final Var promiseVar = (Var)RT.var("clojure.core", "promise");
    public static final Var applicationVar = (Var)RT.var("clojure.javafx.launcher.application", "application");

    public Object invoke() {
        // Returns null when a root already exists, otherwise the newly bound var.
        if (applicationVar.hasRoot())
            return null;
        applicationVar.bindRoot(((IFn) promiseVar.getRawRoot()).invoke());
        return applicationVar;
    }
}
