/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package s;

import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

/** RepeatAction. */
public class e_2 extends RepeatAction {
    public void j() {
        restart();
    }
}
