// Stand-in for the PipoPay payment SDK's ITestMocker (the maker's, not rebuilt): the test hook that answers pay steps in tests; the app names the type only.
package com.bytedance.android.pipopay.api;

public interface ITestMocker {
}
