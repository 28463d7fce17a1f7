package clojure.javafx.launcher;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading function of the ns form: refers clojure.core and imports javafx.stage.Stage into the
 * current namespace, with this class's loader as Compiler.LOADER.
 */
public final class application$loading__6434__auto____24 extends AFunction {

    public static final Var referVar = (Var)RT.var("clojure.core", "refer");
    public static final AFn clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, getClass().getClassLoader()}));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((Namespace) RT.CURRENT_NS.deref()).importClass(RT.classForNameNonLoading("javafx.stage.Stage"));
        } finally {
            Var.popThreadBindings();
        }
    }
}
