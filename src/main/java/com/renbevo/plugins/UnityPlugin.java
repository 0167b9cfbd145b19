package com.renbevo.plugins;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.unity3d.player.UnityPlayer;

/**
 * Base of every plugin. ActivityHelper relays each Activity callback to it; a callback does
 * nothing unless the plugin overrides it.
 */
public abstract class UnityPlugin {
    protected String TAG = "UnityPlugin";
    protected Activity unityActivity;

    public void onCreate(Activity activity, UnityPlayer player) {
        unityActivity = activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onClick(View view) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    /**
     * True when the device's SDK level is at least the one given.
     */
    public boolean allowedSDK(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    /**
     * The application context of the activity given to onCreate, or null before onCreate.
     */
    public Context getRootContext() {
        if (unityActivity == null) {
            return null;
        }
        return unityActivity.getApplicationContext();
    }
}
