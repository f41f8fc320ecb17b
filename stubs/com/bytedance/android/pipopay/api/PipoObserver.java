// Stand-in for the PipoPay payment SDK's PipoObserver (the maker's, not rebuilt): the observer the host sets for the SDK's pay results; the app names the type only.
package com.bytedance.android.pipopay.api;

public interface PipoObserver {
}
