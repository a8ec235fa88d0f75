/*
 * Launches MainActivity under Robolectric, optionally types two numbers on the keypads, and prints
 * the title and saved theme, the keypad and results rows, the first list rows and any open dialog.
 * The keys property picks buttons by resource name, and print walks the view tree depth first.
 */
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.pitibi.divisors.MainActivity
import com.pitibi.divisors.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Launches MainActivity under Robolectric, its host here, and prints what the screen shows.
 * -Dkeys=LEFT/RIGHT (e.g. 12/18) first types the two numbers on the keypads.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted to the main looper, such as the fragment commit, so the keypad exists
        // before any click.
        shadowOf(Looper.getMainLooper()).idle()
        // With "12/18", side 0 clicks bttn_1_1 then bttn_1_2, and side 1 clicks bttn_2_1 then
        // bttn_2_8.
        System.getProperty("keys")?.split("/")?.forEachIndexed { side, digits ->
            digits.forEach { digit ->
                activity.findViewById<View>(
                    activity.resources.getIdentifier("bttn_${side + 1}_$digit", "id", activity.packageName)
                ).performClick()
            }
        }
        // Falls back to "Main", the same default MainActivity uses.
        println("== ${activity.supportActionBar?.title} (theme ${
            activity.getSharedPreferences("MySharedPrefs", 0).getString("theme", "Main")})")
        print(activity.findViewById(R.id.fragment_container))
        val list = activity.findViewById<ListView>(R.id.divisors_list)
        println("== list: ${list.adapter.count} rows")
        // Rows are built fresh with a null convertView, five at most.
        for (i in 0 until minOf(5, list.adapter.count)) println(list.adapter.getView(i, null, list).let { (it as TextView).text })
        // The rate dialog is showing at start unless one of its flags is saved.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog")
            print(it.window!!.decorView)
        }
    }

    /** One line for each group of plain views (a keypad row, the results row), in screen order. */
    private fun print(view: View) {
        if (view !is ViewGroup) return
        val children = (0 until view.childCount).map { view.getChildAt(it) }
        // Buttons are TextViews too, so keypad labels print; views with empty text are skipped.
        val texts = children.filterIsInstance<TextView>().map { it.text }.filter { it.isNotEmpty() }
        if (texts.isNotEmpty()) println(texts.joinToString("  "))
        // A group's own line prints before its children's lines, which keeps screen order.
        children.forEach { print(it) }
    }
}
