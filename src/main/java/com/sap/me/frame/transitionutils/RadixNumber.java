package com.sap.me.frame.transitionutils;

import java.math.BigInteger;

/**
 * Thin wrappers over the JDK radix conversions. The radix should be 2 to 36.
 */
public final class RadixNumber {

    /**
     * This method will parse the string into an integer based on the
     * radix.
     * @param number - String to parse
     * @param radix - The radix to use
     * @return - Returns the integer value.
     */
    public static int parseInt(String number, int radix) {
        // Throws NumberFormatException on a digit invalid for the radix, a radix out of range or a
        // value beyond int range. For example, "80000000" in base 16 fails while "-80000000"
        // parses.
        return Integer.parseInt(number, radix);
    }


    /**
     * This method will parse the string into an integer based on the
     * radix.
     * @param number - String to parse
     * @param radix - The radix to use
     * @return - Returns the BigInteger value.
     */
    public static BigInteger parseBigInteger(String number, int radix) {

        // Has no range limit. An invalid radix or digit throws NumberFormatException.
        BigInteger bigInt = new BigInteger(number, radix);

        return bigInt;
    }

    /**
     * This method will parse the string into an long based on the
     * radix.
     * @param number - String to parse
     * @param radix - The radix to use
     * @return - Returns the long value.
     */
    public static long parseLong(String number, int radix) {
        return Long.parseLong(number, radix);
    }

    /**
     * This method will format the integer based on the
     * radix.
     * @param number - Integer to format
     * @param radix - The radix to use
     * @return - Returns the String value.
     */
    public static String format(int number, int radix) {
        // Negative values keep a minus sign rather than two's complement, so -255 in base 16 gives
        // "-ff". A radix out of range falls back to 10.
        return Integer.toString(number,radix);
    }

    /**
     * This method will format the long based on the
     * radix.
     * @param number - Long to format
     * @param radix - The radix to use
     * @return - Returns the String value.
     */
    public static String format(long number, int radix) {
        return Long.toString(number,radix);
    }
}
