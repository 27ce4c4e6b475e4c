/*
 * Gives the tests their two shared steps. startServer serves seed.json on a port the system picks
 * and points ApiClient at it; the caller must stop the server it gets back. waitUntil pumps the
 * main looper until a condition holds, for work that arrives from other threads.
 */
package com.sy277.app;

import android.os.Looper;

import com.sy277.app.network.ApiClient;

import java.io.File;
import java.util.function.BooleanSupplier;

import server.ApiServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API server stand-in on a free port with the run seed, points the app at it, and
 * waits for the app's main-thread work.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static ApiServer startServer() throws Exception {
        ApiServer server = new ApiServer(new File("stubs/server/seed.json"));
        // Port 0 lets the system choose a free port, so test runs do not compete for one fixed
        // port.
        server.start(0);
        ApiClient.baseUrl = server.url();
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The 30 s limit is wall-clock time. Each round idles the looper and then sleeps 10 ms, so
        // that answers arriving on other threads can be posted and run in the next round.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
