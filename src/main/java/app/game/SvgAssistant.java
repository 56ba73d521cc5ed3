package app.game;

import g.i_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import k.k_2;
import k.m_2;

public class SvgAssistant {

    /**
     * Rewrites every pixel as opaque white or opaque black and puts the result back into the
     * texture.
     */
    public static void applyThresholding(m_2 texture, int threshold) {
        i_2.a.i("doodledudette.SVGAssistant", "start applyThresholding");

        k_2 pmOut = new k_2(texture.P(), texture.M(), k_2.c_2.RGBA8888);

        if (!texture.O().d()) {
            texture.O().a();
        }
        pmOut.l(texture.O().i(), 0, 0);

        // The alpha byte, the lowest in RGBA8888 packing, is left out of the average.
        for (int y = 0; y < pmOut.J(); y++) {
            for (int x = 0; x < pmOut.M(); x++) {
                int color = pmOut.K(x, y);

                // average of the three highest-order channels
                int avgColor = (((color & 0xff000000) >>> 24)
                        + ((color & 0x00ff0000) >>> 16)
                        + ((color & 0x0000ff00) >>> 8)) / 3;
                // With threshold 255 only pixels whose three channels are all 255 become white;
                // everything else becomes black.
                if (avgColor >= threshold) {
                    pmOut.w(1, 1, 1, 1);
                } else {
                    pmOut.w(0, 0, 0, 1);
                }
                pmOut.i(x, y);
            }
        }
        texture.L(pmOut, 0, 0);
        pmOut.a();

        i_2.a.i("doodledudette.SVGAssistant", "end applyThresholding");
    }

    /**
     * size is used as both width and height, so the decoded image is treated as square. The
     * decoded pixmap stays the texture's data, and is released by whoever releases the texture.
     */
    public static m_2 loadGzippedTexture(String path, int size, boolean applyThresholding) {

        try {
            byte[] gzipped = i_2.e.b(path).l();

            ByteArrayInputStream bis = new ByteArrayInputStream(gzipped);
            GZIPInputStream gis = new GZIPInputStream(bis);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            // Only the gzip stream is closed; byte-array streams hold no resources.
            gis.close();

            byte[] readBytes = bos.toByteArray();
            byte[] decodedBytes = decodeTexture(size, readBytes);
            k_2 pixmap = new k_2(decodedBytes, 0, decodedBytes.length);

            m_2 tex = new m_2(pixmap);

            if (applyThresholding) {
                SvgAssistant.applyThresholding(tex, 255);
            }

            return tex;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected static byte[] decodeTexture(int size, byte[] readBytes) {

        // Requires GameManager.init to have run, otherwise getInstance throws.
        return GameManager.getInstance().getPlatform().transformBytes(readBytes, size, size);

    }
}
