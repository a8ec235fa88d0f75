/*
 * Backs the divisors ListView. Row i shows the number i+1 and its divisors, formatted with
 * R.string.divisors_row, and the row count follows the mutable barMax. After barMax changes,
 * notifyDataSetChanged is needed for the list to refresh.
 */
package com.pitibi.divisors

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.divisors.ui.DivisorsRepository

/**
 * One row for each number from 1 to barMax, showing the number and its divisors.
 */
class DivisorsAdapter(val context: Context, var barMax: Int) : BaseAdapter() {
    override fun getCount(): Int = barMax

    override fun getItem(position: Int): Any = position + 1

    override fun getItemId(position: Int): Long = (position + 1).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused; otherwise a new one is inflated.
        val row = (convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        // Position 5 gives number 6, shown as "6: 1, 2, 3, 6".
        val number = position + 1
        row.text = context.getString(
            R.string.divisors_row, number, DivisorsRepository.getDivisors(number).joinToString(", ")
        )
        return row
    }
}
