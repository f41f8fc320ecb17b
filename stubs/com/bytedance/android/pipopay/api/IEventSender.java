// Stand-in for the PipoPay payment SDK's IEventSender (the maker's, not rebuilt): the sender of the SDK's log events; the app names the type only.
package com.bytedance.android.pipopay.api;

public interface IEventSender {
}
