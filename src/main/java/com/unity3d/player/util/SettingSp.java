/*
 * Holds the app's private "setting" SharedPreferences as a process-wide singleton that only reads
 * values. init must run before getInstance, which returns null until then, and a later init
 * replaces the earlier instance.
 */
package com.unity3d.player.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingSp {
    private static SettingSp instance;

    private final SharedPreferences sp;

    private SettingSp(Context context) {
        sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SettingSp(context);
    }

    public static SettingSp getInstance() {
        return instance;
    }

    /**
     * A missing key returns defValue. A key stored as another type makes SharedPreferences throw
     * ClassCastException.
     */
    public String getStringValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
