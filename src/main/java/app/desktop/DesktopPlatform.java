/*
 * Gives the game its desktop host services. SVG bytes are rendered with JSVG into an ARGB image
 * and encoded as PNG with ImageIO, all in memory. Texture loading and sharing go through libGDX's
 * TextureData. share writes a PNG named by the current time under Gdx.files.local. Messages go to
 * the libGDX log under one tag. share, showMessage and setWindowTitle need a running libGDX
 * application, and setWindowTitle casts Gdx.graphics, so it works only on the Lwjgl3 backend.
 */
package app.desktop;

import app.game.Platform;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.TextureData;
import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.attributes.ViewBox;
import com.github.weisj.jsvg.parser.SVGLoader;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import k.m_2;

/**
 * The host side of the desktop: SVG to PNG, share to a file, messages to the log.
 */
public class DesktopPlatform implements Platform {

    private static final String TAG = "DesktopPlatform";

    /**
     * Renders the SVG document to a width by height image, encoded as PNG.
     */
    @Override
    public byte[] transformBytes(byte[] bytes, int width, int height) {
        // The whole byte array is parsed in memory and no file is read; a null result from the
        // loader is turned into an IllegalArgumentException.
        SVGDocument document = new SVGLoader().load(new ByteArrayInputStream(bytes));
        if (document == null) {
            throw new IllegalArgumentException("not an SVG document");
        }
        // A new TYPE_INT_ARGB image starts fully transparent, so whatever the SVG leaves unpainted
        // stays transparent in the PNG.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The first argument is the Swing component to draw for, null here since the target is an
        // off-screen image; the view box spans 0,0 to width by height.
        document.render(null, graphics, new ViewBox(0, 0, width, height));
        graphics.dispose();
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (IOException e) {
            // IOException is wrapped in UncheckedIOException, so the method declares no checked
            // exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void uploadTexture(m_2 texture) {
        texture.load(texture.getTextureData());
    }

    @Override
    public void setWindowTitle(String title) {
        ((Lwjgl3Graphics) Gdx.graphics).getWindow().setTitle(title);
    }

    /**
     * Writes the texture's pixels to a new PNG file in the working directory. The pixmap stays
     * the texture's own (for the canvas, the one that painting writes to), so it is not disposed.
     */
    @Override
    public void share(m_2 texture) {
        TextureData data = texture.getTextureData();
        // consumePixmap expects prepare() to have run first under libGDX's TextureData contract;
        // data that is already prepared is not prepared a second time.
        if (!data.isPrepared()) {
            data.prepare();
        }
        Pixmap pixmap = data.consumePixmap();
        // Gdx.files.local resolves against the working directory; the millisecond time stamp keeps
        // successive shares under different names.
        FileHandle file = Gdx.files.local("doodle-" + System.currentTimeMillis() + ".png");
        PixmapIO.writePNG(file, pixmap);
        // The absolute path is only logged, and nothing is returned to the caller.
        Gdx.app.log(TAG, "shared to " + file.file().getAbsolutePath());
    }

    @Override
    public void showMessage(String message) {
        Gdx.app.log(TAG, message);
    }
}
