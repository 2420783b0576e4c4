/*
 * Shared base for every screen in the app. On creation it forces the action-bar overflow menu,
 * applies the stored language, colours the action bar and requests an interstitial ad. Subclasses
 * call setContentView themselves and then opt into setActionBarTitle, loadBannerAd,
 * showChangelogIfNeeded, showRateDialog or doubleBackToExit. The shared options menu leads to
 * contact, info, sharing, store rating and a language dialog whose buttons go to listener classes.
 * setLocale applies a language code and, when it differs from the current one, restarts the screen
 * so its layout is rebuilt in that locale.
 */
package de.elraLix.LibraryAllgemein;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.base.listeners.AdsInitListener;
import app.base.listeners.InterstitialLoadCallback;
import app.base.listeners.LanguageCancelListener;
import app.base.listeners.LanguageChangeListener;

import app.ratedialog.NeverShowClickListener;
import app.ratedialog.PlayStoreClickListener;
import app.ratedialog.RateController;
import app.ratedialog.RemindLaterClickListener;

import b.b.c.h;
import b.b.c.u;

import c.b.b.a.a.e_2;
import c.b.b.a.a.f;
import c.b.b.a.a.j;

import de.cketti.library.changelog.ChangeLog;
import de.elraLix.LiniennetzeWI.R;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Locale;

public class BaseActivity extends h {

