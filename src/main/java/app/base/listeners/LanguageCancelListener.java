package app.base.listeners;

import android.content.DialogInterface;

import de.elraLix.LibraryAllgemein.BaseActivity;

/**
 * The language dialog's "abbrechen" button: closes the dialog and changes nothing.
 */
public class LanguageCancelListener implements DialogInterface.OnClickListener {

	public final BaseActivity activity;

	public LanguageCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// cancel(), not dismiss(), so any cancel listener of the dialog also runs.
		dialog.cancel();
	}
}
