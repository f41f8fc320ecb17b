// Stand-in for the PipoPay payment SDK's EventListener (the maker's, not rebuilt): the listener the host gives for the SDK's pay events; the app names the type only.
package com.bytedance.android.pipopay.api;

public interface EventListener {
}
