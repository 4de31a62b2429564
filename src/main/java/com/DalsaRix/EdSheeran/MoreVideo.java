/*
 * Opens a full-screen WebView on one fixed video page. JavaScript and plugins are on, zoom is off,
 * and multiple windows are allowed.
 */
package com.DalsaRix.EdSheeran;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MoreVideo extends AppCompatActivity {

    WebView morevideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.morevideo);
        morevideo=findViewById(R.id.morevideo);
        morevideo.getSettings().setJavaScriptEnabled(true);
        morevideo.getSettings().setPluginState(WebSettings.PluginState.ON);
        morevideo.getSettings().setSupportZoom(false);
        morevideo.getSettings().setBuiltInZoomControls(false);
        morevideo.getSettings().setSupportMultipleWindows(true);
        // No WebViewClient is set, so link navigation is left to the WebView's default handling.
        morevideo.loadUrl("https://www.youtube.com/watch?v=JGwWNGJdvx8&list=RDEM_Ktu-TilkxtLvmc9wX1MLQ");
    }

}
