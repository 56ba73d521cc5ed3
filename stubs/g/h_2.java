/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

import com.badlogic.gdx.Game;

/** Game: create, render and dispose hand on to e, f and a. */
public abstract class h_2 extends Game {

    public abstract void e();

    public void f() {
        super.render();
    }

    public void a() {
        super.dispose();
    }

    public q_2 g() {
        return (q_2) getScreen();
    }

    public void h(q_2 screen) {
        setScreen(screen);
    }

    @Override
    public void create() {
        e();
    }

    @Override
    public void render() {
        f();
    }

    @Override
    public void dispose() {
        a();
    }
}
