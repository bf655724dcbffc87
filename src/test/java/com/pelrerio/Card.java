package com.pelrerio;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cardstub.CardStandIn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the card stand-in, listening on the address the app is pointed at (the system
 * property card.host, which the build sets), and a wait that lets the main looper run meanwhile.
 */
public final class Card {

    public static final String HOST = System.getProperty("card.host", "127.0.0.1");

    private Card() {
    }

    /** Starts the card stand-in on HOST:4612 with the given options; its files go to a new folder. */
    public static CardStandIn start(String... options) throws IOException {
        File dir = Files.createTempDirectory("card").toFile();
        String[] args = new String[options.length + 4];
        args[0] = "--host";
        args[1] = HOST;
        args[2] = "--dir";
        args[3] = dir.getPath();
        System.arraycopy(options, 0, args, 4, options.length);
        return CardStandIn.start(args);
    }

    /** Runs the main looper until the condition holds, failing after the timeout. */
    public static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
