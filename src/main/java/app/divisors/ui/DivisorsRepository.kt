package app.divisors.ui

/**
 * The arithmetic behind the screens: divisors of a number for the list, LCM and GCD for the
 * keypad.
 */
object DivisorsRepository {

    /** Returns [lcm, gcd] of two positive numbers, with lcm -1 when it is above 999999999. */
    fun getMcmMcd(a: Int, b: Int): IntArray {
        var x = a
        var y = b
        while (y != 0) {
            val rest = x % y
            x = y
            y = rest
        }
        // Computed in Long: two 7-digit numbers can have an LCM well past Int's range.
        val lcm = a.toLong() / x * b
        return intArrayOf(if (lcm > 999999999L) -1 else lcm.toInt(), x)
    }

    /** Every divisor of n, in increasing order. */
    fun getDivisors(n: Int): List<Int> = (1..n).filter { n % it == 0 }
}
