/*
 * Tabbed start screen. On creation it may show the changelog and the rating dialog, then builds a
 * TabHost with four icon-only tabs, each embedding one karte_* map activity, and opens the first
 * tab. The embedded activities run under a LocalActivityManager, so this class forwards resume,
 * pause, stop and destroy to it. mlam is created in onCreate, before any of those forwarding
 * calls.
 */
package de.elraLix.LibraryAllgemein;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import de.elraLix.LiniennetzeWI.R;

public class karten extends BaseActivity {

	private LocalActivityManager mlam;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.karten);

		// Both run on each creation of this screen, so every creation counts as a launch toward
		// the rating thresholds.
		showChangelogIfNeeded();
		showRateDialog();
		
		TabHost tabHost = findViewById(android.R.id.tabhost);
		// The tabs host whole activities, so setup needs a LocalActivityManager before tabs are added.
		mlam = new LocalActivityManager(this, false);
		mlam.dispatchCreate(savedInstanceState);
		tabHost.setup(mlam);
		
		TabHost.TabSpec spec = null;
		Intent intent = null;
		
		// The tags Tab1 to Tab4 identify the tabs; the empty indicator label leaves only the icon
		// visible.
		intent = new Intent().setClass(this, karte_1.class);
		spec = tabHost
				.newTabSpec("Tab1")
				.setIndicator("", getResources().getDrawable(R.drawable.ic_su))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, karte_2.class);
		spec = tabHost
				.newTabSpec("Tab2")
				.setIndicator("",getResources().getDrawable(R.drawable.metrotram_tram))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, karte_3.class);
		spec = tabHost
				.newTabSpec("Tab3")
				.setIndicator("", getResources().getDrawable(R.drawable.ic_metro))
				.setContent(intent);
		tabHost.addTab(spec);

		intent = new Intent().setClass(this, karte_4.class);
		spec = tabHost
				.newTabSpec("Tab4")
				.setIndicator("", getResources().getDrawable(R.drawable.ic_regio))
				.setContent(intent);
		tabHost.addTab(spec);
		
		tabHost.setCurrentTab(0);
	}

	// The tab screens follow this screen's lifecycle through the LocalActivityManager.
	@Override
	protected void onResume() {
		super.onResume();
		mlam.dispatchResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing tells the embedded activities whether they are being finished along with
		// this screen.
		mlam.dispatchPause(isFinishing());
	}

	@Override
	protected void onStop() {
		super.onStop();
		mlam.dispatchStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mlam.dispatchDestroy(isFinishing());
	}

}
