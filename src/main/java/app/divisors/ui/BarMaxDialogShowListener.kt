/*
 * Runs when the bar-max dialog is shown. It fills a number picker, then gives the positive and
 * neutral buttons handlers that each write a value back to the activity, the list adapter and
 * shared preferences, then dismiss. These handlers replace the buttons' own listeners, so the
 * dialog stays open until a handler calls dismiss.
 */
package app.divisors.ui

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import com.pitibi.divisors.MainActivity
import com.pitibi.divisors.R

class BarMaxDialogShowListener(val activity: MainActivity) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as AlertDialog

        val positiveButton: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val neutralButton: Button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
        val picker = dialog.findViewById<NumberPicker>(R.id.number_picker)!!
        // The range is 1..10000, and the picker opens at the current barMax.
        picker.maxValue = 10000
        picker.minValue = 1
        picker.value = activity.barMax
        // Scrolling stops at 1 and 10000 instead of wrapping from one end to the other.
        picker.wrapSelectorWheel = false

        positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The picked value goes to the activity first and is then copied to the adapter,
                // whose redraw uses it. The same number is saved under barMax in MySharedPrefs.
                activity.barMax = picker.value
                val adapter = MainActivity.getAdapter(activity)
                adapter.barMax = activity.barMax
                adapter.notifyDataSetChanged()
                val editor =
                    activity.getSharedPreferences("MySharedPrefs", Context.MODE_PRIVATE).edit()
                editor.putInt("barMax", activity.barMax)
                // apply writes to disk in the background, so the dialog closes without waiting.
                editor.apply()
                dialog.dismiss()
            }
        })
        neutralButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Resets to 50, the default barMax. The adapter is redrawn and the value
                // stored under barMax just as for the positive button.
                activity.barMax = 50
                val adapter = activity.mAdapter
                adapter.barMax = 50
                adapter.notifyDataSetChanged()
                val editor =
                    activity.getSharedPreferences("MySharedPrefs", Context.MODE_PRIVATE).edit()
                editor.putInt("barMax", activity.barMax)
                editor.apply()
                dialog.dismiss()
            }
        })
    }
}
