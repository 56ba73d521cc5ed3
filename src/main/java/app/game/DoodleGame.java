/*
 * Keeps the Platform given to its constructor. In e() it registers with GameManager, then shows a
 * LoadingScreen whose onLoaded swaps in LevelSelectScreen; h logs before and after each screen
 * change.
 */
package app.game;

import app.screen.LevelSelectScreen;
import app.screen.LoadingScreen;

import g.i_2;
import g.q_2;

import v.s_2;

public class DoodleGame extends g.h_2 {

    private final Platform platform;

    public DoodleGame(Platform platform) {
        this.platform = platform;
    }

    @Override
    public void a() {
        g().a();
    }

    @Override
    public void e() {

        i_2.a.j(3);

        // This must come before any texture loading, because SvgAssistant reaches Platform through
        // GameManager.getInstance, which throws until init runs.
        GameManager.init(this);

        this.h(new LoadingScreen() {
            @Override
            public void onLoaded() {
                DoodleGame.this.h(new LevelSelectScreen(DoodleGame.this));
            }
        });

    }

    @Override
    public void f() {
        s_2.a(1, 0, 0, 1);
        super.f();
    }

    @Override
    public void h(q_2 screen) {
        i_2.a.i("doodledudette.DDGame", "start setScreen");
        super.h(screen);
        i_2.a.i("doodledudette.DDGame", "end   setScreen");
    }

    public Platform getPlatform() {
        return platform;
    }
}
