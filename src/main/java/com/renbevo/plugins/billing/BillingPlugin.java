/*
 * instance() lazily makes and then reuses one object; the constructor sets the tag, and all
 * callbacks fall back to UnityPlugin.
 */
package com.renbevo.plugins.billing;

import com.renbevo.plugins.UnityPlugin;

public class BillingPlugin extends UnityPlugin {

    private static BillingPlugin instance;

    private BillingPlugin() {
        TAG = "BillingPlugin";
    }

    public static BillingPlugin instance() {
        if (instance == null) {
            instance = new BillingPlugin();
        }

        return instance;
    }
}
