/*
 * Stand-in for the app indexing view action (play-services-appindexing is not served here).
 */
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";

    final String title;
    final Uri webUrl;

    private Action(String title, Uri webUrl) {
        this.title = title;
        this.webUrl = webUrl;
    }

    public static Action newAction(String type, String title, Uri webUrl, Uri appUri) {
        return new Action(title, webUrl);
    }
}
