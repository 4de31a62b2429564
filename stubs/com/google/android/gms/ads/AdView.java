// Stand-in for the ad SDK's banner view: a plain grey box that a layout can hold. It fetches
// nothing; loadAd only logs the request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner loaded (stand-in, nothing fetched)");
    }
}
