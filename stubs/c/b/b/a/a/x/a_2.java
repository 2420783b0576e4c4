package c.b.b.a.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.b.b.a.a.e_2;

/**
 * Stand-in for the mobile-ads SDK's interstitial. There is no ad server: a load hands the callback
 * an interstitial on the main looper, and showing it only logs.
 */
public class a_2 {

	/**
	 * Always loads, unlike the SDK, whose load can fail.
	 */
	public static void a(Context context, String adUnitId, e_2 request, final b_2 callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onAdLoaded(new a_2());
			}
		});
	}

	public void d(Activity activity) {
		Log.d("TAG", "Interstitial shown on " + activity.getLocalClassName() + " (no ad server).");
	}
}
