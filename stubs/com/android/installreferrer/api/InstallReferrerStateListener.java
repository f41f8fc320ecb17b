// Stand-in for the install referrer library's InstallReferrerStateListener (not served by Maven Central).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
