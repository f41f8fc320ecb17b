// Stand-in for Firebase JobDispatcher's JobService (not served by Maven Central). The dispatcher that starts its jobs runs inside Play services, which is not here; a subclass still runs as a plain Service.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