	/**
	 * Subclasses set this to true to get the two-press back exit in onKeyDown; while it is false,
	 * one back press leaves.
	 */
	public boolean doubleBackToExit;
	/**
	 * True only during the 3 s window after a first back press; the Handler posted in onKeyDown
	 * clears it again.
	 */
	public boolean backPressedOnce;
	/**
	 * Static, so one instance is shared by every screen; credits and info check it for null before
	 * using it.
	 */
	public static c.b.b.a.a.x.a_2 interstitialAd;
	/**
	 * Language code in use: the stored LANG preference, or the device locale's language when none
	 * is stored; setLocale updates it.
	 */
	public String language;
	/**
	 * Radio button id checked when the language dialog opens; if language matches none of the five
	 * codes, it keeps the value from the previous opening.
	 */
	public int langRadioId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Forcing the private sHasPermanentMenuKey flag to false makes the overflow menu appear in
		// the action bar even on devices with a hardware menu key; if the field is missing or
		// inaccessible, the exception is printed and startup goes on.
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
			// Ignorieren
			ex.printStackTrace();
		}

		// Sprache übernehmen / anwenden
		language = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("LANG", "");
		
		Configuration conf = getBaseContext().getResources().getConfiguration();

		// Example: LANG "en" on a German device switches the configuration and the JVM default to
		// en; LANG "" leaves the configuration alone and records the device language, e.g. "de",
		// so the language dialog can preselect it.
		if ("".equals(language) == false
				&& conf.locale.getLanguage().equals(language) == false) {
			Locale locale = new Locale(language);
			Locale.setDefault(locale);
			conf.locale = locale;
			getBaseContext().getResources().updateConfiguration(conf,
					getBaseContext().getResources().getDisplayMetrics());

		} else if (language.equals("")) {
			language = conf.locale.getLanguage();
		}

		ColorDrawable colorDrawable = new ColorDrawable(
				getResources().getColor(R.color.actionbar));

		u toolbarActionBar = (u) o();
		toolbarActionBar.d.setPrimaryBackground(colorDrawable);
		
		// Ads 
		b.f.b.b_2.V(this, new AdsInitListener(this));

		// This runs inside every subclass's onCreate, so each screen that is opened starts a new
		// interstitial request; its outcome goes to InterstitialLoadCallback.
		e_2 adRequest = new e_2(new e_2.a_2());
	
		c.b.b.a.a.x.a_2.a(this, getString(R.string.admob_id_interstitial), adRequest,
				new InterstitialLoadCallback(this));
}

	/**
	 * Called from karten's onCreate.
	 */
	public void showChangelogIfNeeded() {
		ChangeLog cl = new ChangeLog(this);
		// Shown on the first run of this version: the full log on the very first run, else what is new.
		if (cl.isFirstRun()) {
			cl.getLogDialog().show();
		}
	}

	public void setupActionBar() {
		if (o() != null) {
			u toolbarActionBar = (u) o();
			if (!toolbarActionBar.q) {
				toolbarActionBar.q = true;
				toolbarActionBar.g(false);
			}
		}
	}

	/**
	 * Does nothing below API 11; otherwise it resolves resourceId to a string for the action bar
	 * and reapplies the same action-bar colour as onCreate.
	 */
	@SuppressWarnings("deprecation")
	public void setActionBarTitle(int resourceId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			o().c(true);
			u toolbarActionBar = (u) o();
			String title = toolbarActionBar.a.getString(resourceId);
			toolbarActionBar.e.i(title);

			ColorDrawable colorDrawable = new ColorDrawable(
					getResources().getColor(R.color.actionbar));
			toolbarActionBar.d.setPrimaryBackground(colorDrawable);
		}
	}

	/**
	 * The locale is applied to the resources and the JVM default on every call, but the screen
	 * restarts only when lang differs from language. The LANG preference is not written here.
	 */
	public static void setLocale(BaseActivity context, String lang) {

		Configuration conf = context.getBaseContext().getResources()
				.getConfiguration();
		Locale locale = new Locale(lang);
		Locale.setDefault(locale);
		conf.locale = locale;
		context.getBaseContext().getResources()
				.updateConfiguration(conf, context.getBaseContext().getResources().getDisplayMetrics());

		// Example: language "de" and lang "en" stores "en", starts a fresh instance of the same
		// class with CLEAR_TOP and finishes this one, so onCreate runs again under en; calling
		// again with "en" causes no restart.
		if (context.language.equals(lang) == false) {
			context.language = lang;

			Intent refresh = new Intent(context, context.getClass());
			refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(refresh);
			context.finish();
		}	
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		Intent intent;
		// Every branch falls through to the superclass result instead of returning true itself.
		if (itemId == android.R.id.home) {
			finish();
		} else if (itemId == R.id.action_kontakt) {
			intent = new Intent(this, kontakt.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		} else if (itemId == R.id.action_teilen) {
			// open share via ... dialog
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)
					+ " App");
			intent.putExtra(Intent.EXTRA_TEXT,
					getString(R.string.playstore1));
			intent = Intent.createChooser(intent, getString(R.string.app_name)
					+ getString(R.string.teilen_ueber));
			startActivity(intent);

		} else if (itemId == R.id.action_bewerten) {
			// playstore2 is tried first; if no app can handle it, ActivityNotFoundException falls
			// back to the playstore1 link, which is also the text shared above.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.playstore2))));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.playstore1))));
			}
		} else if (itemId == R.id.action_info) {
			intent = new Intent(this, info.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		} else if (itemId == R.id.action_change_language) {			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			
			final View dialogLayout = getLayoutInflater().inflate(
					R.layout.sprachen_dialog, null);
			builder.setView(dialogLayout);
			builder.setTitle(getResources().getString(
					R.string.spracheinstellung));
			builder.setMessage(getResources().getString(
					R.string.sprache_select));
			builder.setIcon(R.drawable.ic_flag);

			// Auswahl das gewählte
			if (language.equals("de"))
				langRadioId = R.id.radiobtn_de;
			else if (language.equals("en"))
				langRadioId = R.id.radiobtn_en;
			else if (language.equals("ru"))
				langRadioId = R.id.radiobtn_ru;
			else if (language.equals("et"))
				langRadioId = R.id.radiobtn_et;
			else if (language.equals("vi"))
				langRadioId = R.id.radiobtn_vn;

			// The group opens with langRadioId checked; LanguageChangeListener receives the group
			// so it can read the final choice when the change button is pressed.
			final RadioGroup optionGroup = dialogLayout
					.findViewById(R.id.radiogroup1);
			optionGroup.check(langRadioId);

			builder.setPositiveButton(R.string.aendern,
					new LanguageChangeListener(this,
							optionGroup));

			// set Cancel button
			builder.setNegativeButton(R.string.abbrechen,
					new LanguageCancelListener(this));

			// show alert
			AlertDialog alert = builder.create();
			alert.show();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Puts a fresh custom-size banner into the adView container and requests an ad. The width
	 * comes from the container, or from the screen when the container is not laid out yet. The
	 * height is scaled from standard banner ratios, capped at 15% of displayWidth or at 90, and
	 * never below 50.
	 */
	public void loadBannerAd() {
		// The callback passed here ignores the status it receives.
		b.f.b.b_2.V(this, new c.b.b.a.a.v.c_2() {
			@Override
			public void a(c.b.b.a.a.v.b_2 initializationStatus) {
			}
		});

		FrameLayout adContainer = findViewById(R.id.adView);
		String adUnitId = getString(R.string.admob_id);

		// Clearing first keeps repeated calls from stacking several ad views in the container.
		adContainer.removeAllViews();

		j adView = new c.b.b.a.a.h(this);
		adView.setAdUnitId(adUnitId);
		adContainer.addView(adView);

		e_2 adRequest = new e_2(new e_2.a_2());

		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		// The karte_* screens call this straight from onCreate, before any layout pass, so there
		// the fallback below always applies.
		float adWidthPixels = findViewById(R.id.adView).getWidth();

		// If the ad hasn't been laid out, default to the full screen width
		if (adWidthPixels == 0) {
			adWidthPixels = outMetrics.widthPixels;
		}

		// Pixels to dp, truncated by the cast: 1080 px at density 3.0 gives 360 dp.
		int adWidth = (int) (adWidthPixels / density);

		int displayWidth = -1;
		f adSize;
		Context applicationContext = getApplicationContext();
		if (applicationContext == null) {
			applicationContext = this;
		}
		Resources resources = applicationContext.getResources();
		if (resources != null) {
			DisplayMetrics displayMetrics = resources.getDisplayMetrics();
			if (displayMetrics != null) {
				Configuration configuration = resources.getConfiguration();
				if (configuration != null) {
					int orientation = configuration.orientation;
					int primaryDisplayWidth = orientation == orientation ? displayMetrics.heightPixels
							: displayMetrics.widthPixels;
					displayWidth = Math.round(primaryDisplayWidth
							/ displayMetrics.density);
				}
			}
		}
		// displayWidth is still -1 only if the resources, metrics or configuration were null; then
		// f.q is used and no height is computed.
		if (displayWidth == -1) {
			adSize = f.q;
		} else {
			int scaledHeight;
			int height;

			// Cap example: displayWidth 400 gives round(60) = 60; displayWidth 800 gives
			// round(120), limited to 90.
			int imageMaxHeight = Math.min(90, Math.round(displayWidth * 0.15f));

			// 360 dp lands in the last branch, round(360/320*50) = 56.
			if (adWidth > 655) {
				// 728x90
				scaledHeight = Math.round(adWidth / 728f * 90);
			} else if (adWidth > 632) {
				// 468x81
				scaledHeight = 81;
			} else if (adWidth > 526) {
				// 468x60
				scaledHeight = Math.round(adWidth / 468f * 60);
			} else if (adWidth > 432) {
				// 320x68
				scaledHeight = 68;
			} else {
				// 320x50
				scaledHeight = Math.round(adWidth / 320f * 50);
			}

			// Example: adWidth 700 gives round(700/728*90) = 87, and a cap of 90 keeps 87; with a
			// cap of 45 the value drops to 45 and is then lifted back to 50, so the floor of 50
			// wins over the cap.
			scaledHeight = Math.min(scaledHeight, imageMaxHeight);
			height = Math.max(scaledHeight, 50);

			adSize = new f(adWidth, height);
		}
		adSize.d = true;

		adView.setAdSize(adSize);

		adView.a(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Every screen inflates the same menu with the example and network entries hidden; info
		// and kontakt also remove their own entry in onPrepareOptionsMenu.
		getMenuInflater().inflate(R.menu.main, menu);

		menu.findItem(R.id.action_beispiel).setVisible(false);
		menu.findItem(R.id.action_liniennetze).setVisible(false);

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// check whether the back button was pressed,
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Example: a press at 0 s shows the toast and a press at 2 s calls onBackPressed; a
			// press at 4 s only re-arms, because the Handler cleared the flag at 3 s.
			if (doubleBackToExit) {
				if (backPressedOnce == false) {
					// set backPressedOnce to true so that we can check for a
					// second press
					backPressedOnce = true;

					Toast.makeText(getApplicationContext(), R.string.app_beenden,
							Toast.LENGTH_SHORT).show();

					// delay for a delay time and set backPressedOnce back to
					// false after that
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							backPressedOnce = false;
						}
					}, 3*1000);

				} else if (backPressedOnce == true) {
					// set backPressedOnce to false and call onBackPressed()
					// which will close the Activity
					backPressedOnce = false;
					onBackPressed();
				}
				return true;

			} else {				
				// Consumes the event so super does not handle back again on key release.
				onBackPressed();				
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Counts one launch per call and shows the rating dialog only when every threshold holds;
	 * karten calls it from onCreate, so each creation of that screen counts as a launch.
	 */
	public void showRateDialog() {
		// Double-checked creation of the shared RateController; the three thresholds below are
		// reassigned on every call.
		if (RateController.instance == null) {
			synchronized (RateController.class) {
				if (RateController.instance == null) {
					RateController.instance = new RateController(this);
				}
			}
		}
		RateController appRate = RateController.instance;
		appRate.minDays = 4;  // threshold checked against the install date
		appRate.minLaunches = 15; // required number of launches
		appRate.remindIntervalDays = 4;  // threshold checked against the last reminder

		SharedPreferences ratePrefs = appRate.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);

		// remember the first launch
		if (ratePrefs.getLong("android_rate_install_date", 0L) == 0L) {
			SharedPreferences.Editor installEditor = ratePrefs.edit();
			installEditor.putLong("android_rate_install_date", new Date().getTime());
			installEditor.apply();
		}

		// count this launch
		int launchTimes = ratePrefs.getInt("android_rate_launch_times", 0) + 1;
		SharedPreferences.Editor editor = ratePrefs.edit();
		editor.putInt("android_rate_launch_times", launchTimes);
		editor.apply();

		// apply updates the in-memory preferences at once, so this read already sees the
		// incremented count. All four conditions must hold: the show flag (default true), at least
		// 15 launches, and both hasPassedDays checks with 4 days against the install date and the
		// stored remind time.
		if (ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
				&& ratePrefs.getInt("android_rate_launch_times", 0) >= appRate.minLaunches
				&& RateController.hasPassedDays(ratePrefs.getLong("android_rate_install_date", 0L), appRate.minDays)
				&& RateController.hasPassedDays(ratePrefs.getLong("android_rate_remind_interval", 0L), appRate.remindIntervalDays)) {
			// Skipped if the screen is already finishing.
			if (!isFinishing()) {
				int sdkVersion = Build.VERSION.SDK_INT;
				// Only API 21 and 22 get CustomLollipopDialogStyle; a theme id of 0 makes the
				// builder use the default dialog theme.
				AlertDialog.Builder builder = new AlertDialog.Builder(this,
						(sdkVersion == Build.VERSION_CODES.LOLLIPOP || sdkVersion == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
				builder.setMessage(getString(R.string.rate_dialog_message));
				builder.setTitle(getString(R.string.rate_dialog_title));
				// Not cancelable, so the dialog closes only through one of its three buttons:
				// store, remind later or never.
				builder.setCancelable(false);
				builder.setPositiveButton(getString(R.string.rate_dialog_ok), new PlayStoreClickListener(appRate.manager, this, null));
				builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RemindLaterClickListener(this, null));
				builder.setNegativeButton(getString(R.string.rate_dialog_no), new NeverShowClickListener(this, null));
				builder.create().show();
			}
		}
	}
	
}
