package app.screen;

import g.i_2;
import g.q_2;

/**
 * Shows a loading text for a short moment, then calls {@link #onLoaded()}.
 */
public abstract class LoadingScreen implements q_2 {
    /**
     * Batch and font are only created in e(), so f and a need e to run first.
     */
    private l.f_2 batch;
    private l.b_2 font;
    private float elapsed = 0f;

    /**
     * Called once the loading delay has passed.
     */
    public abstract void onLoaded();

    @Override
    public void a() {
        batch.a();
        font.a();
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void d(int width, int height) {

    }

    @Override
    public void e() {
        batch = new l.f_2();
        font = new l.b_2();
        font.l().j(4);
    }

    @Override
    public void f(float delta) {
        elapsed += delta;
        i_2.g.v(0, 0, 0, 1);
        i_2.g.Q(16384);

        // Draw the loading text until the delay has passed
        batch.t();
        font.i(batch, "Loading...", i_2.b.b() / 2f - 50f, i_2.b.c() / 2f);
        batch.d();

        // Once elapsed exceeds 0.2 s, onLoaded runs on every frame this screen is still rendered.
        // The text has already been drawn for that frame.
        if (elapsed <= 0.2f) {
            return;
        }

        onLoaded();
    }

    @Override
    public void g() {
        a();
    }
}
