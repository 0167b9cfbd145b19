package com.mirelor.fortunespin.slots.vegas.android.free;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game the way Android does, under Robolectric: the README's start command runs it.
 * The optional system property "link" is the deep link that launches it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

    @Test
    public void play() {
        ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }
        Robolectric.buildActivity(UnityPlayerActivity.class, intent)
                .create().start().resume()
                .pause().stop().destroy();
    }
}
