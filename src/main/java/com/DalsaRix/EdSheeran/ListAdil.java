package com.DalsaRix.EdSheeran;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over the list built by MainAdil. Each row shows the "lagu" value and, when tapped, opens
 * LyricAdil with that row's "lagu" and "asset" values.
 */
public class ListAdil extends BaseAdapter{

    Context adiluw;
    LayoutInflater urwatul;
    ArrayList<HashMap<String, String>> woqqo;
    HashMap<String, String> adil = new HashMap<String, String>();

	public ListAdil(Context ctx, ArrayList<HashMap<String, String>> arraylist)
	{
        this.adiluw = ctx;
		woqqo=arraylist;
	}
 
	@Override
	public int getCount() {
		return woqqo.size();
	}
 
	@Override
	public Object getItem(int position) {
		return null;
	}
 
	@Override
	public long getItemId(int position) {
		return 0;
	}
 
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		urwatul = (LayoutInflater) adiluw.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row view is inflated on every call; convertView is not reused.
		View itemView = urwatul.inflate(R.layout.adil_item, parent, false);

		// Get the item at this position
		adil = woqqo.get(position);

		// Locate the TextView in adil_item.xml
		TextView title = itemView.findViewById(R.id.aaa);
		title.setText(adil.get("lagu"));
 
		// Open the lyric screen for this song
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Re-reads the row at click time because the shared field adil holds whichever row
				// was bound last.
				adil = woqqo.get(position);
				Intent news = new Intent(adiluw,LyricAdil.class);
                // These keys must match the ones LyricAdil reads.
                news.putExtra("lagu",adil.get("lagu"));
                news.putExtra("asset",adil.get("asset"));
				adiluw.startActivity(news);
			}
		});

		return itemView;
	}
}
