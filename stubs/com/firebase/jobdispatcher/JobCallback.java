// Stand-in for firebase-jobdispatcher's JobCallback (not served on Maven Central): told the result code when a job finishes.
package com.firebase.jobdispatcher;

public interface JobCallback {
    void jobFinished(int result);
}
