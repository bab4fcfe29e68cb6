/*
 * Sets the live screen layout, works out a 16:9 video height from the display width, and registers
 * a broadcast receiver for connectivity-change broadcasts while the activity is created.
 */
package com.learn.coal.uiview.actvity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;

import com.learn.coal.R;

public class LiveActivity extends AppCompatActivity {
	private BroadcastReceiver receiver;
	/**
	 * Height in pixels of a 16:9 area spanning the full screen width; it stays 0 until onCreate
	 * runs.
	 */
	private int videoHeight = 0;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Integer math truncates, so a 1080-pixel-wide display gives 1080 * 9 / 16 = 607.
		videoHeight = dm.widthPixels * 9 / 16;
		IntentFilter iFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		// Any exception from registration is swallowed, so a failed registration does not stop
		// onCreate.
		try {
			registerReceiver(receiver, iFilter);
		} catch (Exception e) {
		}
	}
}
