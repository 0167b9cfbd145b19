/*
 * The first instance() call builds the one object that later calls return; it changes only the log
 * tag from UnityPlugin's.
 */
package com.renbevo.plugins;

public class LoadingDialogPlugin extends UnityPlugin {

    private static LoadingDialogPlugin instance;

    private LoadingDialogPlugin() {
        TAG = "LoadingDialogPlugin";
    }

    public static LoadingDialogPlugin instance() {
        if (instance == null) {
            instance = new LoadingDialogPlugin();
        }

        return instance;
    }
}
