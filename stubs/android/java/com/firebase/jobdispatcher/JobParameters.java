/*
 * Stand-in for com.firebase.jobdispatcher.JobParameters (Firebase JobDispatcher, not served by
 * any registry): what a JobService is handed for the job it runs.
 */
package com.firebase.jobdispatcher;

/**
 * Lacks the real getters, such as getTag.
 */
public interface JobParameters {
}
