/*
 * Receives the outcome of an interstitial load and keeps it in the static
 * BaseActivity.interstitialAd, so the slot holds either the most recently loaded ad or null after
 * a failed load.
 */
package app.base.listeners;

import android.util.Log;

import de.elraLix.LibraryAllgemein.BaseActivity;

/**
 * Keeps a loaded interstitial in BaseActivity.interstitialAd, where the screens find it.
 */
public class InterstitialLoadCallback extends c.b.b.a.a.x.b_2 {

	public final BaseActivity activity;

	public InterstitialLoadCallback(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(c.b.b.a.a.x.a_2 interstitialAd) {
		BaseActivity.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdFailedToLoad(String error) {
		Log.d("TAG", "The interstitial ad failed to load for "
				+ activity.getLocalClassName() + ": " + error);
		// Clearing on failure means a failed load also drops any ad kept from an earlier load.
		BaseActivity.interstitialAd = null;
	}
}
