/*
 * First checks that GameManager.getInstance throws before any init. Then it builds a one-row
 * pixmap of four colours, applies SvgAssistant.applyThresholding with 255, draws the result and
 * reads the window back. Only pure white 0xffffffff stays white; near-white 0xfefefe, grey and red
 * all come out black.
 */
package app.game;

import app.TestWindow;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import k.k_2;
import k.m_2;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class SvgAssistantTest {

    @Test
    void gameManagerThrowsBeforeInitAndThresholdingLeavesOnlyBlackAndWhite() throws Exception {
        assertThrows(RuntimeException.class, GameManager::getInstance);

        TestWindow window = new TestWindow(new ApplicationAdapter() {}, 64, 48);
        try {
            int[] shown = window.call(() -> {
                int[] colors = {0xffffffff, 0xfefefeff, 0x808080ff, 0xff0000ff};
                k_2 pixmap = new k_2(colors.length, 1, k_2.c_2.RGBA8888);
                for (int x = 0; x < colors.length; x++) {
                    pixmap.setColor(colors[x]);
                    pixmap.i(x, 0);
                }
                m_2 texture = new m_2(pixmap);
                // Thresholding works on texture in place; only the drawing below shows its effect.
                SvgAssistant.applyThresholding(texture, 255);

                // A new SpriteBatch projects onto the window's size in pixels, so pixel (0,0) of
                // the drawing lands on the window's lower-left pixel.
                SpriteBatch batch = new SpriteBatch();
                batch.begin();
                // The texture's single row lands on the window's bottom row, which is y-down point
                // 47 of the 48 pixel high window.
                batch.draw(texture, 0, 0);
                batch.end();
                batch.dispose();
                // The read runs inside the same step, after batch.end() has flushed the drawing.
                return TestWindow.renderedPixels(0, 47, colors.length);
            });
            assertArrayEquals(new int[] {0xffffffff, 0x000000ff, 0x000000ff, 0x000000ff}, shown);
        } finally {
            window.close();
        }
    }
}
