/*
 * Checks the LCM/GCD pair and the divisor list from DivisorsRepository, including the cap above
 * which the LCM comes back as -1.
 */
package app.divisors.ui

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class DivisorsRepositoryTest {
    @Test
    fun lcmGcdWithoutIntOverflow() {
        // gcd(18, 12) is 6, so the LCM is 18 / 6 * 12 = 36.
        assertArrayEquals(intArrayOf(36, 6), DivisorsRepository.getMcmMcd(18, 12))
        // For equal inputs, the LCM and the GCD are both the number itself.
        assertArrayEquals(intArrayOf(7, 7), DivisorsRepository.getMcmMcd(7, 7))
        // 9999999 * 9999998 overflows Int; 999999999 is the largest shown
        assertArrayEquals(intArrayOf(-1, 1), DivisorsRepository.getMcmMcd(9999999, 9999998))
        assertArrayEquals(intArrayOf(999999999, 1), DivisorsRepository.getMcmMcd(999999999, 1))
        // One past the cap, the LCM is returned as -1 while the GCD is still 1.
        assertArrayEquals(intArrayOf(-1, 1), DivisorsRepository.getMcmMcd(1000000000, 1))
    }

    @Test
    fun divisorsInOrder() {
        assertEquals(listOf(1), DivisorsRepository.getDivisors(1))
        assertEquals(listOf(1, 2, 3, 4, 6, 12), DivisorsRepository.getDivisors(12))
    }
}
