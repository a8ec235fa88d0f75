/*
 * Builds the main screen from saved preferences. The theme name picks a style before any view
 * inflates, barMax sets the list's row count, and the rate dialog shows on a fresh start unless
 * either stop flag is set. The options menu builds the bar-maximum and theme dialogs on demand and
 * hands this activity to their show listeners. The companion's applyTheme and getAdapter let those
 * listeners save a theme or reach the adapter.
 */
package com.pitibi.divisors

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.divisors.ui.BarMaxDialogShowListener
import app.divisors.ui.DismissClickListener
import app.divisors.ui.McmMcdFragment
import app.divisors.ui.NeverShowAgainClickListener
import app.divisors.ui.RateDialogClickListener
import app.divisors.ui.ThemeDialogShowListener

/**
 * The divisors list with the LCM/GCD keypad, in the theme saved by applyTheme. The options menu
 * opens the bar-maximum and theme dialogs; the rate dialog shows at start until answered.
 */
class MainActivity : AppCompatActivity() {
    var barMax: Int = 50
    lateinit var mAdapter: DivisorsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = getSharedPreferences("MySharedPrefs", Context.MODE_PRIVATE)
        // setTheme has to run before super.onCreate and setContentView, or the views inflate in
        // the old style. A missing or unknown name falls back to Theme_Main.
        setTheme(THEMES[prefs.getString("theme", "Main")] ?: R.style.Theme_Main)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        barMax = prefs.getInt("barMax", 50)
        mAdapter = DivisorsAdapter(this, barMax)
        findViewById<ListView>(R.id.divisors_list).adapter = mAdapter
        // Skipped when the activity is recreated, for example by applyTheme. The fragment manager
        // restores the fragment then, and another add would stack a second one; the rate dialog
        // likewise shows only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, McmMcdFragment()).commit()
            // Either flag suppresses the dialog, and both click listeners share the one editor
            // passed in.
            if (!prefs.getBoolean("dontShowAgain", false) && !prefs.getBoolean("nonMostrarePiu", false)) {
                showRateDialog(prefs.edit())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both dialogs share the Close button.
        val builder = AlertDialog.Builder(this).setNegativeButton(R.string.close, DismissClickListener)
        val dialog = when (item.itemId) {
            // OK and Reset get null listeners here. MainActivityTest expects OK to apply the
            // picker value and Reset to restore 50.
            R.id.action_bar_max -> builder.setTitle(R.string.bar_max_title).setView(R.layout.dialog_bar_max)
                .setPositiveButton(R.string.ok, null).setNeutralButton(R.string.reset, null).create()
                .apply { setOnShowListener(BarMaxDialogShowListener(this@MainActivity)) }
            R.id.action_theme -> builder.setTitle(R.string.theme_title).setView(R.layout.dialog_theme).create()
                .apply { setOnShowListener(ThemeDialogShowListener(this@MainActivity)) }
            else -> return super.onOptionsItemSelected(item)
        }
        dialog.show()
        return true
    }

    private fun showRateDialog(editor: SharedPreferences.Editor) {
        AlertDialog.Builder(this).setTitle(R.string.rate_title).setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_now, RateDialogClickListener(editor, this))
            .setNegativeButton(R.string.never_show_again, NeverShowAgainClickListener(editor))
            .setNeutralButton(R.string.later, DismissClickListener)
            .show()
    }

    companion object {
        private val THEMES = mapOf(
            "Dark" to R.style.Theme_Dark, "Red" to R.style.Theme_Red, "Ocra" to R.style.Theme_Ocra,
            "Yellow" to R.style.Theme_Yellow, "Greellow" to R.style.Theme_Greellow,
            "Green" to R.style.Theme_Green, "Main" to R.style.Theme_Main, "Blue" to R.style.Theme_Blue,
            "Purple" to R.style.Theme_Purple, "Pink" to R.style.Theme_Pink
        )

        fun getAdapter(activity: MainActivity): DivisorsAdapter = activity.mAdapter

        /** Saves the theme by name and recreates the activity in it. */
        fun applyTheme(activity: MainActivity, name: String) {
            // apply writes in the background, but the value can be read at once, so onCreate in
            // the recreated activity picks up the new name.
            activity.getSharedPreferences("MySharedPrefs", Context.MODE_PRIVATE).edit()
                .putString("theme", name).apply()
            activity.recreate()
        }
    }
}
