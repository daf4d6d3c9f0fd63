package lampserver;

import android.os.Looper;

import org.robolectric.Shadows;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * One lamp server replacement for the whole test run; the app's server setting points at it
 * before the app's Config is first read.
 */
public final class TestServer {
    private static LampServer server;

    public static synchronized LampServer get() {
        if (server == null) {
            server = LampServer.start();
            System.setProperty("dxlamp.server", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper, its clock going on as on a device, until the condition holds (answers come back on the main thread). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private TestServer() {
    }
}
