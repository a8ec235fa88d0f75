package app.divisors.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

/**
 * Opens this app's store page whichever button was pressed, since which is ignored.
 */
class RateDialogClickListener(val editor: SharedPreferences.Editor?, val context: Context) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) = if (editor == null) {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.packageName)
            )
        )
        dialog.dismiss()
    } else {
        // Saved before startActivity, so the flag is kept even if no app handles the intent and it
        // throws.
        editor.putBoolean("dontShowAgain", true).apply()
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.packageName)
            )
        )
        dialog.dismiss()
    }

}
