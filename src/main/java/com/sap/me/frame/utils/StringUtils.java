package com.sap.me.frame.utils;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtils {
    private static final String UNDER_SCORE = "_";
    private static TextGlobalizationServiceInterface textService;

    static {
        // Resolved once when the class is loaded; convertToCamel uses this shared instance on
        // every call.
        textService = (TextGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.TextGlobalizationService");
    }

    /**
     * Turn the first letter (only) to lower case.
     * 
     * @param text
     *            the text to process
     * @return the processed text
     */
    public static String toLowerFirst(String text) {
        // Throws NullPointerException on null; empty text is returned unchanged.
        return (text.length() > 0) ? Character.toLowerCase(text.charAt(0)) + text.substring(1) : text;
    }

    /**
     * Turn the first letter (only) to upper case.
     * 
     * @param text
     *            the text to process
     * @return the processed text
     */
    public static String toUpperFirst(String text) {
        return (text.length() > 0) ? Character.toUpperCase(text.charAt(0)) + text.substring(1) : text;
    }

    public static String convertToCamel(String value) {
        if ((value == null) || (value.isEmpty())) {
            return value;
        }

        String result = value;
        // The whole value is lower-cased before parts are capitalised, so ORDER_ITEM becomes
        // OrderItem.
        result = textService.toLowerCase(value);

        String[] partArray = result.split(UNDER_SCORE);

        // A value made only of underscores splits into no parts, so the lower-cased value is
        // returned as is.
        if (partArray.length > 0) {
            StringBuffer buffer = new StringBuffer();
            for (String part : partArray) {
                buffer.append(StringUtils.toUpperFirst(part));
            }
            result = buffer.toString();
        }

        return result;
    }

    /**
     * Tests if a string is empty. An empty string is a {@code null} reference or one that contains no characters.
     *
     * @param string
     *            the string to test
     * @return true if the string is empty
     */
    public static boolean isEmpty(String string) {
        return ((string == null) || string.isEmpty());
    }

    /**
     * Formats the given BigDecimal. round the number and strip all trailing zeros after decimal point but will not
     * change the round number. For example 1.000000 will be formatted to 1, 1.3300000 will be formatted to 1.33
     */
    public static String format(BigDecimal bd) {
        // Rounds to 6 decimals half up before stripping, e.g. 1.2345675 gives 1.234568. A null
        // argument throws NullPointerException.
        BigDecimal scaled = bd.setScale(6, RoundingMode.HALF_UP).stripTrailingZeros();
        // Plain form avoids exponent notation from stripTrailingZeros, e.g. 1000 stays "1000"
        // rather than "1E+3".
        String text = scaled.toPlainString();
        //if number is 0, the text value is 0.000000, format to "0" anyway.
        if ("0.000000".equals(text)) {
            text = "0";
        }
        return text;
    }

    /**
     * @see #format(BigDecimal)
     */
    public static BigDecimal reformat(BigDecimal bd) {
        String text = format(bd);
        // The result keeps the stripped scale, e.g. 1.500 becomes 1.5 with scale 1.
        return new BigDecimal(text);
    }

    /**
     * Returns the substring that starts at the beginning of the string and with the specified number of characters.
     * 
     * @return the truncated string
     */
    public static String truncate(String originalString, int maxLength) {
        if (StringUtils.isEmpty(originalString)) {
            // Empty input gives null, not an empty string.
            return null;
        }
        // A negative maxLength makes substring throw when the string is non-empty.
        if (originalString.length() > maxLength) {
            return originalString.substring(0, maxLength);
        }
        return originalString;
    }

    /**
     * Returns {@code null} if the string is empty (see {@link #isEmpty(String)}); otherwise it returns the original
     * string.
     *
     * @param value
     *            the string to process
     * @return {@code null} if the string is empty; otherwise the string itself
     */
    public static String nullIfEmpty(String value) {
        return (StringUtils.isEmpty(value) ? null : value);
    }
}
