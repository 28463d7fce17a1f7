/*
 * Loads the namespace clojure.javafx.launcher.application when this class is initialized. __init0
 * first builds the symbols, metadata maps and vars. It then pushes thread bindings for the
 * namespace and class loader, runs load, and pops the bindings in finally even if load throws.
 * load switches into the namespace with in-ns, replaces its metadata with the doc map and invokes
 * the function objects in a fixed order. Last, it gives -start and -stop their metadata and root
 * functions.
 */
package clojure.javafx.launcher;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class application__init {

    /**
     * Public static constants filled by __init0; load reads them, so __init0 must run first.
     */
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn namespaceMeta;
    public static AFn clojureCoreSymbol;

    public static Var startVar;
    public static AFn startMeta;
    public static Var stopVar;
    public static AFn stopMeta;

    static {
        // initialization
        __init0();
        // Thread bindings pushed here keep in-ns from changing the caller's namespace beyond this
        // load.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("clojure.javafx.launcher.application__init").getClassLoader());
        try {
            // loading
            load();
        } finally {
            // finalizing
            Var.popThreadBindings();
        }
    }

    public static void load() {
        // declare namespace
        ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
        // resetMeta discards any existing metadata and installs only the doc map.
        Namespace.find((Symbol) namespaceSymbol).resetMeta((IPersistentMap) namespaceMeta);

        // namespace loading context
        new application$loading__6434__auto____24().invoke();
        // Symbol equality compares namespace and name, so the transaction is skipped only when the
        // namespace is clojure.core itself.
        if( !namespaceSymbol.equals(clojureCoreSymbol) ) {
            try {
                LockingTransaction.runInTransaction(new application$fn__26());
            } catch (Exception e) {
                // Exceptions from the transaction are rethrown unwrapped, aborting class
                // initialization.
                throw Util.sneakyThrow(e);
            }
        }

        new application$fn__28().invoke();

        new application$fn__31().invoke();

        // bind -start
        startVar.setMeta((IPersistentMap) startMeta);
        // Metadata is attached before the root is bound; from here Launcher.start sees a bound
        // -start var.
        startVar.bindRoot(new application$_start());

        // bind -stop
        stopVar.setMeta((IPersistentMap) stopMeta);
        stopVar.bindRoot(new application$_stop());

    }

    /**
     * Builds every constant load depends on; it must complete before load runs.
     */
    public static void __init0() {

        // core namespaces
        inNsVar = (Var)RT.var("clojure.core","in-ns");

        // declare new namespace
        namespaceSymbol = (AFn)Symbol.intern(null,"clojure.javafx.launcher.application")
                .withMeta( RT.map(
                        new Object[]{RT.keyword(null, "doc"), "Extended class javafx.application.Application for clojure.javafx"} ));
        // The same doc map as the symbol's metadata, installed on the namespace by load.
        namespaceMeta = (AFn)RT.map(
                new Object[]{RT.keyword(null, "doc"), "Extended class javafx.application.Application for clojure.javafx"});
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");

        // RT.var interns the var, creating it unbound if absent.
        startVar = (Var)RT.var("clojure.javafx.launcher.application", "-start");

        // Arglists record one arity, [this stage], with stage tagged by the symbol Stage; the map
        // also records source position and file.
        startMeta = (AFn)RT.map(
                new Object[]{RT.keyword(null, "arglists"),
                        PersistentList.create(Arrays.asList(
                                new Object[]{Tuple.create(Symbol.intern(null, "this"),
                                        Symbol.intern(null, "stage")
                                                .withMeta( RT.map(
                                                        new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "Stage")} )))})),
                        RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1),
                        RT.keyword(null, "file"), "clojure/javafx/launcher/application.clj"});

        stopVar = (Var)RT.var("clojure.javafx.launcher.application", "-stop");

        // Arglists record one arity taking only this.
        stopMeta = (AFn)RT.map(
                new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(
                        new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
                        RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1),
                        RT.keyword(null, "file"), "clojure/javafx/launcher/application.clj"});

    }
}
