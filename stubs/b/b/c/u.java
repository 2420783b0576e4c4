package b.b.c;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's action bar that BaseActivity casts to. It hands its work on
 * to the platform's action bar; on a screen that has none (a tab's screen) its calls change
 * nothing. d and e stand for the bar's container and its title holder, both this bar here.
 */
public class u extends a_2 {

	public final Activity a;
	public final u d = this;
	public final u e = this;
	public boolean q;

	u(Activity activity) {
		a = activity;
	}

	public void setPrimaryBackground(Drawable background) {
		ActionBar bar = a.getActionBar();
		if (bar != null) {
			bar.setBackgroundDrawable(background);
		}
	}

	public void i(CharSequence title) {
		ActionBar bar = a.getActionBar();
		if (bar != null) {
			bar.setTitle(title);
		}
	}

	public void g(boolean showHomeAsUp) {
		ActionBar bar = a.getActionBar();
		if (bar != null) {
			bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		}
	}

	@Override
	public void c(boolean showHomeAsUp) {
		g(showHomeAsUp);
	}
}
