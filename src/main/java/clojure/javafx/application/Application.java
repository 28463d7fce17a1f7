/*
 * Runs a JavaFX application whose lifecycle and Object methods are supplied by Clojure functions
 * in the clojure.javafx.launcher.application namespace. The vars are interned first, then the
 * class's static block loads the namespace that binds them. Each override reads its var and calls
 * the bound function with this, plus the stage or other argument, or falls back to the superclass
 * if the var is unbound or nil. main forwards the command-line arguments to -main.
 */
package clojure.javafx.application;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import javafx.stage.Stage;

public class Application extends javafx.application.Application {

    // Each method delegates to the Clojure function bound to the matching var, if any
    private final static Var mainVar = Var.internPrivate("clojure.javafx.launcher.application", "-main");
    private final static Var initVar = Var.internPrivate("clojure.javafx.launcher.application", "-init");
    private final static Var startVar = Var.internPrivate("clojure.javafx.launcher.application", "-start");
    private final static Var stopVar = Var.internPrivate("clojure.javafx.launcher.application", "-stop");
    private final static Var equalsVar = Var.internPrivate("clojure.javafx.launcher.application", "-equals");
    private final static Var toStringVar = Var.internPrivate("clojure.javafx.launcher.application", "-toString");
    private final static Var hashCodeVar = Var.internPrivate("clojure.javafx.launcher.application", "-hashCode");
    private final static Var cloneVar = Var.internPrivate("clojure.javafx.launcher.application", "-clone");

    static {
        try {
            // Loading here binds the vars interned above; a failure is rethrown unwrapped by
            // sneakyThrow, since a static initializer cannot declare checked exceptions.
            Util.loadWithClass("/clojure/javafx/launcher/application", Application.class);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public void init() throws Exception {
        // Both an unbound var and one bound to nil take the default path.
        Object fn = initVar.isBound() ? initVar.get() : null;
        if(fn != null)
            ((IFn) fn).invoke(this);
        else
            super.init();
    }

    @Override
    public void start(final Stage stage) {
        // start has no inherited default, so without -start launching fails with
        // AbstractMethodError.
        Object fn = startVar.isBound() ? startVar.get() : null;
        if(fn != null)
            ((IFn) fn).invoke(this, stage);
        else
            // the superclass method is abstract
            throw new AbstractMethodError();
    }

    @Override
    public void stop() throws Exception {
        Object fn = stopVar.isBound() ? stopVar.get() : null;
        if(fn != null)
            ((IFn) fn).invoke(this);
        else
            super.stop();
    }

    @Override
    public boolean equals(Object other) {
        Object fn = equalsVar.isBound() ? equalsVar.get() : null;
        // -equals receives this and the other object and must return a Boolean.
        return (fn != null) ? (Boolean) ((IFn) fn).invoke(this, other) : super.equals(other);
    }

    @Override
    public String toString() {
        Object fn = toStringVar.isBound() ? toStringVar.get() : null;
        return (fn != null) ? (String) ((IFn) fn).invoke(this) : super.toString();
    }

    @Override
    public int hashCode() {
        Object fn = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // Any Number result is accepted; for example a Clojure Long 42 becomes int 42 through
        // intValue.
        return (fn != null) ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object fn = cloneVar.isBound() ? cloneVar.get() : null;
        return (fn != null) ? ((IFn) fn).invoke(this) : super.clone();
    }

    public static void main(String[] args) {
        // applyTo spreads the seq into separate arguments, so two command-line strings reach -main
        // as two parameters; an empty array gives nil and a call with no arguments.
        Object fn = mainVar.isBound() ? mainVar.get() : null;
        if(fn != null)
            ((IFn) fn).applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("clojure.javafx.launcher.application/-main not defined");
    }
}
