/*
 * Stand-in for Google's +1 widget (play-services-plus is not served here): a plain button that
 * says "+1". A click asks the activity that shows it for a result, with an ACTION_VIEW intent on
 * the URL and the request code given to initialize.
 */
package com.google.android.gms.plus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class PlusOneButton extends Button {
    private String url;
    private int activityRequestCode;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                ((Activity) getContext()).startActivityForResult(intent, activityRequestCode);
            }
        });
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        this.activityRequestCode = activityRequestCode;
    }
}
