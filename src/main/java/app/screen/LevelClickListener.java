package app.screen;

import app.game.DoodleGame;
import u.d_2;

/**
 * Utility click handler for level preview buttons.
 */
class LevelClickListener extends d_2 {
    final LevelSelectScreen levelSelectScreen;
    final DoodleGame game;
    final String fileName;

    /**
     * Creates a listener that launches a level when its button is tapped.
     */
    LevelClickListener(LevelSelectScreen levelSelectScreen, DoodleGame game, String fileName) {
        this.levelSelectScreen = levelSelectScreen;
        this.game = game;
        this.fileName = fileName;
    }

    @Override
    public void l(r.f_2 e, float x, float y) {
        // The level starts on this click; the listener carries the game and file name to the next
        // screen.
        super.l(e, x, y);

        game.h(new LevelStartScreen(this));
    }
}
