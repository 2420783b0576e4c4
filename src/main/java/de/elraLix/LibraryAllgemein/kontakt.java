/*
 * Contact screen: its buttons open the feedback web page, a mail draft, the Facebook page or the
 * developer's store listing. The Facebook and store buttons fall back to a web address when the
 * app-specific target is unavailable. It also removes its own entry from the shared menu.
 */
package de.elraLix.LibraryAllgemein;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import de.elraLix.LiniennetzeWI.R;

public class kontakt extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.kontakt);
		
	    setActionBarTitle(R.string.info_kontakt);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Hides the Contact entry because this screen is already open.
		menu.removeItem(R.id.action_kontakt);
		return true;
	}

	public void onButtonClick(View v) {
		Intent intent = null;
		// Branches that launch their own activity return early; the others leave an intent for the
		// single startActivity at the end, and an unknown id leaves it null.
		switch (v.getId()) {
		case R.id.kontakt_webbtn:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.verbesserung_hp)));
			break;
		case R.id.kontakt_mail:
			// A mailto URI with ACTION_SENDTO limits the choice to mail apps; the subject is the
			// app name.
			intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
					"mailto", "feedback@mail.example", null));
			intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));																						  
			break;
		case R.id.kontakt_fb:
		{		
			try {
				// Throws if the Facebook app is not installed; any exception is swallowed and the
				// web address below is used instead.
				getPackageManager().getPackageInfo("com.facebook.katana", 0);
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000000000"));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				return;
			} catch (Exception e) {			
			}
			
			intent = new Intent(Intent.ACTION_VIEW, 
					Uri.parse("https://facebook.com/example-page-100000000000000"));
		}
		break;
		case R.id.kontakt_einsteiger: 
			// Tries the store app's developer page; if no app handles it,
			// ActivityNotFoundException switches to the web address.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://dev?id=0000000000000000000")));
				return;
			} catch (android.content.ActivityNotFoundException anfe) {
				intent = new Intent(Intent.ACTION_VIEW, 
						Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
			}
		}

		if (intent != null)
			startActivity(intent);
	}	
	
}
