/*
 * Shows one song's lyric text and a banner ad, using the title and asset path passed in the
 * launching intent's "lagu" and "asset" extras. The lyric is read whole from the app assets into a
 * TextView, and the button forwards the same title to WebAdil.
 */
package com.DalsaRix.EdSheeran;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class LyricAdil extends AppCompatActivity {

    Button searchButton;
    String title,asset;
    private AdView banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adil_lyric);
        // Both extras must be present, since ListAdil always puts them; getExtras() is
        // dereferenced with no check.
        title = getIntent().getExtras().getString("lagu");
        asset = getIntent().getExtras().getString("asset");
        banner = findViewById(R.id.banner1);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
        try {
            InputStream is = getAssets().open(asset);
            // The buffer is sized to the stream's available() count, filled by a single read, then
            // decoded with the platform default charset.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String text = new String(buffer);
            TextView tv = findViewById(R.id.qq);
            tv.setText(text);
            Log.d("text:",text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        searchButton = findViewById(R.id.qqqqq);
        searchButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent textIntent = new Intent(LyricAdil.this,WebAdil.class);
                textIntent.putExtra("lagu",title);
                startActivity(textIntent);
            }

        });
    }
}
