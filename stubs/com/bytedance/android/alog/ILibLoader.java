// Stand-in for the ALog library's native-library loader hook.
package com.bytedance.android.alog;

public interface ILibLoader {
    void loadLibrary(String libName);
}
