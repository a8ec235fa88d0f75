/*
 * Runs a calculator screen with two numbers typed on separate keypads. Each button's
 * DigitClickListener turns its code into a side and a digit for applyInput. applyInput edits that
 * side's text, updates leftValue or rightValue and shows the left fraction. When both numbers are
 * non-zero, it asks DivisorsRepository.getMcmMcd for results, shows them, and writes the left
 * fraction divided by the second result as the right fraction. The views are lateinit and bound in
 * onCreateView, so applyInput must not run before the view exists.
 */
package app.divisors.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pitibi.divisors.R

class McmMcdFragment : Fragment() {


    /**
     * side 1 edits the left number and any other side edits the right one. digit -2 clears, -1
     * deletes the last digit, and 0..9 appends.
     */
    fun applyInput(side: Int, digit: Int) {
        var newLeftValue: Int
        var newRightValue: Int
        var mcdNum: Int
        var mcdDen: Int
        var newString: String
        if (side == 1) {
            // Numero numeratore!
            newLeftValue = 0
            val text = leftNumberText.text.toString()
            // Backspace on 123 parses "12". On 7 the value check fails and the result stays 0, so
            // no empty string is parsed.
            when (digit) {
                -2 // cancel all
                -> newLeftValue = 0
                -1 // backspace
                -> if (leftValue >= 10) {
                    // Remove last character
                    newString = text.substring(0, text.length - 1)

                    // Non mi devo preoccupare quindi il numero numero intero
                    // risultate sarà sicuramente sicuramente del valore giusto
                    newLeftValue = newString.toInt()
                }
                else -> {
                    // Digit
                    if (text.length < 7) {
                        // Appending works on the shown text, so a shown "0" plus 5 gives "05",
                        // which is parsed as 5 and then shown as "5". The seven-character cap
                        // keeps the largest value at 9999999, inside Int.
                        newString = text + digit
                        newLeftValue = newString.toInt()
                    } else {
                        // At seven characters further digits are ignored and the value is kept.
                        newLeftValue = leftValue
                    }
                }
            }
            leftValue = newLeftValue
            leftNumberText.text = newLeftValue.toString()
            // The left fraction's numerator shows the left value even when it is 0.
            leftNumerator.text = leftValue.toString()
        } else {
            // Numero denominatore!
            val text = rightNumberText.text.toString()
            newRightValue = 0
            when (digit) {

                -2 // cancel all
                -> newRightValue = 0
                -1 // backspace
                -> if (rightValue >= 10) {
                    // Remove last character
                    newString = text.substring(0, text.length - 1)

                    // Non mi devo preoccupare quindi il numero numero intero
                    // risultate sarà sicuramente sicuramente del valore giusto
                    newRightValue = newString.toInt()
                }
                else -> {
                    // Digit
                    if (text.length < 7) {
                        newString = text + digit
                        newRightValue = newString.toInt()
                    } else {
                        newRightValue = rightValue
                    }
                }
            }
            rightValue = newRightValue
            rightNumberText.text = newRightValue.toString()
            // A zero denominator is left blank rather than shown.
            leftDenominator.text = if (rightValue == 0) "" else rightValue.toString()
        }
        // Results need both numbers non-zero; otherwise every result field is emptied, including
        // the right fraction.
        if (leftValue == 0 || rightValue == 0) {
            // One of the numbers is zero: no results to show
            mcdText.text = ""
            mcmText.text = ""
            rightNumerator.text = ""
            rightDenominator.text = ""
        } else {
            // Mcm o mcd
            val results = DivisorsRepository.getMcmMcd(leftValue, rightValue)
            mcmText.text =
                if (results[0] == -1) ">999999999" else results[0].toString()
            mcdText.text = results[1].toString()
            //non posso mai provocare errore negli indici sottostanti
            mcdNum = leftValue / results[1]
            mcdDen = rightValue / results[1]
            rightNumerator.text = mcdNum.toString()
            rightDenominator.text = mcdDen.toString()
        }
    }
    lateinit var leftNumberText: TextView
    lateinit var rightNumberText: TextView
    lateinit var leftNumerator: TextView
    lateinit var leftDenominator: TextView
    lateinit var rightNumerator: TextView
    lateinit var rightDenominator: TextView
    lateinit var mcmText: TextView
    lateinit var mcdText: TextView
    /**
     * Current numbers behind the two keypads; 0 means empty and blocks the results.
     */
    var leftValue: Int = 0
    var rightValue: Int = 0

