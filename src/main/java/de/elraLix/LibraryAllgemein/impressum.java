/*
 * Shows the impressum layout with its own action-bar title; everything else is inherited from
 * BaseActivity.
 */
package de.elraLix.LibraryAllgemein;

import android.os.Bundle;

import de.elraLix.LiniennetzeWI.R;

@SuppressWarnings("deprecation")
public class impressum extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.impressum);

        setActionBarTitle(R.string.info_impressum);

    }
}
