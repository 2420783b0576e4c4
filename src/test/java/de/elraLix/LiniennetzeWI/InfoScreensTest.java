/*
 * Robolectric tests of the info screen and the screens it leads to. They cover info's looping
 * animation, the screen each button starts, the toast, the change-log dialog and interstitial
 * display. They also cover the contact screen's web, mail, social and store links, and the titled
 * action bars with up arrow on the credits, imprint and cookie screens. The click helper presses a
 * view and returns the next activity the screen started. Static state such as
 * BaseActivity.interstitialAd is reset by the tests themselves.
 */
package de.elraLix.LiniennetzeWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import de.elraLix.LibraryAllgemein.BaseActivity;
import de.elraLix.LibraryAllgemein.cookie;
import de.elraLix.LibraryAllgemein.credits;
import de.elraLix.LibraryAllgemein.impressum;
import de.elraLix.LibraryAllgemein.info;
import de.elraLix.LibraryAllgemein.kontakt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowValueAnimator;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * getNextStartedActivity takes the oldest queued intent off the shadow's queue, or returns
	 * null if the click started nothing. Each call therefore consumes one start.
	 */
	private static Intent click(Activity screen, int button) {
		screen.findViewById(button).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void infoAnimatesOpensItsScreensAndShowsTheLoadedInterstitial() {
		// The static slot outlives each activity, so clearing it here lets the later not-null
		// check prove that this test's info screen loaded an ad.
		BaseActivity.interstitialAd = null;
		info screen = Robolectric.buildActivity(info.class).setup().get();
		// The animator is expected to run 3500 ms. A repeat count of -1 is ValueAnimator.INFINITE,
		// so it loops endlessly.
		assertEquals(3500, screen.eatBeansView.b.getDuration());
		ShadowValueAnimator animator = Shadow.extract(screen.eatBeansView.b);
		assertEquals(-1, animator.getActualRepeatCount());

		// The two arrays are parallel: button i must start screens[i], compared by the class name
		// of the intent's component.
		int[] buttons = {R.id.info_kontakt, R.id.info_credits, R.id.info_impressum, R.id.info_cookie};
		Class<?>[] screens = {kontakt.class, credits.class, impressum.class, cookie.class};
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(screens[i].getName(), click(screen, buttons[i]).getComponent().getClassName());
		}
		// The returned intent is ignored because this button shows a toast with the info_android
		// text instead of starting a screen.
		click(screen, R.id.info_android);
		assertEquals(screen.getString(R.string.info_android), ShadowToast.getTextOfLatestToast());
		// This button opens the change-log library's full-log dialog, recognised by its title
		// string.
		click(screen, R.id.info_versionsinfo);
		AlertDialog log = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(screen.getString(de.cketti.library.changelog.R.string.changelog_full_title),
				shadowOf(log).getTitle());

		// The interstitial loaded during info's start must be in the slot now. The credits screen
		// started next is expected to show it.
		assertNotNull(BaseActivity.interstitialAd);
		Robolectric.buildActivity(credits.class).setup();
		// The interstitial's d(Activity) logs a DEBUG entry under TAG beginning "Interstitial
		// shown on", so a matching entry shows that an ad was displayed.
		assertTrue(ShadowLog.getLogsForTag("TAG").stream()
				.anyMatch(entry -> entry.type == Log.DEBUG && entry.msg.startsWith("Interstitial shown on")));
	}

	@Test
	public void contactOpensWebPageAndMailWithTheAppsName() {
		kontakt screen = Robolectric.buildActivity(kontakt.class).setup().get();
		assertEquals(screen.getString(R.string.verbesserung_hp),
				click(screen, R.id.kontakt_webbtn).getDataString());
		Intent mail = click(screen, R.id.kontakt_mail);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
		assertEquals(screen.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void contactPrefersTheSocialAppAndTheStoreAppWhenInstalled() {
		kontakt screen = Robolectric.buildActivity(kontakt.class).setup().get();
		// Without the social app's package installed, the button opens the page's web link.
		assertEquals("https://facebook.com/example-page-100000000000000",
				click(screen, R.id.kontakt_fb).getDataString());
		PackageInfo social = new PackageInfo();
		social.packageName = "com.facebook.katana";
		// Once the shadow package manager lists that package, the same button must switch to the
		// app's own page link.
		shadowOf(screen.getPackageManager()).installPackage(social);
		assertEquals("fb://page/100000000000000", click(screen, R.id.kontakt_fb).getDataString());

		String web = "https://play.google.com/store/apps/dev?id=0000000000000000000";
		// appTakes turns on activity checking, so any start no app takes fails. With only the web
		// link resolvable, the screen must end up starting it.
		MenuTest.appTakes(web);
		assertEquals(web, click(screen, R.id.kontakt_einsteiger).getDataString());
		// Now the market link resolves too, and the web resolver from before stays registered. The
		// market link must still be the one started.
		MenuTest.appTakes("market://dev?id=0000000000000000000");
		assertEquals("market://dev?id=0000000000000000000",
				click(screen, R.id.kontakt_einsteiger).getDataString());
	}

	@Test
	public void creditsImprintAndCookieShowTheirTitlesWithUpArrowAndStartOnce() {
		List<Object> started = new ArrayList<>();
		// The dynamic proxy implements every ActivityLifecycleCallbacks method, returns null from
		// each, and records only the activity passed to onActivityStarted.
		RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(
				(Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
						new Class<?>[] {Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
							if (method.getName().equals("onActivityStarted")) started.add(args[0]);
							return null;
						}));
		// screens and titles are parallel: each screen's action bar must show titles[i] and have
		// the up arrow bit set.
		Class<?>[] screens = {credits.class, impressum.class, cookie.class};
		int[] titles = {R.string.info_credits, R.string.info_impressum, R.string.cookie_titel};
		for (int i = 0; i < screens.length; i++) {
			Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
			ActionBar bar = screen.getActionBar();
			assertEquals(screen.getString(titles[i]), bar.getTitle());
			assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		}
		// Three screens built must give exactly three onActivityStarted calls, so no screen is
		// started twice.
		assertEquals(screens.length, started.size());
	}
}
