package c.b.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the mobile-ads SDK's banner view. There is no ad to show: it shows a plain grey
 * placeholder in the ad size so that the banner's place is seen.
 */
public class j extends TextView {

	public String adUnitId;

	public j(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setTextColor(Color.BLACK);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(f size) {
		float density = getResources().getDisplayMetrics().density;
		setLayoutParams(new FrameLayout.LayoutParams(Math.round(size.width * density),
				Math.round(size.height * density), Gravity.CENTER_HORIZONTAL));
	}

	/**
	 * The request is ignored; the SDK's banner fetches an ad.
	 */
	public void a(e_2 request) {
		Log.d("TAG", "Banner " + adUnitId + ": no ad server, the placeholder stays.");
	}
}
