package b.f.b;

import android.content.Context;

/**
 * Stand-in for the mobile-ads SDK's entry point. There is no ad server: V(..) initialises nothing
 * and hands the listener its status at once.
 */
public final class b_2 {

	/**
	 * Calls the listener before returning, unlike the SDK, which reports later.
	 */
	public static void V(Context context, c.b.b.a.a.v.c_2 listener) {
		listener.a(new c.b.b.a.a.v.b_2());
	}
}