    /**
     * Maps a fixed button code to a side and a digit. The codes are not in digit order: 0 is left
     * 9, 1 and 2 are left clear and backspace, and 3 to 9 are right 0 to 6. 10 is left 0, 11 to 13
     * are right 7 to 9, 14 and 15 are right clear and backspace, and 16 to 23 are left 1 to 8. Any
     * other code throws.
     */
    class DigitClickListener(val code: Int, val fragment: McmMcdFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (code) {
                0 -> fragment.applyInput(1, 9)
                1 -> fragment.applyInput(1, -2)
                2 -> fragment.applyInput(1, -1)
                3 -> fragment.applyInput(2, 0)
                4 -> fragment.applyInput(2, 1)
                5 -> fragment.applyInput(2, 2)
                6 -> fragment.applyInput(2, 3)
                7 -> fragment.applyInput(2, 4)
                8 -> fragment.applyInput(2, 5)
                9 -> fragment.applyInput(2, 6)
                10 -> fragment.applyInput(1, 0)
                11 -> fragment.applyInput(2, 7)
                12 -> fragment.applyInput(2, 8)
                13 -> fragment.applyInput(2, 9)
                14 -> fragment.applyInput(2, -2)
                15 -> fragment.applyInput(2, -1)
                16 -> fragment.applyInput(1, 1)
                17 -> fragment.applyInput(1, 2)
                18 -> fragment.applyInput(1, 3)
                19 -> fragment.applyInput(1, 4)
                20 -> fragment.applyInput(1, 5)
                21 -> fragment.applyInput(1, 6)
                22 -> fragment.applyInput(1, 7)
                23 -> fragment.applyInput(1, 8)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Binds the eight text views before wiring the buttons, since any click reads them. Each
     * button's code follows the table in DigitClickListener; for example, bttn_1_9 gets code 0 and
     * so applies 9 to the left number.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_mcm_mcd, container, false)
        leftNumberText = root.findViewById(R.id.text_num_1)
        rightNumberText = root.findViewById(R.id.text_num_2)
        leftNumerator = root.findViewById(R.id.numeratore_1)
        leftDenominator = root.findViewById(R.id.denominatore_1)
        mcdText = root.findViewById(R.id.value_mcd)
        mcmText = root.findViewById(R.id.value_mcm)
        rightNumerator = root.findViewById(R.id.numeratore_2)
        rightDenominator = root.findViewById(R.id.denominatore_2)

        root.findViewById<Button>(R.id.bttn_1_0).setOnClickListener(DigitClickListener(10, this))
        root.findViewById<Button>(R.id.bttn_1_1).setOnClickListener(DigitClickListener(16, this))
        root.findViewById<Button>(R.id.bttn_1_2).setOnClickListener(DigitClickListener(17, this))
        root.findViewById<Button>(R.id.bttn_1_3).setOnClickListener(DigitClickListener(18, this))
        root.findViewById<Button>(R.id.bttn_1_4).setOnClickListener(DigitClickListener(19, this))
        root.findViewById<Button>(R.id.bttn_1_5).setOnClickListener(DigitClickListener(20, this))
        root.findViewById<Button>(R.id.bttn_1_6).setOnClickListener(DigitClickListener(21, this))
        root.findViewById<Button>(R.id.bttn_1_7).setOnClickListener(DigitClickListener(22, this))
        root.findViewById<Button>(R.id.bttn_1_8).setOnClickListener(DigitClickListener(23, this))
        root.findViewById<Button>(R.id.bttn_1_9).setOnClickListener(DigitClickListener(0, this))
        root.findViewById<Button>(R.id.bttn_1_e).setOnClickListener(DigitClickListener(1, this))
        root.findViewById<Button>(R.id.bttn_1_c).setOnClickListener(DigitClickListener(2, this))
        root.findViewById<Button>(R.id.bttn_2_0).setOnClickListener(DigitClickListener(3, this))
        root.findViewById<Button>(R.id.bttn_2_1).setOnClickListener(DigitClickListener(4, this))
        root.findViewById<Button>(R.id.bttn_2_2).setOnClickListener(DigitClickListener(5, this))
        root.findViewById<Button>(R.id.bttn_2_3).setOnClickListener(DigitClickListener(6, this))
        root.findViewById<Button>(R.id.bttn_2_4).setOnClickListener(DigitClickListener(7, this))
        root.findViewById<Button>(R.id.bttn_2_5).setOnClickListener(DigitClickListener(8, this))
        root.findViewById<Button>(R.id.bttn_2_6).setOnClickListener(DigitClickListener(9, this))
        root.findViewById<Button>(R.id.bttn_2_7).setOnClickListener(DigitClickListener(11, this))
        root.findViewById<Button>(R.id.bttn_2_8).setOnClickListener(DigitClickListener(12, this))
        root.findViewById<Button>(R.id.bttn_2_9).setOnClickListener(DigitClickListener(13, this))
        root.findViewById<Button>(R.id.bttn_2_e).setOnClickListener(DigitClickListener(14, this))
        root.findViewById<Button>(R.id.bttn_2_c).setOnClickListener(DigitClickListener(15, this))
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
