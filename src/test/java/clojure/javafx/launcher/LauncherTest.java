/*
 * Starts the JavaFX application on its own thread, because launch blocks until the platform exits.
 * It then waits on the promised stage and application, checks that the stage is showing and the
 * raw parameters arrived, exits the platform, and checks that the agent executor was shut down.
 */
package clojure.javafx.launcher;

import static org.junit.jupiter.api.Assertions.*;

import clojure.lang.Agent;
import clojure.lang.IBlockingDeref;
import clojure.lang.RT;

import java.util.List;
import java.util.concurrent.FutureTask;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class LauncherTest {

    static Object promised(String name) {
        // Waits up to 30 seconds for the promise and yields null on timeout, which assertNotNull
        // then reports.
        return ((IBlockingDeref) RT.var("clojure.javafx.launcher.application", name).deref()).deref(30000, null);
    }

    @Test
    void launchDeliversStageAndApplicationAndStopShutsAgentsDown() throws Exception {
        Class.forName(Launcher.class.getName());
        Thread launch = new Thread(() -> Application.launch(Launcher.class, "a", "b"));
        launch.start();

        Stage stage = (Stage) promised("primary-stage");
        assertNotNull(stage);
        // -start delivers the stage before it shows it; the FX thread runs this check after start returns.
        FutureTask<Boolean> showing = new FutureTask<>(stage::isShowing);
        Platform.runLater(showing);
        assertTrue(showing.get());
        Launcher launcher = (Launcher) promised("application");
        assertEquals(List.of("a", "b"), launcher.getParameters().getRaw());

        Platform.exit();
        launch.join(30000);
        assertFalse(launch.isAlive());
        // shutdown-agents, called by the stop callback once Platform.exit ends the application, is
        // what shuts this executor down.
        assertTrue(Agent.soloExecutor.isShutdown());
    }
}
