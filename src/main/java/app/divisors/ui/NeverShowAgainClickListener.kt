/*
 * Dismisses the dialog, first saving nonMostrarePiu as true when an editor is given; a null editor
 * means dismiss only.
 */
package app.divisors.ui

import android.content.DialogInterface
import android.content.SharedPreferences

class NeverShowAgainClickListener(val editor: SharedPreferences.Editor?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = if (editor == null) dialog.dismiss() else {
        editor.putBoolean("nonMostrarePiu", true).apply()
        dialog.dismiss()
    }
}
