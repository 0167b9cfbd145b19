/*
 * Drives UnityPlayerActivity's +1 button and app indexing under Robolectric and checks the effects
 * through the shadow log and the activity's started-for-result requests. The +1 test shows the
 * button, clicks it, answers its request and hides it; the indexing test compares the start lines
 * logged during onStart with the end lines logged during onStop. logs() returns the messages of
 * chosen tags in logging order, which both tests depend on.
 */
package com.mirelor.fortunespin.slots.vegas.android.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.plus.PlusOneButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import game.android.res.R;

@RunWith(RobolectricTestRunner.class)
public class PlusOneAndIndexingTest {
    private static final String STORE_URL =
            "https://play.google.com/store/apps/details?id=com.mirelor.fortunespin.slots.vegas.android.free";
    /**
     * The exact line UnitySendMessage logs when the click is reported to the GooglePlusWindow
     * object with an empty message.
     */
    private static final String CLICKED = "UnitySendMessage(GooglePlusWindow, ClickedGooglePlusOne, )";

    /** The messages logged under the given tags, in the order they were logged. */
    private static List<String> logs(String... tags) {
        List<String> wanted = List.of(tags);
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (wanted.contains(item.tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /** Clicks the +1 button and answers the request it makes with the given result code. */
    private static Intent clickAndAnswer(UnityPlayerActivity activity, int resultCode) {
        ((PlusOneButton) activity.findViewById(R.id.plus_one_button)).performClick();
        // Takes the request the click just started; the activity must have initialized the button
        // with request code 66, and receiveResult then delivers the answer to the activity's
        // onActivityResult.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(66, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, resultCode, null);
        return request.intent;
    }

    @Test
    public void plusOneButtonShowsReportsClicksAndHides() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity activity = controller.get();
        controller.pause().resume();
        // The button exists only after showPlusOneButton, even across a pause and resume.
        assertNull(activity.findViewById(R.id.plus_one_button));

        activity.showPlusOneButton();
        View view = activity.mUnityPlayer.findViewWithTag("googlePlusOneView");
        assertEquals(activity.mUnityPlayer, view.getParent());
        // Top padding is 17% of the screen height, truncated to an int: a 1000 pixel high screen
        // gives 170.
        assertEquals((int) (activity.getResources().getDisplayMetrics().heightPixels * 0.17f), view.getPaddingTop());
        // Even a cancelled answer leaves exactly one click report.
        assertEquals(STORE_URL, clickAndAnswer(activity, Activity.RESULT_CANCELED).getDataString());
        assertEquals(1, logs("Unity").stream().filter(CLICKED::equals).count());

        // Request code 65 is not the +1 request, so its result adds no report.
        activity.onActivityResult(65, Activity.RESULT_OK, null);
        assertEquals(1, logs("Unity").stream().filter(CLICKED::equals).count());

        ((PlusOneButton) activity.findViewById(R.id.plus_one_button)).initialize("https://slots.example/", 1);
        controller.pause().resume();
        assertEquals(STORE_URL, clickAndAnswer(activity, Activity.RESULT_OK).getDataString());
        assertEquals(2, logs("Unity").stream().filter(CLICKED::equals).count());

        activity.hidePlusOneButton();
        assertNull(activity.mUnityPlayer.findViewWithTag("googlePlusOneView"));
    }

    @Test
    public void appIndexingStartsAndEndsEveryMachineAction() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).create();
        // Clearing after create keeps only the lines that onStart logs.
        ShadowLog.clear();
        controller.start();
        List<String> started = logs("AppIndex");
        // All start lines differ, so no action is started twice; exactly one is for the app itself
        // with its web URL.
        assertEquals(59, started.size());
        assertEquals(59, started.stream().distinct().count());
        assertEquals(1, started.stream().filter(s -> s.equals("start Fast Fortune Slots http://slots.example/app")).count());
        assertEquals(List.of("connect [AppIndex.API]"), logs("GoogleApiClient"));

        ShadowLog.clear();
        controller.stop();
        List<String> ended = new ArrayList<>();
        for (String start : started) {
            // onStop must end the same actions in the same order, each line beginning with end
            // instead of start, and disconnect the client only after the last end.
            ended.add(start.replaceFirst("^start", "end"));
        }
        ended.add("disconnect [AppIndex.API]");
        assertEquals(ended, logs("AppIndex", "GoogleApiClient"));
    }
}
