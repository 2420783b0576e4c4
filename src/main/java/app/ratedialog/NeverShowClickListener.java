/*
 * Dialog click handler that, whatever button is pressed, sets the agree-to-show flag in the app's
 * private rate preferences file to false, so the rating dialog is no longer shown.
 */
package app.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class NeverShowClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public NeverShowClickListener(Context context, RateDialog rateDialog) {
        this.context = context;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = context.getSharedPreferences(
                "android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        // apply() writes in the background, so the click returns without waiting for storage.
        editor.apply();
    }
}
