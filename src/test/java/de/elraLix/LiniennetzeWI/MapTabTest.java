/*
 * Robolectric tests of map tab screens and of the back key. A map tab shows a zoomable image whose
 * maximum scale follows the screen's density, one banner child and no up arrow. On a map tab, back
 * leaves only after a second press following a warning toast; other screens finish on the first
 * press. The back helper sends just a key-down event to onKeyDown.
 */
package de.elraLix.LiniennetzeWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import de.elraLix.LibraryAllgemein.info;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

	private static void back(Activity screen) {
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void mapTabShowsItsZoomableMapAndBannerWithoutUpArrow() {
		karte_1 tab = Robolectric.buildActivity(karte_1.class).setup().get();
		SubsamplingScaleImageView map = tab.findViewById(R.id.karte_1);
		assertTrue(map.hasImage());
		DisplayMetrics metrics = tab.getResources().getDisplayMetrics();
		// The expected maximum scale is the mean of xdpi and ydpi divided by 100; for example, 160
		// and 160 dpi give 1.6.
		assertEquals((metrics.xdpi + metrics.ydpi) / 2 / 100, map.getMaxScale(), 0.001f);
		// The adView container must hold exactly one child, the banner view.
		assertEquals(1, ((FrameLayout) tab.findViewById(R.id.adView)).getChildCount());
		assertEquals(0, tab.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
	}

	@Test
	public void backLeavesAMapTabOnlyOnASecondPressWithinThreeSeconds() {
		karte_2 tab = Robolectric.buildActivity(karte_2.class).setup().get();
		back(tab);
		assertEquals(tab.getString(R.string.app_beenden), ShadowToast.getTextOfLatestToast());
		assertFalse(tab.isFinishing());

		// Waiting 3100 ms passes the three-second window, so the next press again only warns,
		// which makes a second toast.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		back(tab);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(tab.isFinishing());

		// 2000 ms after the previous press is still inside the window, so this press finishes the
		// tab.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		back(tab);
		assertTrue(tab.isFinishing());
	}

	@Test
	public void backLeavesOtherScreensAtOnce() {
		info screen = Robolectric.buildActivity(info.class).setup().get();
		back(screen);
		assertTrue(screen.isFinishing());
		// No toast may appear, because the exit warning belongs to map tabs only.
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void aBackPressOnOtherScreensLeavesOnlyOnce() {
		info screen = Robolectric.buildActivity(info.class).setup().get();
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(screen.isFinishing());
		// Clearing the shadow's finishing flag lets the key-up event be checked on its own. It
		// must not finish the screen a second time.
		shadowOf(screen).resetIsFinishing();
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(screen.isFinishing());
	}
}
