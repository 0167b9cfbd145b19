/*
 * Lazy singleton plugin: the private constructor sets only the tag, and each callback is
 * UnityPlugin's own.
 */
package com.renbevo.plugins;

public class IntentPlugin extends UnityPlugin {

    private static IntentPlugin instance;

    private IntentPlugin() {
        TAG = "IntentPlugin";
    }

    public static IntentPlugin instance() {
        if (instance == null) {
            instance = new IntentPlugin();
        }

        return instance;
    }
}
