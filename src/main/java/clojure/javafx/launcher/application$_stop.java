package clojure.javafx.launcher;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** -stop: (shutdown-agents), so agent and future threads do not keep the JVM alive. */
public final class application$_stop extends AFunction {

    public static final Var shutdownAgentsVar = (Var)RT.var("clojure.core", "shutdown-agents");

    public Object invoke(Object this_) {
        return ((IFn) shutdownAgentsVar.getRawRoot()).invoke();
    }
}
