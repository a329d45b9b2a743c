package com.free.vpn.common.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens; their titles show in the theme's action bar.
 */
public class ToolbarCommonActivity extends FragmentActivity {
}
