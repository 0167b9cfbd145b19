/*
 * Singleton plugin made on demand; only TAG differs from the base, and no lifecycle callback is
 * overridden.
 */
package com.renbevo.plugins;

public class SharePlugin extends UnityPlugin {

    private static SharePlugin instance;

    private SharePlugin() {
        TAG = "SharePlugin";
    }

    public static SharePlugin instance() {
        if (instance == null) {
            instance = new SharePlugin();
        }

        return instance;
    }
}
