package c.c.a.a.a;

import android.animation.AnimatorListenerAdapter;

import com.ldoublem.loadingviewlib.view.LVEatBeans;

/**
 * Stand-in for the loading-view library's animator listener; nothing of it is called.
 */
public class b_2 extends AnimatorListenerAdapter {

	public b_2(LVEatBeans view) {
	}
}
