/*
 * Keeps one lazily created hub that forwards Android activity lifecycle, input and permission
 * callbacks to a list of plugin singletons. The private constructor fills the list with thirteen
 * plugins, and every forwarding method walks it in that insertion order. init is the only method
 * that hands the activity and Unity player to the plugins. Before doing so, it stores the device's
 * language tag in the app's package-named shared preferences.
 */
package com.renbevo.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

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

import java.util.ArrayList;
import java.util.Locale;

public class ActivityHelper {
    public static String TAG = "ActivityHelper";
    /**
     * Created on the first instance() call and kept for the life of the process.
     */
    private static ActivityHelper instance;

    private String GAME_OBJECT_NAME = "GAME_OBJECT_NAME";
    /**
     * Sets the dispatch order for every callback; addPlugin appends to the end.
     */
    private ArrayList<UnityPlugin> plugins;
    private UnityPlayer unityPlayer;
    private Activity unityActivity;
    private String githubLog = "#githubOutput";

    public String getGitHubLog() {
        return githubLog;
    }


    /**
     * Each plugin comes from its own instance() method, so these are the same objects other code
     * gets from those methods.
     */
    private ActivityHelper() {
        plugins = new ArrayList<>();

        addPlugin(BillingPlugin.instance());
        addPlugin(LocalNotificationsPlugin.instance());
        addPlugin(LoadingDialogPlugin.instance());
        addPlugin(SharePlugin.instance());
        addPlugin(IntentPlugin.instance());
        addPlugin(InstalledAppsPlugin.instance());
        addPlugin(RemoteNotificationPlugin.instance());
        addPlugin(DeviceProperties.instance());
        addPlugin(AdIdPlugin.instance());
        addPlugin(DeviceIdPlugin.instance());
        addPlugin(DeeplinkPlugin.instance());
        addPlugin(FacebookPlugin.instance());
        addPlugin(AppIndexingPlugin.instance());
    }

    /**
     * Adds a plugin to the ArrayList of plugins.
     */
    public void addPlugin(UnityPlugin newPlugin) {
        // There is no duplicate check, so a plugin added twice receives each callback twice. A
        // plugin added after init never gets onCreate.
        plugins.add(newPlugin);
    }


    public static ActivityHelper instance() {
        // Later calls return the same helper without registering the plugins again.
        if (instance == null) {
            instance = new ActivityHelper();
        }

        return instance;
    }

    public void init(Activity activity, UnityPlayer player) {
        this.unityActivity = activity;

        //detect current language as language-country
        String plainLang = Locale.getDefault().getLanguage(); // en , ja
        String country = Locale.getDefault().getCountry();

        String languageTag;
        // Example: a locale of en_US gives "en-US", while a locale with no country, such as plain
        // "ja", gives "ja".
        if (!country.equals(""))
            languageTag = plainLang + "-" + country;
        else
            languageTag = plainLang;

        //save current language to game sharedPreferences if it changes of if it wasn't saved before.
        String sharedPreferenceName = unityActivity.getPackageName();
        // The preferences file is named after the package.
        SharedPreferences sharedPrefs = unityActivity.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE);
        // A missing entry reads as a single space, which does not match the tags built above, so
        // it is treated as changed and written.
        String localeCodeSaved = sharedPrefs.getString("i18n", " ");


        if (!languageTag.equals(localeCodeSaved)) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("i18n", languageTag);
            // commit writes synchronously, so the new tag is stored before the plugins' onCreate
            // calls below.
            editor.commit();
        }

        // Each plugin gets the same activity and player, in registration order.
        for (UnityPlugin plugin : plugins) {
            plugin.onCreate(this.unityActivity, player);
        }

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every plugin sees every result whatever the requestCode, so telling its own requests
        // apart is left to each plugin.
        for (UnityPlugin plugin : plugins) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }


    public void onClick(View view) {
        for (UnityPlugin plugin : plugins) {
            plugin.onClick(view);
        }
    }


    /**
     * The singleton and its plugin list survive this call, so a later init reuses the same plugin
     * objects.
     */
    public void onDestroy() {
        for (UnityPlugin plugin : plugins) {
            plugin.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        for (UnityPlugin plugin : plugins) {
            plugin.onNewIntent(intent);
        }
    }

    public void onPause() {
        for (UnityPlugin plugin : plugins) {
            plugin.onPause();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult");
        for (UnityPlugin plugin : plugins) {
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public void onResume() {
        for (UnityPlugin plugin : plugins) {
            plugin.onResume();
        }

    }

    public void onStart() {
        for (UnityPlugin plugin : plugins) {
            plugin.onStart();
        }

    }

    public void onStop() {
        for (UnityPlugin plugin : plugins) {
            plugin.onStop();
        }


    }


}
