/*
 * Shows the credits layout with its title. If the shared static interstitial from BaseActivity has
 * been set, it is passed this screen; otherwise the screen only logs that the ad is not ready.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;
import android.util.Log;

import de.elraLix.LiniennetzeWI.R;

public class credits extends BaseActivity {
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.credits);	
		
	    setActionBarTitle(R.string.info_credits);
		
		// Show an ad if available.
		if (interstitialAd != null) {
			interstitialAd.d(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}	

}
