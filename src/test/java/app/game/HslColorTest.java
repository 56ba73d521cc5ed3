/*
 * Checks HslConverter and HslColor without a window. At full saturation and half lightness, hues
 * 0, 120 and 240 give pure red, green and blue, and hue 360 wraps back to red. Hue 360.5 or −1,
 * saturation 1.5 and lightness −0.5 are all rejected by the setters, and saturation 2 is rejected
 * by the constructor.
 */
package app.game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HslColorTest {

    @Test
    void converterGivesPrimaryColoursAtTheirHues() {
        assertEquals("ff0000ff", HslConverter.hslToRgb(0, 1, 0.5f).toString());
        assertEquals("00ff00ff", HslConverter.hslToRgb(120, 1, 0.5f).toString());
        assertEquals("0000ffff", HslConverter.hslToRgb(240, 1, 0.5f).toString());
        // toString follows libGDX Color's rrggbbaa form, so full alpha shows as the trailing ff.
        assertEquals("ff0000ff", HslConverter.hslToRgb(360, 1, 0.5f).toString());
    }

    @Test
    void outOfRangeValuesThrowAndKeepTheOldOnes() {
        HslColor color = new HslColor(200, 0.5f, 0.25f);
        assertThrows(RuntimeException.class, () -> color.setHue(360.5f));
        assertThrows(RuntimeException.class, () -> color.setHue(-1));
        assertThrows(RuntimeException.class, () -> color.setSaturation(1.5f));
        assertThrows(RuntimeException.class, () -> color.setLightness(-0.5f));
        // Each failed setter left its field alone, so the constructor's values still read back.
        assertEquals(200, color.getHue());
        assertEquals(0.5f, color.getSaturation());
        assertEquals(0.25f, color.getLightness());
        assertThrows(RuntimeException.class, () -> new HslColor(0, 2, 0.5f));
    }
}
