/* Stand-in for the engine: hands on to libGDX (see ../shared/engine-names.md). */
package r;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** Actor: holds the libGDX actor it stands for, which holds it back as its user object. */
public class b_2 {
    public final Actor actor;

    public b_2() {
        this(new Actor());
    }

    protected b_2(Actor actor) {
        this.actor = actor;
        // libGDX leaves an actor's user object null; here it always holds this wrapper.
        actor.setUserObject(this);
    }

    public void c0(float width) {
        actor.setWidth(width);
    }

    public void Z(float width, float height) {
        actor.setSize(width, height);
    }

    public void Y(float x, float y) {
        actor.setPosition(x, y);
    }

    public float J() {
        return actor.getX();
    }

    public float I() {
        return actor.getWidth();
    }

    public float y() {
        return actor.getHeight();
    }

    public void V(k.b_2 color) {
        actor.setColor(color);
    }

    public void m(u.d_2 listener) {
        actor.addListener(listener);
    }
}
