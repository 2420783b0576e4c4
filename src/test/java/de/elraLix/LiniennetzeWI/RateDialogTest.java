/*
 * Robolectric tests of the rating dialog on the start screen, driven by values kept in
 * android_rate_pref_file: launch count, install date, reminder time and an opt-out flag. setUp
 * clears the static controller and marks the change log as seen, so the only new dialog a start
 * can open is the rating one. startAfter writes those values and starts the screen. It returns the
 * dialog that start opened, or null if the latest dialog did not change.
 */
package de.elraLix.LiniennetzeWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.ratedialog.RateController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

	/**
	 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86 400 000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;
	private SharedPreferences prefs;
	private karten screen;

	@Before
	public void setUp() {
		RateController.instance = null;
		Context app = RuntimeEnvironment.getApplication();
		// The change log of this version was seen already.
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putInt("ckChangeLog_last_version_code", 2).commit();
		prefs = app.getSharedPreferences("android_rate_pref_file", 0);
	}

	/** Starts the start screen after the given launches; null days means never reminded. */
	private AlertDialog startAfter(int launches, int installDaysAgo, Integer remindDaysAgo) {
		// Times are counted back from now; for example, installDaysAgo 4 gives now minus 345 600
		// 000 ms. A reminder time of 0 stands for never reminded.
		long now = System.currentTimeMillis();
		prefs.edit().putInt("android_rate_launch_times", launches)
				.putLong("android_rate_install_date", now - installDaysAgo * DAY)
				.putLong("android_rate_remind_interval",
						remindDaysAgo == null ? 0L : now - remindDaysAgo * DAY).commit();
		AlertDialog before = (AlertDialog) ShadowDialog.getLatestDialog();
		screen = Robolectric.buildActivity(karten.class).setup().get();
		AlertDialog latest = (AlertDialog) ShadowDialog.getLatestDialog();
		// Comparing against the dialog that was latest before the start tells a newly opened
		// dialog apart from one left by an earlier start.
		return latest == before ? null : latest;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void dialogShowsFromTheFifteenthLaunch() {
		assertNull(startAfter(13, 4, null));
		// The start raises the stored count from 13 to 14 without showing a dialog. A stored 14
		// becomes 15 at the next start, which shows it.
		assertEquals(14, prefs.getInt("android_rate_launch_times", 0));
		assertTrue(startAfter(14, 4, null).isShowing());
	}

	@Test
	public void dialogWaitsFourDaysAfterInstallAndReminderAndNeverReturnsAfterOptOut() {
		// Three days since install is too soon. Five days since install is still too soon when the
		// reminder was three days ago.
		assertNull(startAfter(20, 3, null));
		assertNull(startAfter(20, 5, 3));
		// With the opt-out flag false, no dialog appears even when five days have passed on both
		// counts.
		prefs.edit().putBoolean("android_rate_is_agree_show_dialog", false).commit();
		assertNull(startAfter(20, 5, 5));
		prefs.edit().putBoolean("android_rate_is_agree_show_dialog", true).commit();
		// Four days since the reminder is enough, the same wait as after install.
		assertTrue(startAfter(20, 5, 4).isShowing());
	}

	@Test
	public void rateOpensTheStorePageAndEndsTheDialog() {
		click(startAfter(14, 4, null), DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=de.elraLix.LiniennetzeWI",
				shadowOf(screen).getNextStartedActivity().getDataString());
		// Rating must also set the opt-out flag to false, so the dialog does not return.
		assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
	}

	@Test
	public void laterRemembersNowAndNeverOptsOut() {
		long before = System.currentTimeMillis();
		AlertDialog dialog = startAfter(14, 4, null);
		click(dialog, DialogInterface.BUTTON_NEUTRAL);
		// The neutral button stores a reminder time no earlier than this test's start.
		assertTrue(prefs.getLong("android_rate_remind_interval", 0L) >= before);
		screen = Robolectric.buildActivity(karten.class).setup().get();
		// A start right after shows no new dialog, because the reminder is fresh.
		assertSame(dialog, ShadowDialog.getLatestDialog());

		// The negative button opts out, leaving the flag false.
		click(startAfter(20, 5, 5), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
	}
}
