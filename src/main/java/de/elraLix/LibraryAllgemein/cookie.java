/*
 * Shows the cookie layout under its own action-bar title; menu, language and back handling come
 * from BaseActivity.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import de.elraLix.LiniennetzeWI.R;

public class cookie extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.cookie);	
		setActionBarTitle(R.string.cookie_titel);
	}

}
