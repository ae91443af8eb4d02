package bd.com.cslsoft.icmab.fcm;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService {
    private static final String TAG = "MyJobService";
    @Override
    public boolean onStartJob(JobParameters job) {
        Log.d(TAG, "Performing long running task in scheduled job");

        // Returning false ends the job at once, with nothing left running in the background.
        return false; // Answers the question: "Is there still work going on?"

    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False means the job is not rescheduled if it is stopped.
        return false; // Answers the question: "Should this job be retried?"
    }
}
