/*
 * Robolectric tests of the language dialog opened from the contact screen's menu. openDialog
 * clicks the menu item and returns the newest dialog. click presses a dialog button and idles the
 * main looper so that posted work, such as a restart, is done before the asserts. prefs reads the
 * app's default shared preferences, where the chosen code is kept under LANG.
 */
package de.elraLix.LiniennetzeWI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import de.elraLix.LibraryAllgemein.kontakt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

	private final SharedPreferences prefs =
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static AlertDialog openDialog(kontakt screen) {
		shadowOf(screen).clickMenuItem(R.id.action_change_language);
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void changingTheLanguageSavesItAndRestartsTheScreenInIt() {
		kontakt screen = Robolectric.buildActivity(kontakt.class).setup().get();
		// With no LANG stored, the screen starts in English, and the dialog must preselect the
		// English button to match.
		assertEquals("Contact", screen.getActionBar().getTitle());
		AlertDialog dialog = openDialog(screen);
		RadioGroup group = dialog.findViewById(R.id.radiogroup1);
		assertEquals(R.id.radiobtn_en, group.getCheckedRadioButtonId());

		// Choosing a different language must store its code, finish the screen and start it again.
		group.check(R.id.radiobtn_de);
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("de", prefs.getString("LANG", ""));
		assertTrue(screen.isFinishing());
		Intent restart = shadowOf(screen).getNextStartedActivity();
		assertEquals(kontakt.class.getName(), restart.getComponent().getClassName());
		// The restart intent is rebuilt into a new activity here. Its title is now German, and the
		// dialog now preselects the German button.
		kontakt restarted = Robolectric.buildActivity(kontakt.class, restart).setup().get();
		assertEquals("Kontakt", restarted.getActionBar().getTitle());
		RadioGroup groupNow = openDialog(restarted).findViewById(R.id.radiogroup1);
		assertEquals(R.id.radiobtn_de, groupNow.getCheckedRadioButtonId());
	}

	@Test
	public void sameLanguageNoChoiceAndCancelKeepTheScreen() {
		kontakt screen = Robolectric.buildActivity(kontakt.class).setup().get();
		AlertDialog dialog = openDialog(screen);
		((RadioGroup) dialog.findViewById(R.id.radiogroup1)).clearCheck();
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertFalse(prefs.contains("LANG"));

		dialog = openDialog(screen);
		// The negative button must close the dialog and still store nothing.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(prefs.contains("LANG"));

		// Confirming the preselected English choice stores "en", yet the screen must neither
		// finish nor start again, because the language did not change.
		click(openDialog(screen), DialogInterface.BUTTON_POSITIVE);
		assertEquals("en", prefs.getString("LANG", ""));
		assertFalse(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
