package app.screen;

/**
 * Transitional screen wrapping level loading before starting the drawing experience.
 */
class LevelStartScreen extends LoadingScreen {
    final LevelClickListener clickListener;

    /**
     * @param clickListener listener that knows which level to load
     */
    LevelStartScreen(LevelClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public void onLoaded() {
        // This reads the game and the file name from the listener, so it opens the level that was
        // clicked.
        clickListener.game.h(new MainScreen(clickListener.game, clickListener.fileName));
    }
}
