/*
 * Preference keys for how many times the five-star prompt showed and whether a star was tapped.
 */
package com.free.vpn.ad.constants;

public class Constants {
    public static final String KEY_FIVE_STAR_SHOW_COUNT = "key_five_star_show_count";
    public static final String KEY_FIVE_STAR_CLICKED = "key_five_star_clicked";
}
