// Stand-in for the Flutter container's (Vessel) FragmentAdapter: finds an activity's fragment by
// tag, on AndroidX's fragment manager.
package com.bytedance.flutter.vessel.engine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentAdapter {
    public static Fragment getFragment(FragmentActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
