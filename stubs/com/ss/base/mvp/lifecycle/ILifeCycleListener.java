// Stand-in for the global IAP SDK's MVP base (the maker's, not rebuilt): a model that follows its
// presenter's host through resume, pause and destroy.
package com.ss.base.mvp.lifecycle;

public interface ILifeCycleListener {
    void onResume();

    void onPause();

    void onDestroy();
}
