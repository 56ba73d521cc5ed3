/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

import com.badlogic.gdx.Screen;

/** Screen: libGDX's calls hand on to a (dispose) .. g (hide). */
public interface q_2 extends Screen {
    void a();

    void b();

    void c();

    void d(int width, int height);

    void e();

    void f(float delta);

    void g();

    @Override
    default void dispose() {
        a();
    }

    @Override
    default void pause() {
        b();
    }

    @Override
    default void resume() {
        c();
    }

    @Override
    default void resize(int width, int height) {
        d(width, height);
    }

    @Override
    default void show() {
        e();
    }

    @Override
    default void render(float delta) {
        f(delta);
    }

    @Override
    default void hide() {
        g();
    }
}
