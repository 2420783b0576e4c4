package b.b.c;

import android.app.Activity;

/**
 * Stand-in for the support library's activity base: a plain platform activity whose o() gives the
 * screen's action bar, made once per screen.
 */
public class h extends Activity {

	private u actionBar;

	public a_2 o() {
		if (actionBar == null) {
			actionBar = new u(this);
		}
		return actionBar;
	}
}
