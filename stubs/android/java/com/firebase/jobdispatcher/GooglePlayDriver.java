/*
 * Stand-in for com.firebase.jobdispatcher.GooglePlayDriver (Firebase JobDispatcher, not served by
 * any registry): the Driver backed by the Google Play services app, which is not on this host.
 */
package com.firebase.jobdispatcher;

import android.content.Context;

public class GooglePlayDriver implements Driver {

    /**
     * The context is ignored.
     */
    public GooglePlayDriver(Context context) {
    }
}
