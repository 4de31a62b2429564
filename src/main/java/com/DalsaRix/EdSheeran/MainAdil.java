/*
 * Builds the song list screen: it pairs two string resource arrays into row maps keyed "lagu" and
 * "asset", which ListAdil shows and opens on tap. It also loads a banner and an interstitial ad,
 * showing the interstitial as soon as it arrives. RecentSong covers the screen with a loading
 * dialog for a fixed seven seconds. The options menu opens MoreVideo. loadingDialog is shared
 * state, created by RecentSong and dismissed both by RecentSong and by onDestroy.
 */
package com.DalsaRix.EdSheeran;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class MainAdil extends AppCompatActivity {

    String[] daftarlagu;
    String[] daftarasset;
    private AdView banner;
    ListView listView;
    ListAdil adapter;
    ArrayList<HashMap<String, String>> arraylist;
    InterstitialAd interstitial;
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_adil_urwatul));
        setContentView(R.layout.adil_main);
        banner = findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        banner.loadAd(adRequest);
        // One AdRequest serves both the banner and the interstitial.
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The listener shows the interstitial on load, so it can appear over the loading
                // dialog while RecentSong is still waiting.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });
        // onPreExecute runs on this thread before execute returns, so loadingDialog is already set
        // when onDestroy later dismisses it.
        new RecentSong().execute();
        daftarlagu = getResources().getStringArray(R.array.daftarlagu);
        daftarasset = getResources().getStringArray(R.array.asset_src);
        arraylist = new ArrayList<HashMap<String, String>>();
        // Rows are paired by index: entry i of daftarlagu and entry i of asset_src form row i. The
        // loop follows daftarlagu's length, so asset_src needs at least that many entries. For
        // example, with three titles there are three rows, numbered 0 to 2.
        for (int i = 0; i < daftarlagu.length; i++) {
            HashMap<String, String> map= new HashMap<String, String>();
            map.put("lagu",daftarlagu[i]);
            map.put("asset",daftarasset[i]);
            arraylist.add(map);
        }
        listView = findViewById(R.id.www);
        adapter = new ListAdil(this,arraylist);
        listView.setAdapter(adapter);
    }

    // Shows a loading dialog for a fixed delay
    private class RecentSong extends AsyncTask <Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new ProgressDialog(MainAdil.this);
            loadingDialog.setIndeterminate(false);
            loadingDialog.setMessage("Loading...");
            loadingDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // The background step only waits 7000 ms. It loads no data, so the dialog stays
                // for that time whatever else happens.
                Thread.sleep(7000);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the wait has ended.
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog with its window; a later dismiss in onPostExecute then does nothing.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // Only the videokua item is handled here. Every other item falls through to the
        // superclass, and its result is returned.
        if (item.getItemId() == R.id.videokua) {
            Intent intent = new Intent(this, MoreVideo.class);
            startActivity(intent);
        }
        if (item.getItemId() != R.id.videokua) {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
