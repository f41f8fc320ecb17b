// Stand-in for the AppLog SDK's app-info interface (the SDK is not served): the app context its log
// calls take; no members are called.
package com.ss.android.common;

public interface AppContext {
}
