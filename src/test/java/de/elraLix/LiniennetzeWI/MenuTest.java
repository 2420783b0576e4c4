/*
 * Robolectric tests of the options menu that the screens share: which items are visible, what each
 * item starts, and how the rate item picks its link. appTakes is also used by InfoScreensTest.
 * menu builds a fresh menu through the screen's own callbacks. started turns the next started
 * intent into a class name, or into its data string when the intent names no component.
 */
package de.elraLix.LiniennetzeWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Menu;

import de.elraLix.LibraryAllgemein.credits;
import de.elraLix.LibraryAllgemein.info;
import de.elraLix.LibraryAllgemein.kontakt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** Lets an installed app take links to uri, and makes starts fail that no app takes. */
	static void appTakes(String uri) {
		// Activity checking is switched on in the application's shadow and stays on for the rest
		// of the test.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo viewer = new ResolveInfo();
		viewer.activityInfo = new ActivityInfo();
		// The resolver's package and class names are arbitrary; only its presence for the intent
		// matters.
		viewer.activityInfo.packageName = "viewer";
		viewer.activityInfo.name = "viewer.View";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), viewer);
	}

	/** The options menu as the window builds it. */
	private static Menu menu(Activity screen) {
		Menu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		// Both callbacks run in the window's order, so an item hidden in either one shows up here
		// as hidden.
		screen.onPrepareOptionsMenu(menu);
		return menu;
	}

	private static String started(Activity screen) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		// Intents aimed at a screen are identified by their target class, and link intents by
		// their uri.
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	@Test
	public void menuHidesExampleAndNetworkItemsAndTheOwnScreensItem() {
		Menu menu = menu(Robolectric.buildActivity(karten.class).setup().get());
		for (int id : new int[] {R.id.action_kontakt, R.id.action_teilen, R.id.action_bewerten,
				R.id.action_info, R.id.action_change_language}) {
			assertTrue(menu.findItem(id).isVisible());
		}
		assertFalse(menu.findItem(R.id.action_beispiel).isVisible());
		assertFalse(menu.findItem(R.id.action_liniennetze).isVisible());

		// On the info and contact screens, the item for the screen itself must be missing from the
		// menu entirely, so findItem returns null.
		assertNull(menu(Robolectric.buildActivity(info.class).setup().get()).findItem(R.id.action_info));
		assertNull(menu(Robolectric.buildActivity(kontakt.class).setup().get()).findItem(R.id.action_kontakt));
	}

	@Test
	public void menuOpensContactInfoAndShareAndUpCloses() {
		credits screen = Robolectric.buildActivity(credits.class).setup().get();
		shadowOf(screen).clickMenuItem(R.id.action_kontakt);
		assertEquals(kontakt.class.getName(), started(screen));
		shadowOf(screen).clickMenuItem(R.id.action_info);
		assertEquals(info.class.getName(), started(screen));

		shadowOf(screen).clickMenuItem(R.id.action_teilen);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share chooser wraps the real share intent in EXTRA_INTENT, and that intent's text
		// must be the playstore1 link.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(screen.getString(R.string.playstore1), share.getStringExtra(Intent.EXTRA_TEXT));

		// android.R.id.home is the up arrow's item, and selecting it must finish the screen.
		shadowOf(screen).clickMenuItem(android.R.id.home);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void rateOpensTheMarketLinkOrTheWebLinkWithoutAStoreApp() {
		credits screen = Robolectric.buildActivity(credits.class).setup().get();
		// With only playstore1 resolvable, rating must start playstore1.
		appTakes(screen.getString(R.string.playstore1));
		shadowOf(screen).clickMenuItem(R.id.action_bewerten);
		assertEquals(screen.getString(R.string.playstore1), started(screen));

		// Once playstore2 resolves as well, both resolvers are registered, and rating must now
		// start playstore2.
		appTakes(screen.getString(R.string.playstore2));
		shadowOf(screen).clickMenuItem(R.id.action_bewerten);
		assertEquals(screen.getString(R.string.playstore2), started(screen));
	}
}
