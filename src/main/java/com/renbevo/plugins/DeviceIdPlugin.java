/*
 * Singleton plugin that, in onCreate, reads the Android ID, the app's version name, the Wi-Fi MAC
 * address and an emulator flag into fields its getters return. Before onCreate, the getters give
 * the defaults: empty strings, null for the device ID, and false. The emulator flag is written
 * from a detector callback, so isEmulator reports false until that callback has run. The Android
 * version and country getters read live values on each call.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.framgia.android.emulator.EmulatorDetector;
import com.unity3d.player.UnityPlayer;

import java.util.Locale;

public class DeviceIdPlugin extends UnityPlugin {

    private static DeviceIdPlugin instance;
    /**
     * The empty-string defaults keep these getters from returning null before onCreate; uuid has
     * no default.
     */
    private String macAddress = "";
    private String versionName = "";
    private String uuid;
    private String google_ad_id = "";
    private Context context;
    private boolean _isEmulator = false;

    private DeviceIdPlugin() {
        // Sets the log tag inherited from UnityPlugin.
        TAG = "DeviceIdPlugin";
    }


    public static DeviceIdPlugin instance() {
        if (instance == null) {
            instance = new DeviceIdPlugin();
        }

        return instance;
    }

    public String getAndroidVersion() {
        // Returns the SDK level as a decimal string, for example "33".
        return Build.VERSION.SDK_INT + "";
    }

    public String getCountry() {
        return getCountryFromLocale();
    }

    public String getCountryFromLocale() {
        // Empty when the default locale has no country.
        return Locale.getDefault().getCountry();
    }

    public String getDeviceId() {
        return uuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getVersionCode() {
        return versionName;
    }

    public boolean isEmulator() {
        return _isEmulator;
    }


    @Override
    public void onCreate(Activity activity, UnityPlayer player) {
        // Runs first, because the lookups below read the inherited unityActivity field.
        super.onCreate(activity, player);


        uuid = Settings.Secure.getString(unityActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);


        try {
            PackageInfo info = unityActivity.getPackageManager().getPackageInfo(unityActivity.getPackageName(), 0);
            // getVersionCode answers this versionName, not versionCode. If the lookup throws, it
            // falls back to "1.0".
            versionName = info.versionName;
        } catch (Exception e) {
            versionName = "1.0";
        }

        WifiManager wifiMan = (WifiManager) unityActivity.
                getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        macAddress = wifiInf.getMacAddress();
        // getMacAddress may return null; storing "" keeps getMacAddress non-null after onCreate.
        if (macAddress == null) {
            macAddress = "";
        }


        context = getRootContext();
        // Without a root context the method stops here and _isEmulator stays false. The ID,
        // version and MAC are already set at this point.
        if (context == null) {
            return;
        }

        // The added package names extend what the detector checks, and the result arrives only
        // through the listener below.
        EmulatorDetector.with(context)
                .addPackageName("com.google.android.launcher.layouts.genymotion")
                .addPackageName("com.bluestacks")
                .addPackageName("com.bluestacks.appmart")
                .addPackageName("com.bignox.app")
                .addPackageName("com.vphone.launcher")
                .detect(new EmulatorDetector.OnEmulatorDetectorListener() {
                    @Override
                    public void onResult(boolean isEmulator) {
                        _isEmulator = isEmulator;
                    }
                });


    }

}
