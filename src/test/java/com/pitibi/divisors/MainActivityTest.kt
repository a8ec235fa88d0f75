/*
 * Drives MainActivity under Robolectric through its saved preferences, the keypad, the bar-maximum
 * and theme dialogs, and the rate dialog, checking the screen and preferences after each step.
 * Helpers start an activity and drain the main looper, click menu items and keypad buttons by
 * resource name, and read the theme's primary color. Several tests call start again to check that
 * a value saved by one activity is read back by the next.
 */
package com.pitibi.divisors

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPrefs", Context.MODE_PRIVATE)

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the main looper so the fragment commit and the rate dialog are in place before
        // the test looks.
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(activity: MainActivity) = activity.findViewById<ListView>(R.id.divisors_list).adapter.count

    private fun openMenuDialog(activity: MainActivity, item: Int): AlertDialog {
        shadowOf(activity).clickMenuItem(item)
        idle()
        // The latest dialog is the one onOptionsItemSelected just showed.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun primaryColor(activity: MainActivity): Int {
        // The saved theme is checked through colorPrimary; the typed array must be recycled after
        // use.
        val attrs = activity.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.colorPrimary))
        return attrs.getColor(0, 0).also { attrs.recycle() }
    }

    /**
     * A key such as "1_2" clicks the view with the id bttn_1_2; keys are separated by single
     * spaces.
     */
    private fun MainActivity.type(keys: String) =
        keys.split(" ").forEach { key -> findViewById<Button>(resources.getIdentifier("bttn_$key", "id", packageName)).performClick() }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun startShowsSavedBarMaxAndThemeWithKeypad() {
        // With nothing saved, the list has the default 50 rows.
        assertEquals(50, rows(start()))
        prefs.edit().putInt("barMax", 7).putString("theme", "Red").apply()
        val activity = start()
        assertEquals(7, rows(activity))
        // Position 5 holds the number 6.
        assertEquals("6: 1, 2, 3, 6", (activity.findViewById<ListView>(R.id.divisors_list).adapter
            .getView(5, null, activity.findViewById(R.id.divisors_list)) as TextView).text.toString())
        assertEquals(activity.getColor(R.color.red), primaryColor(activity))
        // The left display starts at 0.
        assertEquals("0", activity.text(R.id.text_num_1))
    }

    @Test
    fun keypadShowsLcmGcdAndReducedFraction() {
        val activity = start()
        // Left 12 and right 18 give LCM 36 and GCD 6, and the fraction 12/18 reduces by 6 to 2/3.
        activity.type("1_1 1_2 2_1 2_8")
        assertEquals(listOf("36", "6", "12", "18", "2", "3"),
            listOf(R.id.value_mcm, R.id.value_mcd, R.id.numeratore_1, R.id.denominatore_1, R.id.numeratore_2,
                R.id.denominatore_2).map { activity.text(it) })
        // backspace drops the last digit, then a cleared side blanks the results
        activity.type("2_c")
        // 18 loses its last digit and becomes 1; LCM(12, 1) is 12 and the GCD is 1.
        assertEquals(listOf("1", "12", "1"), listOf(R.id.text_num_2, R.id.value_mcm, R.id.value_mcd).map { activity.text(it) })
        activity.type("2_c 2_c")
        // 1 becomes 0 and another backspace keeps 0; with one side at 0, every result is blank.
        assertEquals(listOf("0", "", "", "", ""), listOf(R.id.text_num_2, R.id.denominatore_1, R.id.value_mcm,
            R.id.value_mcd, R.id.numeratore_2).map { activity.text(it) })
        activity.type("1_e")
        assertEquals("0", activity.text(R.id.text_num_1))
        // 7 digits at most on a side; an LCM past 999999999 is not shown
        activity.type("1_9 1_9 1_9 1_9 1_9 1_9 1_9 1_9 2_9 2_9 2_9 2_9 2_9 2_9 2_8")
        // Eight 9s on the left keep only seven, 9999999. Against 9999998 the GCD is 1 and the LCM
        // 99999970000002 exceeds the cap.
        assertEquals(listOf("9999999", ">999999999", "1"),
            listOf(R.id.text_num_1, R.id.value_mcm, R.id.value_mcd).map { activity.text(it) })
    }

    @Test
    fun barMaxDialogSetsAndResetsTheList() {
        val activity = start()
        var dialog = openMenuDialog(activity, R.id.action_bar_max)
        val picker = dialog.findViewById<NumberPicker>(R.id.number_picker)!!
        // The picker runs from 1 to 10000 and opens at the current 50.
        assertEquals(listOf(1, 10000, 50), listOf(picker.minValue, picker.maxValue, picker.value))
        picker.value = 120
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // OK updates the field, the adapter's row count and the saved value together.
        assertEquals(listOf(120, 120, 120), listOf(activity.barMax, rows(activity), prefs.getInt("barMax", 0)))
        // A new activity reads back the saved 120.
        assertEquals(120, rows(start()))

        dialog = openMenuDialog(activity, R.id.action_bar_max)
        // the picker opens at the current maximum, so OK alone keeps it
        assertEquals(120, dialog.findViewById<NumberPicker>(R.id.number_picker)!!.value)
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        // Reset restores 50 in both the list and the preferences.
        assertEquals(listOf(50, 50), listOf(rows(activity), prefs.getInt("barMax", 0)))
        dialog = openMenuDialog(activity, R.id.action_bar_max)
        // The negative button only dismisses.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun themeDialogAppliesAndKeepsTheChosenTheme() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val dialog = openMenuDialog(controller.get(), R.id.action_theme)
        // Clicking the purple image saves "Purple" and closes the dialog; the new theme shows in
        // the next activity started.
        dialog.findViewById<android.view.View>(R.id.img_purple)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertEquals("Purple", prefs.getString("theme", null))
        val restarted = start()
        assertEquals(restarted.getColor(R.color.purple), primaryColor(restarted))
    }

    @Test
    fun rateDialogButtonsSetTheirFlags() {
        val activity = start()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The neutral button dismisses without writing either flag.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertFalse(dialog.isShowing || prefs.contains("dontShowAgain") || prefs.contains("nonMostrarePiu"))

        // The same dialog is shown again to try the positive button.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The positive button opens the store page for this package and sets dontShowAgain.
        assertEquals("market://details?id=com.pitibi.divisors", intent.dataString)
        assertTrue(prefs.getBoolean("dontShowAgain", false))

        // Clearing the shadow's record means a null latest dialog proves the next start showed
        // none.
        ShadowDialog.reset()
        start()
        assertNull(ShadowDialog.getLatestDialog())
        // With the flags cleared the dialog returns. This time the negative button sets
        // nonMostrarePiu, which suppresses it as well.
        prefs.edit().clear().apply()
        start()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(prefs.getBoolean("nonMostrarePiu", false))
        ShadowDialog.reset()
        start()
        assertNull(ShadowDialog.getLatestDialog())
    }
}
