/*
 * One shared instance, built on the first instance() call; it only renames the log tag and
 * overrides no callback.
 */
package com.renbevo.plugins;

public class DeviceProperties extends UnityPlugin {

    private static DeviceProperties instance;

    private DeviceProperties() {
        TAG = "DeviceProperties";
    }

    public static DeviceProperties instance() {
        if (instance == null) {
            instance = new DeviceProperties();
        }

        return instance;
    }
}
