/*
 * Stand-in for com.firebase.jobdispatcher.Job and Job.Builder (Firebase JobDispatcher, not served
 * by any registry): a job naming the JobService that runs it and its tag. Nothing runs jobs here
 * (see FirebaseJobDispatcher), so the builder keeps nothing.
 */
package com.firebase.jobdispatcher;

public class Job {

    public static class Builder {

        public Builder setService(Class<? extends JobService> service) {
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        /**
         * Unlike the real builder, validates and keeps nothing.
         */
        public Job build() {
            return new Job();
        }
    }
}
