/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package r;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** The InputEvent handed to a listener. */
public class f_2 {
    public final InputEvent event;

    public f_2(InputEvent event) {
        this.event = event;
    }
}
