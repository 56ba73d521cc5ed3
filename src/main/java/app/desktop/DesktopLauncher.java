/*
 * Opens a 1280 by 720 window titled DoodleGame, with audio disabled, and starts DoodleGame in it
 * with a DesktopPlatform.
 */
package app.desktop;

import app.game.DoodleGame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, wider than tall: the canvas is a square of the window's
 * height at the left, swatches and buttons at the right.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("DoodleGame");
        config.setWindowedMode(1280, 720);
        config.disableAudio(true);
        // The Lwjgl3Application constructor runs the main loop itself, so main returns only after
        // the application exits.
        new Lwjgl3Application(new DoodleGame(new DesktopPlatform()), config);
    }
}
