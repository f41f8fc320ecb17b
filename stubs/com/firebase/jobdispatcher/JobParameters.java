// Stand-in for firebase-jobdispatcher's JobParameters (not served on Maven Central): the job a JobService is asked to run.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
