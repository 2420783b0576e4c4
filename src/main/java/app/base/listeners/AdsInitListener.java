package app.base.listeners;

import android.util.Log;

import de.elraLix.LibraryAllgemein.BaseActivity;

/**
 * Told by the ad SDK when it is initialised.
 */
public class AdsInitListener implements c.b.b.a.a.v.c_2 {

	/**
	 * The activity only names the screen in the log.
	 */
	public final BaseActivity activity;

	public AdsInitListener(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * Only logs; the initialisation status is never read.
	 */
	@Override
	public void a(c.b.b.a.a.v.b_2 initializationStatus) {
		Log.d("TAG", "Ads initialised for " + activity.getLocalClassName());
	}
}
