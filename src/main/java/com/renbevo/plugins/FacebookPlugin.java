/*
 * Singleton plugin that, from onCreate, looks for Facebook app-link data. It logs any target URL
 * in the launching intent and asks the Facebook SDK for a deferred app link, handing any target
 * URI to DeeplinkPlugin under the source "facebookDeferred". Both lookups are skipped when
 * allowedSDK(26) is false. shareDialog parses two URLs into a ShareLinkContent and reports true,
 * while messageDialog reports false.
 */
package com.renbevo.plugins;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import bolts.AppLinks;

import com.facebook.applinks.AppLinkData;
import com.facebook.share.model.ShareLinkContent;
import com.unity3d.player.UnityPlayer;

public class FacebookPlugin extends UnityPlugin {
    private String GAME_OBJECT_NAME;
    private String appId = "YOUR_FACEBOOK_APP_ID";

    private static FacebookPlugin instance;
    Activity _unityActivity;

    /**
     * This private static field hides the TAG inherited from UnityPlugin within this class.
     */
    private static String TAG = "GB: FacebookPlugin";


    private FacebookPlugin() {
    }

    public static FacebookPlugin instance() {
        // Logs on every call, not only when the instance is created.
        Log.i(TAG, "FacebookPlugin::instance()");

        if (instance == null) {
            instance = new FacebookPlugin();
        }

        return instance;
    }


    /**
     * Reads the inherited unityActivity, which onCreate passes to super.onCreate before calling
     * this.
     */
    public void InitAppLinkCallBack() {
        if (!allowedSDK(26)) {
            return;
        }


        Log.i(TAG, "InitAppLinkCallBack");
        Log.i(TAG, "FacebookPlugin::InitAppLinkCallBack");
        // A null result means the launching intent carries no app link; a non-null URL is only
        // logged here.
        final Uri targetFBDeeplink = AppLinks.getTargetUrlFromInboundIntent(unityActivity.getApplicationContext(), unityActivity.getIntent());


        if (targetFBDeeplink != null) {
            Log.i(TAG, "App Link Target URL: " + targetFBDeeplink.toString());

        }

        try {
            // If this call throws, the catch below only logs, so no deferred link is recorded for
            // this launch.
            AppLinkData.fetchDeferredAppLinkData(unityActivity.getApplicationContext(),
                    new AppLinkData.CompletionHandler() {
                        @Override
                        public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
                            // A null result means there is no deferred link to pass on.
                            if (appLinkData == null) {
                                return;
                            }

                            Log.i(TAG, "Deferred AppLink: " + appLinkData.getTargetUri());
                            DeeplinkPlugin.instance().setDeferredLink(appLinkData.getTargetUri(), "facebookDeferred");


                        }
                    }
            );
        } catch (Exception e) {
            Log.i(TAG, "Probably we need to wait until Facebook has initialized to fetch deeplink data.");
        }
    }


    public boolean messageDialog(String gameObjectName, String linkURL, String picURL) {

        return false;
    }

    @Override
    public void onCreate(Activity activity, UnityPlayer player) {
        super.onCreate(activity, player);

        Log.i(TAG, "FacebookPlugin::onCreate");
        // Runs after super.onCreate, so unityActivity is available to the lookups.
        InitAppLinkCallBack();


    }

    public boolean shareDialog(String gameObjectName, String linkURL, String picURL) {


        GAME_OBJECT_NAME = gameObjectName;
        Log.i(TAG, "FacebookPlugin::shareDialog( " + gameObjectName + ", " + linkURL + ", " + picURL + " )");

        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();

        Uri picUri = Uri.parse(picURL);
        Uri linkUri = Uri.parse(linkURL);


        // The image and content URLs are set on the builder before build() is called.
        builder.setImageUrl(picUri).setContentUrl(linkUri);
        ShareLinkContent linkContent = builder.build();


        return true;
    }

}
