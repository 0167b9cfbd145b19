/*
 * instance() creates this plugin once and returns that same object afterwards; besides its tag it
 * adds nothing to UnityPlugin's empty callbacks.
 */
package com.renbevo.plugins;

public class InstalledAppsPlugin extends UnityPlugin {

    private static InstalledAppsPlugin instance;

    private InstalledAppsPlugin() {
        TAG = "InstalledAppsPlugin";
    }

    public static InstalledAppsPlugin instance() {
        if (instance == null) {
            instance = new InstalledAppsPlugin();
        }

        return instance;
    }
}
