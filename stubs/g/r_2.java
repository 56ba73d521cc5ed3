/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

/** ScreenAdapter: does nothing. */
public class r_2 implements q_2 {
    @Override
    public void a() {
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
    }

    @Override
    public void f(float delta) {
    }

    @Override
    public void g() {
    }
}
