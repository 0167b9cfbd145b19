package com.renbevo.plugins;

import android.net.Uri;

/**
 * Keeps the link that launched the activity and the deferred link found later, for the game's
 * C# side to read. Intents delivered after launch do not update the launch link.
 */
public class DeeplinkPlugin extends UnityPlugin {

    private static DeeplinkPlugin instance;
    private static Uri uriData;
    private Uri deferredLink;
    private String deferredLinkSource;

    private DeeplinkPlugin() {
        TAG = "DeeplinkPlugin";
    }

    public static DeeplinkPlugin instance() {
        if (instance == null) {
            instance = new DeeplinkPlugin();
        }

        return instance;
    }

    public static void setUriData(Uri uri) {
        uriData = uri;
    }

    public static Uri getUriData() {
        return uriData;
    }

    /**
     * Keeps a deferred link and where it came from, for example "facebookDeferred".
     */
    public void setDeferredLink(Uri uri, String source) {
        deferredLink = uri;
        deferredLinkSource = source;
    }

    public Uri getDeferredLink() {
        return deferredLink;
    }

    public String getDeferredLinkSource() {
        return deferredLinkSource;
    }
}
