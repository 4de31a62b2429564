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

    Context context;
    LayoutInflater inflater;
    ArrayList<HashMap<String, String>> songs;
    HashMap<String, String> song = new HashMap<String, String>();

	public ListAdil(Context ctx, ArrayList<HashMap<String, String>> arraylist)
	{
        this.context = ctx;
		songs=arraylist;
	}
 
	@Override
	public int getCount() {
		return songs.size();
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
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A fresh row view is inflated on every call; convertView is not reused.
		View itemView = inflater.inflate(R.layout.adil_item, parent, false);

		// Get the item at this position
		song = songs.get(position);

		// Locate the TextView in adil_item.xml
		TextView title = itemView.findViewById(R.id.aaa);
		title.setText(song.get("lagu"));
 
		// Open the lyric screen for this song
		itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Re-reads the row at click time because the shared field song holds whichever row
				// was bound last.
				song = songs.get(position);
				Intent intent = new Intent(context,LyricAdil.class);
                // These keys must match the ones LyricAdil reads.
                intent.putExtra("lagu",song.get("lagu"));
                intent.putExtra("asset",song.get("asset"));
				context.startActivity(intent);
			}
		});

		return itemView;
	}
}
