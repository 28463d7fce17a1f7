/*
 * Runs a JavaFX Application whose behaviour lives in Clojure functions held by vars of the
 * clojure.javafx.launcher.application namespace. The static initializer interns every var and then
 * loads that namespace, so the vars are looked up only after loading has had a chance to bind
 * them. Each overridden method reads its var at call time and calls the function with this plus
 * the JavaFX arguments. When the var is unbound or holds nil, it falls back to the superclass,
 * except start, which has nothing to fall back on.
 */
package clojure.javafx.launcher;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import javafx.application.Application;
import javafx.stage.Stage;

public class Launcher extends Application {

    private final static Var mainVar;

    private final static Var initVar;
    private final static Var startVar;
    private final static Var stopVar;

    private final static Var equalsVar;
    private final static Var toStringVar;
    private final static Var hashCodeVar;
    private final static Var cloneVar;


    @Override
    public void init() throws Exception {
        // An unbound var and a var bound to nil both take the superclass path.
        Object var = initVar.isBound() ? initVar.get() : null;
        if (var != null) {
            ((IFn)var).invoke(this);
        } else {
            super.init();
        }
    }

    @Override
    public void start(Stage stage) throws Exception {
        Object var = startVar.isBound() ? startVar.get(): null;
        if (var != null) {
            ((IFn)var).invoke(this, stage);
        } else {
            // Application.start has no implementation to fall back on
            throw new AbstractMethodError();
        }
    }

    @Override
    public void stop() throws Exception {
        Object var = stopVar.isBound() ? stopVar.get() : null;
        if (var != null) {
            ((IFn)var).invoke(this);
        } else {
            super.stop();
        }
    }

    @Override
    public boolean equals(Object other) {
        Object var = equalsVar.isBound() ? equalsVar.get() : null;
        // The result is unboxed as a Boolean, so a nil return throws NullPointerException and any
        // other type throws ClassCastException.
        return (var != null) ? (boolean)((IFn)var).invoke(this, other) : super.equals(other);
    }

    @Override
    public String toString() {
        Object var = toStringVar.isBound() ? toStringVar.get() : null;
        // A non-string return fails the String cast.
        return (var != null) ? (String)((IFn)var).invoke(this) : super.toString();
    }

    @Override
    public int hashCode() {
        Object var = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // Any Number is accepted and truncated by intValue, so a Long of 4294967297 hashes to 1.
        return (var != null) ? ((Number)((IFn)var).invoke(this)).intValue() : super.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object var = cloneVar.isBound() ? cloneVar.get() : null;
        return (var != null) ? ((IFn)var).invoke(this) : super.clone();
    }

    public static void main(String[] args) {
        Object var = mainVar.isBound() ? mainVar.get() : null;
        if (var != null) {
            ((IFn)var).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("clojure.javafx.launcher.application/-main not defined");
        }
    }

    static {
        // internPrivate creates the namespace and vars if they do not exist yet, so the fields are
        // usable even before loading binds any root.
        mainVar = Var.internPrivate("clojure.javafx.launcher.application", "-main");

        initVar = Var.internPrivate("clojure.javafx.launcher.application", "-init");
        startVar = Var.internPrivate("clojure.javafx.launcher.application", "-start");
        stopVar = Var.internPrivate("clojure.javafx.launcher.application", "-stop");

        equalsVar = Var.internPrivate("clojure.javafx.launcher.application", "-equals");
        toStringVar = Var.internPrivate("clojure.javafx.launcher.application", "-toString");
        hashCodeVar = Var.internPrivate("clojure.javafx.launcher.application", "-hashCode");
        cloneVar = Var.internPrivate("clojure.javafx.launcher.application", "-clone");
        try {
            // The namespace resource is loaded through Launcher's class loader, and sneakyThrow
            // rethrows checked exceptions unwrapped, so a load failure fails class initialization.
            Util.loadWithClass("/clojure/javafx/launcher/application", Launcher.class);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
