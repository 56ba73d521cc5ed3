/*
 * Widget extending t.e_2 that holds its own copy of an HslColor plus a Channel mode. Each setter
 * change passes the color's RGB to V. Its style puts one shared 1x1 texture into all six slots.
 * createDefaultTexture builds that texture on first use and keeps it in a static field for every
 * picker.
 */
package app.game;

import k.m_2;

import u.k_2;

public class HslColorPicker extends t.e_2 {

    public enum Channel {
        H, S, L;
    }

    private static l.h_2 defaultTexture;

    private HslColor color;
    private Channel mode;

    public HslColorPicker(Channel mode, HslColor color) {
        super(createStyle());

        this.mode = mode;

        setColor(color);

    }

    private static t.e_2.a_2 createStyle() {
        k_2 bgTex = new k_2(createDefaultTexture());
        return new t.e_2.a_2(bgTex, bgTex, bgTex, bgTex, bgTex, bgTex);
    }

    private static l.h_2 createDefaultTexture() {
        // Built once and then shared by every picker through the static field.
        if (defaultTexture == null) {
            k.k_2 pixmap = new k.k_2(1, 1, k.k_2.c_2.RGBA8888);
            pixmap.w(1, 1, 1, 1);
            pixmap.y();
            defaultTexture = new l.h_2(new m_2(pixmap));
            pixmap.a();
        }
        return defaultTexture;
    }

    // region getter/setter

    public float getHue() {
        return color.getHue();
    }

    public float getLightness() {
        return color.getLightness();
    }

    public float getSaturation() {
        return color.getSaturation();
    }

    public Channel getMode() {
        return mode;
    }

    // endregion

    // region setter

    public void setHue(float hue) {
        // HslColor checks the range first, so a bad value throws before V is called.
        color.setHue(hue);
        V(color.toRgb());
    }

    public void setColor(HslColor color) {
        // The copy keeps later changes to the caller's object from reaching the picker; V gets the
        // argument's RGB, which equals the copy's at this point.
        this.color = new HslColor(color);
        V(color.toRgb());
    }

    public void setSaturation(float saturation) {
        color.setSaturation(saturation);
        V(color.toRgb());
    }

    public void setLightness(float lightness) {
        color.setLightness(lightness);
        V(color.toRgb());
    }

    // endregion
}
