// Stand-in for Firebase JobDispatcher's JobCallback (not served by Maven Central).
package com.firebase.jobdispatcher;

public interface JobCallback {
    void jobFinished(int resultCode);
}
