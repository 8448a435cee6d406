package com.calsara.keyboard.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The start: runs {@link StartHost} under Robolectric, the host that plays Android's part.
 * {@code -Dstart.component=CLASS} names the component to start; without it, the launcher activity.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
