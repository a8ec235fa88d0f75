/*
 * Wires the theme picker dialog once it is shown. Each of the ten image buttons gets a
 * ThemeClickListener whose code is the button's slot in the array. A click passes the matching
 * theme name to MainActivity.applyTheme and then dismisses the dialog. The slot order set here and
 * the case order in ThemeClickListener must agree, or a button applies the wrong theme.
 */
package app.divisors.ui

import android.content.DialogInterface
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import com.pitibi.divisors.MainActivity
import com.pitibi.divisors.R

class ThemeDialogShowListener(val activity: MainActivity) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as AlertDialog
        // Ten slots, one per theme, all filled below. A layout without one of these ids leaves a
        // null that the loop's !! turns into a NullPointerException.
        val themeImageButtons = arrayOfNulls<ImageButton>(10)
        themeImageButtons[0] = dialog.findViewById(R.id.img_dark)
        themeImageButtons[1] = dialog.findViewById(R.id.img_red)
        themeImageButtons[2] = dialog.findViewById(R.id.img_ocra)
        themeImageButtons[3] = dialog.findViewById(R.id.img_yellow)
        themeImageButtons[4] = dialog.findViewById(R.id.img_greellow)
        themeImageButtons[5] = dialog.findViewById(R.id.img_green)
        themeImageButtons[6] = dialog.findViewById(R.id.img_main)
        themeImageButtons[7] = dialog.findViewById(R.id.img_blue)
        themeImageButtons[8] = dialog.findViewById(R.id.img_purple)
        themeImageButtons[9] = dialog.findViewById(R.id.img_pink)

        for (i in 0..9) {
            themeImageButtons[i]!!.setOnClickListener(
                ThemeClickListener(
                    i,
                    this,
                    dialogInterface
                )
            )
        }
    }

    /**
     * Keeps the outer listener only to reach its activity, and the dialog to close it after the
     * theme is applied.
     */
    class ThemeClickListener(
        val code: Int, val listener: ThemeDialogShowListener,
        val dialog: DialogInterface
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Code 4, from img_greellow, applies "Greellow". The else case is never reached from
            // this file, since the loop only creates codes 0 to 9.
            when (code) {
                0 -> {
                    MainActivity.applyTheme(listener.activity, "Dark")
                    dialog.dismiss()
                }
                1 -> {
                    MainActivity.applyTheme(listener.activity, "Red")
                    dialog.dismiss()
                }
                2 -> {
                    MainActivity.applyTheme(listener.activity, "Ocra")
                    dialog.dismiss()
                }
                3 -> {
                    MainActivity.applyTheme(listener.activity, "Yellow")
                    dialog.dismiss()
                }
                4 -> {
                    MainActivity.applyTheme(listener.activity, "Greellow")
                    dialog.dismiss()
                }
                5 -> {
                    MainActivity.applyTheme(listener.activity, "Green")
                    dialog.dismiss()
                }
                6 -> {
                    MainActivity.applyTheme(listener.activity, "Main")
                    dialog.dismiss()
                }
                7 -> {
                    MainActivity.applyTheme(listener.activity, "Blue")
                    dialog.dismiss()
                }
                8 -> {
                    MainActivity.applyTheme(listener.activity, "Purple")
                    dialog.dismiss()
                }
                9 -> {
                    MainActivity.applyTheme(listener.activity, "Pink")
                    dialog.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }

}
