/*
 * Keeps one plugin object, created by the first instance() call and reused after that; only its
 * log tag differs from UnityPlugin.
 */
package com.renbevo.plugins.gcm;

import com.renbevo.plugins.UnityPlugin;

public class RemoteNotificationPlugin extends UnityPlugin {

    private static RemoteNotificationPlugin instance;

    private RemoteNotificationPlugin() {
        TAG = "RemoteNotificationPlugin";
    }

    public static RemoteNotificationPlugin instance() {
        if (instance == null) {
            instance = new RemoteNotificationPlugin();
        }

        return instance;
    }
}
