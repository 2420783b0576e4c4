/*
 * Handles the rating dialog's remind-later button by storing the current time in milliseconds
 * under android_rate_remind_interval in the private file android_rate_pref_file. The RateDialog
 * passed to the constructor is not kept.
 */
package app.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.Date;

public final class RemindLaterClickListener implements DialogInterface.OnClickListener {

    public final Context context;

    public RemindLaterClickListener(Context context, RateDialog rateDialog) {
        this.context = context;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = context.getSharedPreferences(
                "android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The reminder rule counts its days from this moment.
        editor.putLong("android_rate_remind_interval", new Date().getTime());
        // apply() writes to disk in the background, but later reads in this process see the value
        // at once.
        editor.apply();
    }
}
