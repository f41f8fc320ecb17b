// Stand-in for the PipoPay payment SDK's PipoHttpClient (the maker's, not rebuilt): the HTTP client the SDK reaches its pay server with; the app names the type only.
package com.bytedance.android.pipopay.api;

public interface PipoHttpClient {
}
