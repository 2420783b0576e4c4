/*
 * Host screen that may show a changelog and a rating prompt, then shows the three image screens as
 * icon-only tabs in a TabHost. Each tab embeds its own activity, started from an intent through a
 * LocalActivityManager. The first tab is selected at start.
 */
package de.elraLix.LiniennetzeWI;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import de.elraLix.LibraryAllgemein.BaseActivity;

public class karten extends BaseActivity {

	private LocalActivityManager mlam;

	@Override
	public void onCreate(Bundle savedInstanceState){
  		super.onCreate(savedInstanceState);
  		setContentView(R.layout.karten);
	 	showChangelogIfNeeded();
 		showRateDialog();
   		TabHost tabs = findViewById(android.R.id.tabhost);
        // The manager must get the saved state and dispatchCreate before tabs.setup, because
        // intent-based tab content needs it to start the embedded activities.
        mlam = new LocalActivityManager(this, false);
        mlam.dispatchCreate(savedInstanceState);
        tabs.setup(mlam);      
        Intent intent1 = new Intent().setClass(this, karte_1.class);
        // The empty label leaves only the icon on each tab.
        tabs.addTab(tabs.newTabSpec("Tab1").setIndicator("", 
        getResources().getDrawable(R.drawable.ic_wi_bus)).setContent(intent1));
        Intent intent2 = new Intent().setClass(this, karte_2.class);
        tabs.addTab(tabs.newTabSpec("Tab2")
        .setIndicator("", getResources().getDrawable(R.drawable.ic_f_schnell)).setContent(intent2));
        Intent intent3 = new Intent().setClass(this, karte_3.class);
        tabs.addTab(tabs.newTabSpec("Tab3")
        .setIndicator("", getResources().getDrawable(R.drawable.ic_f_regio))
        .setContent(intent3));
        // Index 0 is the first tab added, the karte_1 screen.
        tabs.setCurrentTab(0);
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
		// isFinishing tells the manager whether the embedded activities are pausing for good.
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
		// Passing isFinishing lets the manager destroy its embedded activities along with this
		// screen.
		mlam.dispatchDestroy(isFinishing());
	}

}
