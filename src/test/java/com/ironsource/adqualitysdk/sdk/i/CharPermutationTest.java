/*
 * Checks how a bit mask reorders the characters of an array.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CharPermutationTest {

    @Test
    public void matchingCharsFillTheFirstFourSlots() {
        // Bit i marks char i: 0b10101010 sets bits 1, 3, 5 and 7, so b d f h lead and the rest
        // keep their order.
        assertEquals("bdfhaceg", new String(CharPermutation.permute(0b10101010L, "abcdefgh".toCharArray(), 1)));
        // a fifth match goes after the first four and the non-matches before it
        assertEquals("bcdeaf", new String(CharPermutation.permute(0b111110L, "abcdef".toCharArray(), 1)));
        // A zero mask leaves the order unchanged.
        assertEquals("xyz", new String(CharPermutation.permute(0L, "xyz".toCharArray(), 1)));
    }
}
