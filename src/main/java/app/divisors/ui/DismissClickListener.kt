/*
 * Button handler that does nothing but close the dialog, whatever button was pressed.
 */
package app.divisors.ui

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
