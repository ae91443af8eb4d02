/*
 * Stand-in for com.firebase.jobdispatcher.FirebaseJobDispatcher (Firebase JobDispatcher, not
 * served by any registry). Its only driver needs the Google Play services app, which is not on
 * this host, so schedule() runs nothing and answers that no driver is available.
 */
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_NO_DRIVER_AVAILABLE = 2;

    public FirebaseJobDispatcher(Driver driver) {
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public int schedule(Job job) {
        // Always refuses; the real dispatcher schedules through its driver.
        return SCHEDULE_RESULT_NO_DRIVER_AVAILABLE;
    }
}
