/*
 * Holds one shared plugin object, made lazily by instance(); apart from its log tag it behaves as
 * UnityPlugin does.
 */
package com.renbevo.plugins;

public class LocalNotificationsPlugin extends UnityPlugin {

    private static LocalNotificationsPlugin instance;

    private LocalNotificationsPlugin() {
        TAG = "LocalNotificationsPlugin";
    }

    public static LocalNotificationsPlugin instance() {
        if (instance == null) {
            instance = new LocalNotificationsPlugin();
        }

        return instance;
    }
}
