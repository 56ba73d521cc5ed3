/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package k;

import com.badlogic.gdx.graphics.Color;

/** Color. */
public class b_2 extends Color {
    /** WHITE */
    public static final b_2 e = new b_2(Color.WHITE);
    /** BLACK */
    public static final b_2 i = new b_2(Color.BLACK);
    /** RED */
    public static final b_2 E = new b_2(Color.RED);

    public b_2() {
    }

    public b_2(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }

    private b_2(Color color) {
        super(color);
    }

    public int j() {
        return Color.rgba8888(this);
    }

    public static void e(b_2 color, int rgba8888) {
        Color.rgba8888ToColor(color, rgba8888);
    }
}
