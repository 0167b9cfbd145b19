/*
 * Launches UnityPlayerActivity under Robolectric and checks what the link and device plugins hold
 * afterwards: the launch deep link and a deferred link in DeeplinkPlugin, the identity values
 * DeviceIdPlugin reads, emulator marking, and FacebookPlugin's app link logging and share dialog.
 * Helpers launch an activity with a given intent, search the shadow log for a tag and text, and
 * place a Wi-Fi MAC address in the shadow WifiManager before launch. Several checks read log
 * lines, because the Adjust and Facebook paths are observed only through what they log.
 */
package com.mirelor.fortunespin.slots.vegas.android.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;

import com.renbevo.plugins.DeeplinkPlugin;
import com.renbevo.plugins.DeviceIdPlugin;
import com.renbevo.plugins.FacebookPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class LinksAndDeviceTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so every launch-time plugin hook
     * has run before the activity is returned.
     */
    private static UnityPlayerActivity launch(Intent intent) {
        return Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
    }

    /**
     * True when any message logged under the tag contains the text as a substring; lines logged
     * earlier in the same test count too.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the MAC on the connection info of the application's WifiManager shadow; a null MAC
     * gives connection info without one, which the emulator test expects to read back as an empty
     * string.
     */
    private static void setWifiMac(String mac) {
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress(mac);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void launchLinkIsKeptAndLaterLinksGoToAdjust() {
        Uri link = Uri.parse("slots://slots.example/machine/1");
        UnityPlayerActivity activity = launch(new Intent(Intent.ACTION_VIEW, link));
        assertEquals(link, DeeplinkPlugin.getUriData());

        // A link that arrives after launch is expected to go to Adjust, which logs that it is not
        // initialized, and not to replace the launch link.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("slots://slots.example/machine/2")));
        assertTrue(logged("Adjust", "Adjust not initialized correctly"));
        assertEquals(link, DeeplinkPlugin.getUriData());

        Uri deferred = Uri.parse("slots://slots.example/machine/7");
        // The deferred link and its source are instance fields apart from the static launch link,
        // so setting them leaves getUriData unchanged.
        DeeplinkPlugin.instance().setDeferredLink(deferred, "facebookDeferred");
        assertEquals(deferred, DeeplinkPlugin.instance().getDeferredLink());
        assertEquals("facebookDeferred", DeeplinkPlugin.instance().getDeferredLinkSource());
    }

    @Test
    public void deviceIdentityIsReadAtLaunch() {
        // ANDROID_ID is written to secure settings before launch because the plugin is expected to
        // read identity values during startup.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        setWifiMac("12:34:56:78:9a:bc");
        launch(new Intent(Intent.ACTION_MAIN));

        DeviceIdPlugin plugin = DeviceIdPlugin.instance();
        assertEquals("a1b2c3d4e5f60718", plugin.getDeviceId());
        // The version code, country and Android version are fixed expectations for this build and
        // Robolectric environment, not values this test sets.
        assertEquals("2.1", plugin.getVersionCode());
        assertEquals("12:34:56:78:9a:bc", plugin.getMacAddress());
        assertEquals("US", plugin.getCountry());
        assertEquals("35", plugin.getAndroidVersion());
        assertFalse(plugin.isEmulator());
    }

    @Test
    public void emulatorPackageMarksEmulatorAndMissingMacIsEmpty() {
        // With no emulator package the previous test expects false, so here the installed
        // com.bluestacks package alone turns isEmulator true.
        PackageInfo bluestacks = new PackageInfo();
        bluestacks.packageName = "com.bluestacks";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bluestacks);
        setWifiMac(null);
        launch(new Intent(Intent.ACTION_MAIN));

        assertTrue(DeviceIdPlugin.instance().isEmulator());
        assertEquals("", DeviceIdPlugin.instance().getMacAddress());
    }

    @Test
    public void facebookLogsAppLinkSurvivesDeferredFetchAndShares() {
        Bundle appLinkData = new Bundle();
        appLinkData.putString("target_url", "https://slots.example/machine/3");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("slots://slots.example/machine/3"));
        // The al_applink_data bundle carries target_url; FacebookPlugin is expected to log that
        // URL and then a note that the deferred link fetch has to wait for Facebook to initialize.
        intent.putExtra("al_applink_data", appLinkData);
        launch(intent);

        assertTrue(logged("GB: FacebookPlugin", "App Link Target URL: https://slots.example/machine/3"));
        assertTrue(logged("GB: FacebookPlugin", "Probably we need to wait until Facebook has initialized"));
        assertTrue(FacebookPlugin.instance().shareDialog("Reels",
                "https://slots.example/app", "https://slots.example/reels.png"));
    }
}
