/*
 * An HSL color with hue in degrees from 0 to 360 and saturation and lightness from 0 to 1. Each
 * setter throws RuntimeException outside its range, and both constructors go through the setters.
 * toRgb converts the current values with HslConverter on each call and also stores the result in
 * rgb.
 */
package app.game;

public class HslColor {

    private float hue;
    private float saturation;
    private float lightness;

    private k.b_2 rgb;

    public HslColor(float hue, float saturation, float lightness) {
        setHue(hue);
        this.setSaturation(saturation);
        this.setLightness(lightness);
    }

    public float getHue() {
        return hue;
    }

    public float getLightness() {
        return lightness;
    }

    /**
     * A new color is built on every call, so setter changes show up on the next call.
     */
    public k.b_2 toRgb() {
        return rgb = HslConverter.hslToRgb(hue, saturation, lightness);
    }

    public float getSaturation() {
        return saturation;
    }

    public void setHue(float hue) {
        // 360 itself is accepted and lands in HslConverter's last branch: H=360, S=1, L=0.5 gives
        // C=1, X=0, m=0, the same red as hue 0.
        if (hue > 360) {
            throw new RuntimeException("H must not be higher than 360, but was " + hue);
        }
        if (hue < 0) {
            throw new RuntimeException("H must not be lower than 0, but was " + hue);
        }
        this.hue = hue;
    }

    public void setLightness(float lightness) {
        if (lightness > 1) {
            throw new RuntimeException("L must not be higher than 1, but was " + lightness);
        }
        if (lightness < 0) {
            throw new RuntimeException("L must not be lower than 0, but was " + lightness);
        }
        this.lightness = lightness;
    }

    public void setSaturation(float saturation) {
        if (saturation > 1) {
            throw new RuntimeException("S must not be higher than 1, but was " + saturation);
        }
        if (saturation < 0) {
            throw new RuntimeException("S must not be lower than 0, but was " + saturation);
        }
        this.saturation = saturation;
    }

    // region constructor

    public HslColor(HslColor color) {
        // Copying through the setters checks the values again; a null color throws
        // NullPointerException at the first getter call.
        setHue(color.getHue());
        setSaturation(color.getSaturation());
        setLightness(color.getLightness());
    }

    // endregion

}
