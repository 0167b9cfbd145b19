/*
 * Checks how UnityPlayerActivity starts up and forwards events: it stores the locale language in
 * shared preferences, gives the 13 listed plugins their onCreate before an added one, relays
 * lifecycle, result, permission and click callbacks to plugins through ActivityHelper in
 * registration order, and passes input, configuration and focus changes to the UnityPlayer view.
 * Probe is a plugin that records each callback it gets into this test's seen list, and unity()
 * reads what UnityPlayer logged under the tag Unity. Tests register probes with ActivityHelper
 * before building the activity, so the probes are present from onCreate on.
 */
package com.mirelor.fortunespin.slots.vegas.android.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.renbevo.helpers.ActivityHelper;
import com.renbevo.plugins.AdIdPlugin;
import com.renbevo.plugins.AppIndexingPlugin;
import com.renbevo.plugins.DeeplinkPlugin;
import com.renbevo.plugins.DeviceIdPlugin;
import com.renbevo.plugins.DeviceProperties;
import com.renbevo.plugins.FacebookPlugin;
import com.renbevo.plugins.InstalledAppsPlugin;
import com.renbevo.plugins.IntentPlugin;
import com.renbevo.plugins.LoadingDialogPlugin;
import com.renbevo.plugins.LocalNotificationsPlugin;
import com.renbevo.plugins.SharePlugin;
import com.renbevo.plugins.UnityPlugin;
import com.renbevo.plugins.billing.BillingPlugin;
import com.renbevo.plugins.gcm.RemoteNotificationPlugin;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * Filled by Probe; since Probe is an inner class, a probe registered by another test instance
     * writes to that instance's list, not this one.
     */
    private final List<String> seen = new ArrayList<>();

    /** Records every callback that ActivityHelper relays to it. */
    private class Probe extends UnityPlugin {
        private final String name;

        Probe(String name) {
            this.name = name;
        }

        @Override
        public void onCreate(Activity activity, UnityPlayer player) {
            // super sets unityActivity, so getRootContext also works for this probe.
            super.onCreate(activity, player);
            // Reads the language stored under i18n in preferences named after the package; null
            // would mean nothing was stored before plugins were created.
            String i18n = activity.getSharedPreferences(activity.getPackageName(), 0).getString("i18n", null);
            boolean othersFirst = true;
            for (UnityPlugin plugin : Arrays.asList(BillingPlugin.instance(), LocalNotificationsPlugin.instance(),
                    LoadingDialogPlugin.instance(), SharePlugin.instance(), IntentPlugin.instance(),
                    InstalledAppsPlugin.instance(), RemoteNotificationPlugin.instance(), DeviceProperties.instance(),
                    AdIdPlugin.instance(), DeviceIdPlugin.instance(), DeeplinkPlugin.instance(),
                    FacebookPlugin.instance(), AppIndexingPlugin.instance())) {
                // getRootContext is null until a plugin's onCreate has run, so this stays true
                // only if all 13 plugins were created before the probe; & keeps checking the rest
                // after a false.
                othersFirst &= plugin.getRootContext() == activity.getApplicationContext();
            }
            seen.add(name + " create " + i18n + " " + othersFirst);
        }

        /**
         * Each remaining callback appends the probe name and event, so the order of seen is the
         * order in which ActivityHelper made the calls.
         */
        @Override public void onStart() { seen.add(name + " start"); }
        @Override public void onResume() { seen.add(name + " resume"); }
        @Override public void onNewIntent(Intent intent) { seen.add(name + " intent " + intent.getAction()); }
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) { seen.add(name + " result " + requestCode + " " + resultCode); }
        @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { seen.add(name + " permissions " + requestCode); }
        @Override public void onClick(View view) { seen.add(name + " click"); }
        @Override public void onPause() { seen.add(name + " pause"); }
        @Override public void onStop() { seen.add(name + " stop"); }
        @Override public void onDestroy() { seen.add(name + " destroy"); }
    }

    /**
     * The messages UnityPlayer logged under Unity, oldest first, such as resume() or
     * injectEvent(...).
     */
    private static List<String> unity() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchStoresLanguageThenCreatesEveryPlugin() {
        ActivityHelper.instance().addPlugin(new Probe("p"));
        long before = System.currentTimeMillis();
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        // The Unity view is the first child of the content frame, so the activity set it as its
        // content.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof UnityPlayer);
        // Robolectric's default locale has language en and country US, stored joined as en-US.
        assertEquals("en-US", activity.getSharedPreferences(activity.getPackageName(), 0).getString("i18n", null));
        // getInitTime has to fall between the start and end of the build, so it is taken during
        // launch.
        assertTrue(activity.getInitTime() >= before && activity.getInitTime() <= System.currentTimeMillis());
        // Only create, start and resume reach the probe during setup; the create entry shows en-US
        // already stored and all listed plugins already created.
        assertEquals(Arrays.asList("p create en-US true", "p start", "p resume"), seen);
    }

    @Test
    @Config(qualifiers = "ja")
    public void languageWithoutCountryIsStoredAlone() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).create().get();

        assertEquals("ja", activity.getSharedPreferences(activity.getPackageName(), 0).getString("i18n", null));
    }

    @Test
    public void lifecycleReachesEveryPluginInOrderAndUnity() {
        ActivityHelper.instance().addPlugin(new Probe("1"));
        ActivityHelper.instance().addPlugin(new Probe("2"));
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW));
        // RESULT_OK is -1, which is why the expected result entry reads 5 -1.
        activity.onActivityResult(5, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(7, new String[0], new int[0]);
        activity.onClick(activity.mUnityPlayer);
        controller.pause().stop().destroy();

        List<String> expected = new ArrayList<>();
        for (String event : Arrays.asList("create en-US true", "start", "resume", "intent android.intent.action.VIEW",
                "result 5 -1", "permissions 7", "click", "pause", "stop", "destroy")) {
            expected.add("1 " + event);
            expected.add("2 " + event);
        }
        // For every event probe 1 comes before probe 2, matching the order in which they were
        // added.
        assertEquals(expected, seen);
        List<String> calls = unity();
        // The last three Unity lines show onResume, onPause and onDestroy reaching the player, and
        // that the intent, result, permission, click and stop calls after resume log nothing under
        // Unity.
        assertEquals(Arrays.asList("resume()", "pause()", "quit()"), calls.subList(calls.size() - 3, calls.size()));
    }

    @Test
    public void inputReachesUnity() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        // Counts earlier lines so only those caused by the inputs below are compared.
        int before = unity().size();

        // An ACTION_MULTIPLE key event with repeat count 3 is also expected to reach Unity and be
        // reported as handled.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
        assertTrue(activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(activity.dispatchGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        controller.windowFocusChanged(false);

        List<String> calls = unity().subList(before, unity().size());
        // Exactly seven lines, with no pause or quit among them, show that the orientation change
        // reached the player without the activity being recreated.
        assertEquals(7, calls.size());
        assertTrue(calls.get(0).contains("ACTION_MULTIPLE"));
        assertTrue(calls.get(1).contains("ACTION_DOWN"));
        assertTrue(calls.get(2).contains("ACTION_UP"));
        assertTrue(calls.get(3).startsWith("injectEvent(MotionEvent { action=ACTION_DOWN"));
        assertTrue(calls.get(4).startsWith("injectEvent(MotionEvent { action=ACTION_HOVER_MOVE"));
        assertTrue(calls.get(5).startsWith("configurationChanged(") && calls.get(5).contains("land"));
        // Losing window focus has to reach the player as windowFocusChanged(false).
        assertEquals("windowFocusChanged(false)", calls.get(6));
    }
}
