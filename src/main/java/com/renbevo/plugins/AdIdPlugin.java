/*
 * Single lazily created plugin instance; it only sets its log tag and keeps every inherited
 * callback.
 */
package com.renbevo.plugins;

public class AdIdPlugin extends UnityPlugin {

    private static AdIdPlugin instance;

    private AdIdPlugin() {
        TAG = "AdIdPlugin";
    }

    public static AdIdPlugin instance() {
        if (instance == null) {
            instance = new AdIdPlugin();
        }

        return instance;
    }
}
