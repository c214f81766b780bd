package com.zaltero.common.util;

/**
 * Classifies the characters that string masks let through unchecked: visible characters that are
 * neither letters nor digits, such as '-', '/', '.', '_' or '$'.
 */
public final class SpecialCharacter {

    private SpecialCharacter() {
    }

    /**
     * @param c the character to test
     * @return true for a character that is not a letter, digit, space or control character
     */
    public static boolean isSpecialCharacter(char c) {
        return !Character.isLetterOrDigit(c) && !Character.isSpaceChar(c) && !Character.isWhitespace(c)
                && !Character.isISOControl(c);
    }
}
