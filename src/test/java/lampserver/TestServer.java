package lampserver;

import android.os.Looper;

import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * One lamp server replacement for the whole test run; the app's server setting points at it
 * before the app's Config is first read.
 */
public final class TestServer {
    /**
     * Started on the first get and reused after that.
     */
    private static LampServer server;

    public static synchronized LampServer get() {
        if (server == null) {
            server = LampServer.start();
            // http URLs open Android's HttpURLConnection (its OkHttp), as on a device, not the JVM's, which
            // finds a header only by its exact case (Aria looks up "Content-Length"; this server sends "Content-length")
            try {
                // The JVM takes this factory only once and throws an Error on a second call.
                java.net.URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) ? new com.android.okhttp.HttpHandler() : null);
            } catch (Error alreadySet) {
                // set by an earlier sandbox of this run
            }
            // Must be set before the app's Config is first read, or the app keeps its own server.
            System.setProperty("dxlamp.server", server.baseUrl());
        }
        // FileProvider keeps each authority's folders in a static cache, which would outlive this test's new data folder
        try {
            // Cleared on every get, not only the first, because each test has a new data folder.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Runs the main looper, its clock going on as on a device, until the condition holds (answers come back on the main thread). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms, about 10 s. If the condition never holds this returns
        // quietly, and the caller's asserts report it.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            // Real time lets the server's threads answer; looper time lets the app's timers run.
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** A photo as the lamp takes one: a white page, 720 x 1280, as JPEG. */
    public static byte[] photo() {
        BufferedImage page = new BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB);
        page.getGraphics().fillRect(0, 0, 720, 1280);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(page, "jpg", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private TestServer() {
    }
}
