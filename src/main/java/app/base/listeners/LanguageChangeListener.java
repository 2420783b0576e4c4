/*
 * Reads which radio button is checked in the language dialog and turns it into a language code. It
 * stores that code in the default shared preferences under LANG, then passes it to
 * BaseActivity.setLocale for the given activity. If no known button is checked, nothing is saved
 * or applied.
 */
package app.base.listeners;

import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

import de.elraLix.LibraryAllgemein.BaseActivity;
import de.elraLix.LiniennetzeWI.R;

/**
 * The language dialog's "ändern" button: saves the checked language as LANG and applies it.
 */
public class LanguageChangeListener implements DialogInterface.OnClickListener {

	public final BaseActivity activity;
	public final RadioGroup optionGroup;

	public LanguageChangeListener(BaseActivity activity, RadioGroup optionGroup) {
		this.activity = activity;
		this.optionGroup = optionGroup;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int checkedId = optionGroup.getCheckedRadioButtonId();
		String lang;
		// Each button id maps to one code; radiobtn_vn gives "vi".
		if (checkedId == R.id.radiobtn_de)
			lang = "de";
		else if (checkedId == R.id.radiobtn_en)
			lang = "en";
		else if (checkedId == R.id.radiobtn_ru)
			lang = "ru";
		else if (checkedId == R.id.radiobtn_et)
			lang = "et";
		else if (checkedId == R.id.radiobtn_vn)
			lang = "vi";
		else
			return;

		PreferenceManager.getDefaultSharedPreferences(activity).edit()
				.putString("LANG", lang).apply();
		BaseActivity.setLocale(activity, lang);
	}
}
