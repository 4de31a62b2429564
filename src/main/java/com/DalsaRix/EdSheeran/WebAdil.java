package com.DalsaRix.EdSheeran;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebAdil extends AppCompatActivity {

    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adil_web);
        // "lagu" is the song title passed from LyricAdil.
        String title = getIntent().getExtras().getString("lagu");
        webView=findViewById(R.id.zzz);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        // An empty WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient() {});
        // The query is the app name, " - ", then the title, URL-encoded. For example, an app name
        // "A" and a title "B" give q=A%20-%20B.
        webView.loadUrl("https://soundcloud.com/search?q="+Uri.encode(getString(R.string.app_name)+" - "+title));
    }
}
