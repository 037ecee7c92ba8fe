package com.ironsource.adqualitysdk.sdk.i;

public final class CharPermutation {
    public static int counterA = 0;
    public static int counterB;
    public static final Object lock = new Object();

    // Chars whose mask bit equals the target fill the first four slots, the rest follow from slot four on.
    public static char[] permute(long bitmask, char[] chars, int target) {
        char[] result = new char[chars.length];
        int firstPtr = 0;
        int secondPtr = 4;

        for (int k = 0; k < chars.length; k++) {
            if ((((bitmask >>> k) & 1) == target && firstPtr < 4) || (secondPtr >= result.length)) {
                result[firstPtr++] = chars[k];
            } else {
                result[secondPtr++] = chars[k];
            }
        }
        return result;
    }

}
