/*
 * Registers the namespace symbol in the loaded-libs set by applying conj through commute, so
 * require treats the namespace as already loaded; because a set keeps one copy of each symbol,
 * running this again leaves the set unchanged.
 */
package clojure.javafx.launcher;

import clojure.lang.AFunction;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * (commute @#'clojure.core/*loaded-libs* conj 'clojure.javafx.launcher.application), so require
 * does not load the namespace again.
 */
public final class application$fn__26 extends AFunction {

    public static final Var commuteVar = (Var)RT.var("clojure.core", "commute");
    public static final Var derefVar = (Var)RT.var("clojure.core", "deref");
    public static final Var loadedLibsVar = (Var)RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = (Var)RT.var("clojure.core", "conj");
    public static final AFn namespaceSymbol = Symbol.intern(null, "clojure.javafx.launcher.application");

    public Object invoke() {
        // Dereferencing the var yields the ref itself, not the set, and commute then applies conj
        // to the ref's current value.
        return ((IFn) commuteVar.getRawRoot()).invoke(
                ((IFn) derefVar.getRawRoot()).invoke(loadedLibsVar), conjVar.getRawRoot(), namespaceSymbol);
    }
}
