/*
 * Lets a JUnit test open a real Lwjgl3 window for any listener on a thread of its own. The test
 * then posts code to the render thread through postRunnable and blocks until the result comes
 * back. A throwable from the application thread is stored in failure and rethrown at the next
 * wait, call or close, so a crash fails the test rather than hanging it. The static helpers must
 * themselves run inside call or run. They feed the current input processor synthetic mouse events,
 * render frames by hand and read pixels back with glReadPixels.
 */
package app;

import app.desktop.DesktopPlatform;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

import k.m_2;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs a libGDX application in a real window on a thread of its own; the test drives it from
 * outside, running its steps on the application's thread.
 */
public final class TestWindow {

    /** The desktop platform, recording what the game hands it. */
    public static class RecordingPlatform extends DesktopPlatform {
        /**
         * Copy-on-write lists, because the game adds to them on the application thread while the
         * test reads them on its own.
         */
        public final List<String> messages = new CopyOnWriteArrayList<>();
        public final List<m_2> shared = new CopyOnWriteArrayList<>();
        /**
         * Counts calls to transformBytes; tests read it only after they have waited on the
         * application.
         */
        public int transformed;

        @Override
        public byte[] transformBytes(byte[] bytes, int width, int height) {
            transformed++;
            return super.transformBytes(bytes, width, height);
        }

        @Override
        public void share(m_2 texture) {
            shared.add(texture);
            super.share(texture);
        }

        @Override
        public void showMessage(String message) {
            messages.add(message);
            super.showMessage(message);
        }
    }

    /**
     * Bounds each wait here: one posted step, a whole await loop, and the join in close.
     */
    private static final long TIMEOUT_MILLIS = 30_000;

    private final Thread thread;
    /**
     * Volatile because it is written on the application thread and polled from the test thread.
     */
    private volatile Throwable failure;

    /** Opens the window and returns once the listener is created. */
    public TestWindow(ApplicationListener listener, int width, int height) throws Exception {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(width, height);
        config.setForegroundFPS(60);
        config.disableAudio(true);
        // The Lwjgl3Application constructor blocks in the main loop until exit, so it needs its
        // own thread; anything it throws, start-up failures included, is kept in failure.
        thread = new Thread(() -> {
            try {
                new Lwjgl3Application(listener, config);
            } catch (Throwable t) {
                failure = t;
            }
        });
        thread.start();
        // The backend sets Gdx.app during construction. Polling it every 20 ms shows when the
        // application exists, and rethrowFailure ends the wait if start-up failed first.
        while (Gdx.app == null) {
            rethrowFailure();
            Thread.sleep(20);
        }
        // Posted runnables run in the loop only after the listener's create(), so an empty step
        // that completes proves create has finished.
        run(() -> { });
    }

    /** Runs body on the application's thread and returns its result. */
    public <T> T call(Callable<T> body) throws Exception {
        // The result crosses threads in a CompletableFuture. An exception from the body, checked
        // or not, is captured there and rethrown on the calling thread.
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(body.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            rethrowFailure();
            try {
                // The wait goes in 100 ms slices, so a dead application thread, which would never
                // run the step, is noticed within one slice rather than after the full timeout.
                return result.get(100, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                // The cause is rethrown unwrapped, so an assertion failing inside the body reaches
                // JUnit as the AssertionError it is.
                if (e.getCause() instanceof Error) {
                    throw (Error) e.getCause();
                }
                throw (Exception) e.getCause();
            } catch (TimeoutException e) {
                // The deadline counts from posting the step, not from each slice: 30 seconds in
                // all.
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("the application did not run the step");
                }
            }
        }
    }

    /**
     * Wraps the Runnable as a Callable that returns null, so it gets the same blocking, timeout
     * and rethrow behaviour as call.
     */
    public void run(Runnable body) throws Exception {
        call(() -> {
            body.run();
            return null;
        });
    }

    /** Waits, frame after frame, until the condition holds on the application's thread. */
    public void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        // Each check is its own posted step, so the condition reads state on the application
        // thread, and the loop renders frames between checks during the 20 ms sleeps.
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Ends the application, which disposes the listener, and fails if it had failed. */
    public void close() throws Exception {
        // exit() only asks the loop to stop. The join is bounded by the timeout, after which close
        // carries on even if the thread is still running.
        Gdx.app.exit();
        thread.join(TIMEOUT_MILLIS);
        rethrowFailure();
    }

    /**
     * A recorded Exception is rethrown as itself, and any other recorded throwable as an Error.
     */
    private void rethrowFailure() throws Exception {
        if (failure instanceof Exception) {
            throw (Exception) failure;
        }
        if (failure != null) {
            throw (Error) failure;
        }
    }

    // Steps for the application's thread: input as a mouse gives it, and what the window shows.

    public static InputProcessor input() {
        // Looked up afresh on every call, so input follows whichever processor the current screen
        // installed.
        return Gdx.input.getInputProcessor();
    }

    public static void click(float x, float y) {
        // Press and release go to the same point with pointer 0 and the left button, with no frame
        // between them; the float coordinates are truncated to ints.
        input().touchDown((int) x, (int) y, 0, Input.Buttons.LEFT);
        input().touchUp((int) x, (int) y, 0, Input.Buttons.LEFT);
    }

    /** Moves the mouse there and renders a frame, in which the stage tells the actor under it. */
    public static void hover(float x, float y) {
        input().mouseMoved((int) x, (int) y);
        // render() is called directly, outside the backend's loop, so this frame runs within the
        // posted step.
        Gdx.app.getApplicationListener().render();
    }

    /** Renders a frame and returns the RGBA8888 colours of a row of window points, y down. */
    public static int[] renderedPixels(float x, float y, int width) {
        Gdx.app.getApplicationListener().render();
        // glReadPixels needs a direct buffer in native memory, 4 bytes per RGBA pixel.
        ByteBuffer pixels = ByteBuffer.allocateDirect(4 * width);
        // OpenGL counts rows from the bottom, so window point y (y down) becomes row
        // backBufferHeight − 1 − y; in a 48 pixel high window, y = 47 reads row 0.
        Gdx.gl.glReadPixels((int) x, Gdx.graphics.getBackBufferHeight() - 1 - (int) y, width, 1,
                GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixels);
        int[] colors = new int[width];
        // asIntBuffer uses the buffer's default big-endian order, so the bytes R, G, B, A become
        // 0xRRGGBBAA, the RGBA8888 int that Color(int) takes.
        pixels.asIntBuffer().get(colors);
        return colors;
    }

    public static int renderedPixel(float x, float y) {
        return renderedPixels(x, y, 1)[0];
    }

    /** Compares a colour with a read one, to the 8 bits a channel that the window holds. */
    public static void assertColor(Color expected, int rgba8888) {
        Color actual = new Color(rgba8888);
        String message = "expected " + expected + " but was " + actual;
        // Sums the absolute differences of r, g and b, ignores alpha, and needs a total under
        // 4/255: every channel off by one step (3/255) passes, but one channel off by four does
        // not.
        assertTrue(Math.abs(expected.r - actual.r) + Math.abs(expected.g - actual.g) + Math.abs(expected.b - actual.b) < 4 / 255f, message);
    }
}
