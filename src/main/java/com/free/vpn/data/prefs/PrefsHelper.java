/*
 * Writes a boolean under the given key into SPUtils' default preferences.
 */
package com.free.vpn.data.prefs;

import com.blankj.utilcode.util.SPUtils;

public class PrefsHelper {
    public static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }
}
