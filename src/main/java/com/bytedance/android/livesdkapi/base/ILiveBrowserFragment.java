package com.bytedance.android.livesdkapi.base;

import androidx.fragment.app.Fragment;

/**
 * The live part's browser page: its fragment, and the back press it handles.
 */
public interface ILiveBrowserFragment {
    Fragment getFragment();

    boolean onBackPressed();
}
