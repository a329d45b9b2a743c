/*
 * Empty DialogFragment subclass that adds nothing to the AndroidX base.
 */
package com.free.vpn.base.widget;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
