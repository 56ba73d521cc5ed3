/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package s;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

/** Actions. */
public final class a_2 {

    /** Actions.run, as an f_2. */
    public static f_2 d(Runnable runnable) {
        f_2 action = Actions.action(f_2.class);
        action.setRunnable(runnable);
        return action;
    }

    public static Action b(float seconds) {
        return Actions.delay(seconds);
    }

    public static Action e(Action... actions) {
        return Actions.sequence(actions);
    }

    /** Actions.forever, as an e_2. */
    public static e_2 c(Action action) {
        e_2 repeat = Actions.action(e_2.class);
        repeat.setCount(RepeatAction.FOREVER);
        repeat.setAction(action);
        return repeat;
    }
}
