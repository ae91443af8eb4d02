/*
 * Stand-in for com.firebase.jobdispatcher.Driver (Firebase JobDispatcher, not served by any
 * registry): the scheduler backend a FirebaseJobDispatcher hands its jobs to.
 */
package com.firebase.jobdispatcher;

/**
 * The real Driver declares schedule and cancel methods.
 */
public interface Driver {
}
