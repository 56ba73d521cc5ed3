/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package g;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/** Gdx: each field reads Gdx's own at the time of the call, since the backend sets them late. */
public final class i_2 {
    public static final a_2 a = new a_2();
    public static final b_2 b = new b_2();
    public static final d_2 d = new d_2();
    public static final e_2 e = new e_2();
    public static final g_2 g = new g_2();

    /** Gdx.app */
    public static final class a_2 {
        public void i(String tag, String message) {
            Gdx.app.log(tag, message);
        }

        public void j(int logLevel) {
            Gdx.app.setLogLevel(logLevel);
        }
    }

    /** Gdx.graphics */
    public static final class b_2 {
        public int b() {
            return Gdx.graphics.getWidth();
        }

        public int c() {
            return Gdx.graphics.getHeight();
        }

        /** Pixels per centimetre: the callers use it as a length in pixels. */
        public float g() {
            return Gdx.graphics.getPpcX();
        }

        public float i() {
            return Gdx.graphics.getDeltaTime();
        }
    }

    /** Gdx.input */
    public static final class d_2 {
        public void a(n_2 processor) {
            Gdx.input.setInputProcessor(processor);
        }

        public boolean b() {
            return Gdx.input.isTouched();
        }
    }

    /** Gdx.files */
    public static final class e_2 {
        public f_2 b(String path) {
            return new f_2(Gdx.files.internal(path));
        }
    }

    /** A FileHandle. */
    public static final class f_2 {
        public final FileHandle handle;

        f_2(FileHandle handle) {
            this.handle = handle;
        }

        public byte[] l() {
            return handle.readBytes();
        }
    }

    /** Gdx.gl */
    public static final class g_2 {
        public void v(float red, float green, float blue, float alpha) {
            Gdx.gl.glClearColor(red, green, blue, alpha);
        }

        public void Q(int mask) {
            Gdx.gl.glClear(mask);
        }
    }
}
