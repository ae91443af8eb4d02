/*
 * Stand-in for com.firebase.jobdispatcher.JobService (Firebase JobDispatcher, not served by any
 * registry): the service a scheduled job runs in. Only the members the app calls or overrides.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        // Gives null, where the real JobService returns its binder.
        return null;
    }
}
