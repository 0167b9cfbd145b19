/*
 * Stand-in for the start hook that UnityPlayerActivity.onCreate calls first; the real hook is not
 * part of this project. It only logs that it ran.
 */
package com.android.support;

import android.content.Context;
import android.util.Log;

public class Main {
    public static void Start(Context context) {
        Log.i("Main", "Start(" + context + ")");
    }
}
