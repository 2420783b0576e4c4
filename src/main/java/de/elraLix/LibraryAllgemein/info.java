/*
 * Info hub screen. It replaces the loading view's animator with an endless 3.5 s loop, sets its
 * title and hands itself to the shared interstitial when one exists. Its buttons open the contact,
 * credits, impressum and cookie screens, show the full changelog, or show a toast with the
 * info_android text.
 */
package de.elraLix.LibraryAllgemein;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.ldoublem.loadingviewlib.view.LVEatBeans;

import de.cketti.library.changelog.ChangeLog;

import de.elraLix.LiniennetzeWI.R;

public class info extends BaseActivity {

	 public LVEatBeans eatBeansView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.info);

			eatBeansView  = findViewById(R.id.lv_eatBeans);
			eatBeansView.setViewColor(Color.WHITE);

			// stop a running animation and restart it endlessly
			if (eatBeansView.b != null) {
				eatBeansView.clearAnimation();
				eatBeansView.b.setRepeatCount(0);
				eatBeansView.b.cancel();
				eatBeansView.b.end();
				eatBeansView.i = 0.0F;
				eatBeansView.postInvalidate();
			}
			// The new ValueAnimator replaces any old one: it runs 0 to 1 over 3500 ms, linearly,
			// and restarts from 0 without end.
			eatBeansView.b = ValueAnimator.ofFloat(0.0F, 1.0F);
			eatBeansView.b.setDuration(3500);
			eatBeansView.b.setInterpolator(new LinearInterpolator());
			eatBeansView.b.setRepeatCount(ValueAnimator.INFINITE);
			eatBeansView.b.setRepeatMode(ValueAnimator.RESTART);
			eatBeansView.b.addUpdateListener(new c.c.a.a.a.a_2(eatBeansView));
			eatBeansView.b.addListener(new c.c.a.a.a.b_2(eatBeansView));
			// A just-created animator is not running yet, so this starts it.
			if (!eatBeansView.b.isRunning()) {
				eatBeansView.b.start();
			}

		setActionBarTitle(R.string.menu_info);

		// Show an ad if available.
		if (interstitialAd != null) {
			interstitialAd.d(this);
		} else {
			Log.d("TAG", "The interstitial ad wasn't ready yet.");
		}
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Removes the Info entry because this screen is already open; returning true still lets
		// the menu show.
		menu.removeItem(R.id.action_info);
		return true;
	}

	/**
	 * Four ids open screens with CLEAR_TOP, which closes any screens above an existing copy of the
	 * target. Two ids act in place and return early, and any other id leaves intent null, so
	 * nothing happens.
	 */
	public void onButtonClick(View view) {
		Intent intent = null;

		switch (view.getId()) {
		case R.id.info_kontakt:
			intent = new Intent(this, kontakt.class);
			break;
		case R.id.info_credits:
			intent = new Intent(this, credits.class);
			break;
		case R.id.info_impressum:
			intent = new Intent(this, impressum.class);
			break;
		case R.id.info_cookie:
			intent = new Intent(this, cookie.class);
			break;
		case R.id.info_versionsinfo:
			new ChangeLog(this).getFullLogDialog().show();
			return;
		case R.id.info_android: 
			Toast.makeText(this, R.string.info_android,Toast.LENGTH_SHORT).show();
			return;			
		}

		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

}
