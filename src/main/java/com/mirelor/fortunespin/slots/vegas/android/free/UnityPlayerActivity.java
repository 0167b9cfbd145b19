/*
 * Hosts the Unity player as the whole content of an Android activity. It forwards lifecycle,
 * configuration, focus and input events to the player, and relays the same lifecycle and result
 * callbacks to the shared ActivityHelper singleton. onCreate must run first, because it builds
 * mUnityPlayer, which the later callbacks use, and passes the launch intent's URI to
 * DeeplinkPlugin. A Google +1 button can be laid over the player and removed again, and its
 * request code 66 ties the button's result back to a Unity message in onActivityResult.
 */
package com.mirelor.fortunespin.slots.vegas.android.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.adjust.sdk.Adjust;
import com.android.support.Main;
import com.google.android.gms.plus.PlusOneButton;
import com.renbevo.helpers.ActivityHelper;
import com.renbevo.plugins.DeeplinkPlugin;
import com.unity3d.player.UnityPlayer;

import game.android.res.R;

public class UnityPlayerActivity extends Activity
{

    /**
     * Created in onCreate and used by most later callbacks, so it is null until onCreate has run.
     */
    protected UnityPlayer mUnityPlayer;
    /**
     * Wall-clock milliseconds since the epoch, stamped by initCounter during onCreate; it stays
     * zero before that.
     */
    private long initTime;
    private Uri cachedUri;

    public UnityPlayerActivity()
    {
    }

    // Request code 66 is the result of the Google +1 button
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The message goes to Unity whatever the resultCode is, so a cancelled +1 is reported the
        // same as a completed one.
        if (requestCode == 66)
            UnityPlayer.UnitySendMessage("GooglePlusWindow", "ClickedGooglePlusOne", "");
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so the helper sees every result, including code 66.
        ActivityHelper.instance().onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        ActivityHelper.instance().onNewIntent(intent);
        
        // getData is null when the new intent carries no URI, and that value is passed to Adjust
        // as it is.
        Uri uri = intent.getData();
        Adjust.appWillOpenUrl(uri);
	}

    @Override
    protected void onStop() {
        super.onStop();
        ActivityHelper.instance().onStop();
        
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityHelper.instance().onStart();
        
    }


    public void onClick(View view) {
        ActivityHelper.instance().onClick(view);
    }

    public void showPlusOneButton()
    {
        // View changes must happen on the UI thread, so the inflation and insertion are posted
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                LayoutInflater inflater = getLayoutInflater();	
                View view = inflater.inflate(R.layout.google_plus_one, null);
                int rawheight = getResources().getDisplayMetrics().heightPixels;
                // Pushes the button down by 17% of the screen height; for example, a 1920 px
                // screen gives 1920 * 0.17 = 326.4, truncated to 326 px of top padding.
                int height = (int) (rawheight * 0.17f);
                view.setPadding(0, height, 0, 0);
                // hidePlusOneButton finds the view again by this tag.
                view.setTag("googlePlusOneView");
                mUnityPlayer.addView(view);
                // Searches the content view, which is mUnityPlayer, so the view added just above
                // is found.
                PlusOneButton plusOneButton = findViewById(R.id.plus_one_button);
                String url = "https://play.google.com/store/apps/details?id=com.mirelor.fortunespin.slots.vegas.android.free";
                // Code 66 is the value onActivityResult checks for.
                plusOneButton.initialize(url, 66);
            }
        });
    }

    public void hidePlusOneButton()
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // Looks up the view by the tag set in showPlusOneButton.
                View view = mUnityPlayer.getView().findViewWithTag("googlePlusOneView");
                mUnityPlayer.removeView(view);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityHelper.instance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public long getInitTime() {
        return this.initTime;
    }

    public void initCounter() {
        this.initTime = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
    	// Runs before the window is set up and before super.onCreate is called.
    	Main.Start(this);
        // Window features must be requested before any content is added, so this call comes ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus lets key events reach the activity and from there the player.
        mUnityPlayer.requestFocus();
        initCounter();
        // Hands over the launch intent's URI, which is null for a launch without data.
        DeeplinkPlugin.setUriData(getIntent().getData());
        // Comes last so the helper receives an already built player.
        ActivityHelper.instance().init(this, mUnityPlayer);
    }

    @Override
    protected void onDestroy()
    {
        // Unity is shut down before the activity's own teardown runs.
        mUnityPlayer.quit();
        super.onDestroy();
        ActivityHelper.instance().onDestroy();        
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        ActivityHelper.instance().onPause();
    }

    @Override
    protected void onResume()
    {
        // Non-null only while the +1 view is in the hierarchy; in that case the button is
        // re-initialized with the same URL and code 66 before the activity resumes.
        PlusOneButton plusOneButton = findViewById(R.id.plus_one_button);
        if (plusOneButton != null)
        {
            String url = "https://play.google.com/store/apps/details?id=com.mirelor.fortunespin.slots.vegas.android.free";
            plusOneButton.initialize(url, 66);
        }
        super.onResume();
        mUnityPlayer.resume();
        ActivityHelper.instance().onResume();        
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE key events go straight to Unity here. Down and up events reach
        // Unity through onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        else
            return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Each up and down key event goes to Unity, and Unity's return value decides whether the
        // event counts as handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
}
