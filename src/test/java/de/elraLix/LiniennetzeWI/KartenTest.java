/*
 * Robolectric tests of the two tabbed map screens and of the change log shown on first start. For
 * a built screen, assertTabs checks that its TabHost opens on tab 0 and that tags Tab1 to TabN
 * launch the expected map activities with the expected icon resources. It also checks that no tag
 * after TabN exists. Before each test the static RateController.instance is cleared, so each test
 * starts without a controller left from an earlier one.
 */
package de.elraLix.LiniennetzeWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TabHost;

import app.ratedialog.RateController;

import de.cketti.library.changelog.ChangeLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class KartenTest {

	@Before
	public void forgetTheRatingOfEarlierTests() {
		RateController.instance = null;
	}

	@Test
	public void startScreenHoldsThreeMapTabsAndOpensOnTheFirst() {
		assertTabs(Robolectric.buildActivity(karten.class).setup().get(),
				new Class<?>[] {karte_1.class, karte_2.class, karte_3.class},
				new int[] {R.drawable.ic_wi_bus, R.drawable.ic_f_schnell, R.drawable.ic_f_regio});
	}

	@Test
	public void libraryMapScreenHoldsFourMapTabs() {
		assertTabs(Robolectric.buildActivity(de.elraLix.LibraryAllgemein.karten.class).setup().get(),
				new Class<?>[] {de.elraLix.LibraryAllgemein.karte_1.class,
						de.elraLix.LibraryAllgemein.karte_2.class,
						de.elraLix.LibraryAllgemein.karte_3.class,
						de.elraLix.LibraryAllgemein.karte_4.class},
				new int[] {R.drawable.ic_su, R.drawable.metrotram_tram, R.drawable.ic_metro,
						R.drawable.ic_regio});
	}

	@Test
	public void changeLogShowsTheAppsReleasesOnTheFirstStartOnly() {
		Robolectric.buildActivity(karten.class).setup();
		AlertDialog log = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(log.isShowing());
		assertEquals(log.getContext().getString(de.cketti.library.changelog.R.string.changelog_full_title),
				shadowOf(log).getTitle());
		// The full log text must contain the app's first release entry.
		assertTrue(new ChangeLog(log.getContext()).getFullLog().contains("Erste Version"));
		// Pressing the positive button and idling the main looper lets the dismissal finish and
		// the change log record this version as seen before the second start.
		log.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		Robolectric.buildActivity(karten.class).setup();
		// The latest dialog is still the first one, so the second start opened no dialog.
		assertSame(log, ShadowDialog.getLatestDialog());
	}

	private static void assertTabs(Activity screen, Class<?>[] maps, int[] icons) {
		TabHost tabHost = screen.findViewById(android.R.id.tabhost);
		ShadowTabHost tabs = Shadow.extract(tabHost);
		assertEquals(0, tabHost.getCurrentTab());
		for (int i = 0; i < maps.length; i++) {
			// Tags count from 1: map i sits under "Tab" + (i + 1), so the first map is under Tab1.
			ShadowTabHost.ShadowTabSpec tab = Shadow.extract(tabs.getSpecByTag("Tab" + (i + 1)));
			assertEquals(maps[i].getName(), tab.getContentAsIntent().getComponent().getClassName());
			// The indicator icon's shadow reports the drawable resource it was created from, which
			// must equal icons[i].
			assertEquals(icons[i], shadowOf(tab.getIndicatorIcon()).getCreatedFromResId());
		}
		// With three maps, Tab4 must be missing, so the screen has exactly as many tabs as maps
		// given.
		assertNull(tabs.getSpecByTag("Tab" + (maps.length + 1)));
	}
}
