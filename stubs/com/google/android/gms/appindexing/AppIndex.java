/*
 * Stand-in for the app indexing API (play-services-appindexing is not served here). Each start
 * and end logs one line with the action's title and web URL.
 */
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Api APP_INDEX_API = new Api("AppIndex.API");

    private AppIndex() {
    }

    public static final class AppIndexApi {
        private static final String TAG = "AppIndex";

        private AppIndexApi() {
        }

        public static void start(GoogleApiClient client, Action action) {
            Log.i(TAG, "start " + action.title + " " + action.webUrl);
        }

        public static void end(GoogleApiClient client, Action action) {
            Log.i(TAG, "end " + action.title + " " + action.webUrl);
        }
    }
}
