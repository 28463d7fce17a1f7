/*
 * Checks that the generated classes dispatch to the namespace's vars and fall back when a var's
 * value is null. A bound -toString serves Launcher and the other Application class alike, and a
 * null root restores Object's toString. A null -start leaves start abstract, and -main throws
 * until a function is bound. The second test checks that the namespace is recorded as loaded and
 * that Stage is imported.
 */
package clojure.javafx.launcher;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.AFn;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class NamespaceTest {

    static final String NS = "clojure.javafx.launcher.application";

    @Test
    void boundFunctionsAreUsedAndUnboundOrNilFallBack() throws Exception {
        Launcher launcher = new Launcher();
        Var toString = RT.var(NS, "-toString");
        toString.bindRoot(new AFn() {
            public Object invoke(Object self) {
                return "bound";
            }
        });
        assertEquals("bound", launcher.toString());
        assertEquals("bound", new clojure.javafx.application.Application().toString());
        // Binding the root to null, not unbinding it, is enough to bring back the inherited
        // toString: the class name, '@' and a hash.
        toString.bindRoot(null);
        assertTrue(launcher.toString().startsWith(Launcher.class.getName() + "@"));

        RT.var(NS, "-start").bindRoot(null);
        // Application.start is abstract, so with no function there is no inherited body to run.
        assertThrows(AbstractMethodError.class, () -> launcher.start(null));

        Exception unbound = assertThrows(UnsupportedOperationException.class, () -> Launcher.main(new String[0]));
        assertEquals(NS + "/-main not defined", unbound.getMessage());
        unbound = assertThrows(UnsupportedOperationException.class,
                () -> clojure.javafx.application.Application.main(new String[0]));
        assertEquals(NS + "/-main not defined", unbound.getMessage());
        Object[] received = new Object[1];
        RT.var(NS, "-main").bindRoot(new AFn() {
            // Only applyTo is overridden; the test expects main to hand its arguments through it,
            // copied here into a vector.
            public Object applyTo(ISeq args) {
                return received[0] = RT.vector(RT.seqToArray(args));
            }
        });
        Launcher.main(new String[]{"x", "y"});
        assertEquals(RT.vector("x", "y"), received[0]);
    }

    @Test
    void namespaceIsALoadedLibWithStageImported() throws Exception {
        Class.forName(Launcher.class.getName());
        Symbol ns = Symbol.intern(NS);
        // The var holds a ref, so it is dereferenced twice to reach the set of loaded namespace
        // symbols.
        IPersistentSet libs = (IPersistentSet) ((clojure.lang.Ref) RT.var("clojure.core", "*loaded-libs*").deref()).deref();
        assertTrue(libs.contains(ns));
        assertEquals(Stage.class, Namespace.find(ns).getMapping(Symbol.intern("Stage")));
    }
}
