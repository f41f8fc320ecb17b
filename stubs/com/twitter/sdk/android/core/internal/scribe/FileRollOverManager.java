// Stand-in for Twitter Kit's FileRollOverManager (sign-in providers are not rebuilt): rolls the
// kit's event log file over on a timer.
package com.twitter.sdk.android.core.internal.scribe;

public interface FileRollOverManager {
    boolean rollFileOver();

    void cancelTimeBasedFileRollOver();
}
