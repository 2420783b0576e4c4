/*
 * Dialog click handler that opens this app's Play Store details page and then clears the flag that
 * allows the rating dialog to appear. It builds a view intent for the details URL from the package
 * name. It pins the intent to the Play Store app when that package is installed. Then it starts
 * the intent from the stored context.
 */
package app.ratedialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

public final class PlayStoreClickListener implements DialogInterface.OnClickListener {

    public final RateManager manager;
    public final Context context;

    public PlayStoreClickListener(RateManager manager, Context context, RateDialog rateDialog) {
        this.manager = manager;
        this.context = context;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                packageName == null ? null : Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        // Open the link in the Play Store app when it is installed
        boolean playStoreInstalled = false;
        // Scans every installed application for the Play Store package; if none matches, the
        // intent stays unpinned and any handler for the web URL may open it.
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if (info.packageName.equals("com.android.vending")) {
                playStoreInstalled = true;
                break;
            }
        }
        if (playStoreInstalled) {
            intent.setPackage("com.android.vending");
        }
        // The flag is written only after this returns; if no activity handles the intent,
        // startActivity throws and the flag stays set.
        context.startActivity(intent);
        SharedPreferences preferences = context.getSharedPreferences(
                "android_rate_pref_file", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        editor.apply();

    }
}
