;; Opens a window that shows the command-line arguments; closing it ends the program.
(ns hello
  (:require [clojure.javafx.launcher.application :as app])
  (:import (clojure.javafx.launcher Launcher)
           (javafx.application Application Platform)
           (javafx.scene Scene)
           (javafx.scene.control Label)
           (javafx.stage Stage)))

;; Read before runLater: dynamic bindings do not reach the FX thread.
(let [text (pr-str (vec *command-line-args*))]
  (future
    (let [^Stage stage @app/primary-stage]
      (Platform/runLater #(.setScene stage (Scene. (Label. text) 400 200))))))

(Application/launch Launcher (into-array String *command-line-args*))
