package c.b.b.a.a;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's banner view class that the screens create.
 */
public class h extends j {

	public h(Context context) {
		super(context);
	}
}
