/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package t;

import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/** ImageButton. */
public class e_2 extends t.a_2 {

    /** ImageButtonStyle: p is imageUp. */
    public static class a_2 extends ImageButton.ImageButtonStyle {
        public Drawable p;

        public a_2() {
        }

        public a_2(Drawable up, Drawable down, Drawable checked,
                   Drawable imageUp, Drawable imageDown, Drawable imageChecked) {
            super(up, down, checked, imageUp, imageDown, imageChecked);
            p = imageUp;
        }
    }

    public e_2(a_2 style) {
        super(new ImageButton(withImageUp(style)));
    }

    private static a_2 withImageUp(a_2 style) {
        // Only p sets the image; imageUp, which libGDX reads, is overwritten.
        style.imageUp = style.p;
        return style;
    }
}
