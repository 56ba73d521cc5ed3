/*
 * Singleton giving static access to one DoodleGame's Platform. init must run first, since
 * getInstance throws until then. Later init calls keep the first game and ignore their argument.
 */
package app.game;

public class GameManager {
    private static GameManager instance;

    private DoodleGame game;

    private GameManager(DoodleGame game) {
        this.game = game;
    }

    private DoodleGame getGame() {
        return game;
    }

    public static GameManager getInstance() {
        if (instance == null) {
            throw new RuntimeException("GameManager Singleton must be called with a Game instance the first time");
        }
        return instance;
    }

    public static GameManager init(DoodleGame game) {
        if (instance == null) {
            instance = new GameManager(game);
        }
        return instance;
    }

    public Platform getPlatform() {
        return getGame().getPlatform();
    }
}
